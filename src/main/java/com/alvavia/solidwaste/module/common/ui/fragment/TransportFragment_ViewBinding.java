/*
 * Binds TransportFragment's web view field and sets a debouncing click listener on the transport
 * bill button that forwards to needTransportBillBtnClick. unbind clears the field, removes the
 * listener and drops target, so it works once per binding and throws on a second call.
 */
package com.alvavia.solidwaste.module.common.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.commonlib.widget.MyWebView;
import com.alvavia.solidwaste.R;

public class TransportFragment_ViewBinding implements Unbinder {
  private TransportFragment target;

  /**
   * Kept only so unbind can remove the button's listener, since the fragment has no field for it.
   */
  private View transportBillBtnView;

  public TransportFragment_ViewBinding(final TransportFragment target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", MyWebView.class);
    view = Utils.findRequiredView(source, R.id.transport_bill_btn, "method 'needTransportBillBtnClick'");
    transportBillBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.needTransportBillBtnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TransportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    // Removing the listener drops the view's reference to the fragment captured by the anonymous
    // class.
    transportBillBtnView.setOnClickListener(null);
    transportBillBtnView = null;
  }
}
