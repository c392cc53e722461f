package com.alvavia.solidwaste.moduleWeb.transForm.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvavia.commonlib.widget.MyWebView;
import com.alvavia.solidwaste.R;

public class TransferGpsWebActivity_ViewBinding implements Unbinder {
  private TransferGpsWebActivity target;

  public TransferGpsWebActivity_ViewBinding(TransferGpsWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransferGpsWebActivity_ViewBinding(TransferGpsWebActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", MyWebView.class);
  }

  @Override
  public void unbind() {
    TransferGpsWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
