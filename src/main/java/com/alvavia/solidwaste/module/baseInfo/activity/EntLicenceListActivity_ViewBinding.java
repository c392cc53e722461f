/*
 * Binds the licence list activity's RecyclerView by its ID under the given root view, and clears
 * the reference on unbind.
 */
package com.alvavia.solidwaste.module.baseInfo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvavia.solidwaste.R;

public class EntLicenceListActivity_ViewBinding implements Unbinder {
  private EntLicenceListActivity target;

  @UiThread
  public EntLicenceListActivity_ViewBinding(EntLicenceListActivity target) {
    // The one-argument form looks views up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntLicenceListActivity_ViewBinding(EntLicenceListActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntLicenceListActivity target = this.target;
    // Unbinding twice throws, because the first call sets the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
