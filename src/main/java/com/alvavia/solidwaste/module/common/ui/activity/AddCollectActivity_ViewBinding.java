/*
 * Connects AddCollectActivity's six view fields to views found under a root view, and clears them
 * again. The one-argument constructor uses the activity window's decor view as that root, and
 * unbind can run only once per binding.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvavia.solidwaste.R;

public class AddCollectActivity_ViewBinding implements Unbinder {
  private AddCollectActivity target;

  @UiThread
  public AddCollectActivity_ViewBinding(AddCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCollectActivity_ViewBinding(AddCollectActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has a
    // different type.
    target.txtEntName = Utils.findRequiredViewAsType(source, R.id.txtEntName, "field 'txtEntName'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtLicenseName = Utils.findRequiredViewAsType(source, R.id.txtLicenseName, "field 'txtLicenseName'", TextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    target.rvWaste = Utils.findRequiredViewAsType(source, R.id.rvWaste, "field 'rvWaste'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddCollectActivity target = this.target;
    // A second unbind throws, because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtEntName = null;
    target.txtTime = null;
    target.txtAddress = null;
    target.txtLicenseName = null;
    target.txtTotal = null;
    target.rvWaste = null;
  }
}
