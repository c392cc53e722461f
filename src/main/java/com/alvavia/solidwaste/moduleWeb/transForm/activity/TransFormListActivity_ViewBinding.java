/*
 * Binds TransFormListActivity's webView field to the view with id R.id.webview and clears it again
 * on unbind. The one-argument constructor searches the window's decor view.
 */
package com.alvavia.solidwaste.moduleWeb.transForm.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvavia.commonlib.widget.MyWebView;
import com.alvavia.solidwaste.R;

public class TransFormListActivity_ViewBinding implements Unbinder {
  private TransFormListActivity target;

  public TransFormListActivity_ViewBinding(TransFormListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransFormListActivity_ViewBinding(TransFormListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a MyWebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", MyWebView.class);
  }

  @Override
  public void unbind() {
    TransFormListActivity target = this.target;
    // A second unbind throws. The target reference is cleared before the field so the binding no
    // longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
