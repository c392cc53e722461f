/*
 * Binds the tab layout and the content container of EntLicenceDetailActivity to their views by ID,
 * and clears both again on unbind.
 */
package com.alvavia.solidwaste.module.baseInfo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvavia.solidwaste.R;

public class EntLicenceDetailActivity_ViewBinding implements Unbinder {
  private EntLicenceDetailActivity target;

  @UiThread
  public EntLicenceDetailActivity_ViewBinding(EntLicenceDetailActivity target) {
    // With no explicit root, the views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntLicenceDetailActivity_ViewBinding(EntLicenceDetailActivity target, View source) {
    this.target = target;

    // A required view that is missing or of another type fails here, with the quoted field name in
    // the message.
    target.tbInfoType = Utils.findRequiredViewAsType(source, R.id.tbInfoType, "field 'tbInfoType'", TabLayout.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.flContent, "field 'flContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntLicenceDetailActivity target = this.target;
    // A second unbind throws, because the first call already released the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbInfoType = null;
    target.flContent = null;
  }
}
