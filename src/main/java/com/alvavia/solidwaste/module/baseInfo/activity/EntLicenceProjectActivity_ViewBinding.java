/*
 * Binds the project activity's RecyclerView by ID and releases it in unbind.
 */
package com.alvavia.solidwaste.module.baseInfo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvavia.solidwaste.R;

public class EntLicenceProjectActivity_ViewBinding implements Unbinder {
  private EntLicenceProjectActivity target;

  @UiThread
  public EntLicenceProjectActivity_ViewBinding(EntLicenceProjectActivity target) {
    // With no root given, the lookup starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntLicenceProjectActivity_ViewBinding(EntLicenceProjectActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntLicenceProjectActivity target = this.target;
    // Calling unbind a second time throws, since the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
