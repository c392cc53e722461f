/*
 * Connects TransFormActivity's webView field to the view with id webview and clears the field
 * again on unbind.
 */
package com.alvavia.solidwaste.moduleWeb.transForm.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvavia.commonlib.widget.MyWebView;
import com.alvavia.solidwaste.R;

public class TransFormActivity_ViewBinding implements Unbinder {
  private TransFormActivity target;

  public TransFormActivity_ViewBinding(TransFormActivity target) {
    // With no source view given, the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TransFormActivity_ViewBinding(TransFormActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or not a MyWebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", MyWebView.class);
  }

  @Override
  public void unbind() {
    TransFormActivity target = this.target;
    // A second unbind call throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
