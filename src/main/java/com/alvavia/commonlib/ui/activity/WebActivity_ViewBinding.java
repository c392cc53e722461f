/*
 * Assigns WebActivity's web view field from the layout and clears it again on unbind. The
 * one-argument constructor looks the view up in the activity's decor view. A missing view with the
 * webview id, or one of another type, makes the lookup fail. unbind works once; calling it again
 * throws IllegalStateException because the target is already null.
 */
package com.alvavia.commonlib.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvavia.commonlib.R;
import com.alvavia.commonlib.widget.MyWebView;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(WebActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", MyWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
