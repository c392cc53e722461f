/*
 * Binds CollectDetailActivity's five view fields with ButterKnife: the one-argument constructor
 * searches the window's decor view, the two-argument one searches a given root, and unbind clears
 * them again.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvavia.solidwaste.R;

public class CollectDetailActivity_ViewBinding implements Unbinder {
  private CollectDetailActivity target;

  public CollectDetailActivity_ViewBinding(CollectDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectDetailActivity_ViewBinding(CollectDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The
    // description string names the field in that error.
    target.rvEntInfo = Utils.findRequiredViewAsType(source, R.id.rvEntInfo, "field 'rvEntInfo'", RecyclerView.class);
    target.rvWaste = Utils.findRequiredViewAsType(source, R.id.rvWaste, "field 'rvWaste'", RecyclerView.class);
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.clBottom, "field 'clBottom'", ConstraintLayout.class);
    target.btnUpload = Utils.findRequiredViewAsType(source, R.id.btnUpload, "field 'btnUpload'", TextView.class);
    target.btnEditTip = Utils.findRequiredViewAsType(source, R.id.btnEditTip, "field 'btnEditTip'", TextView.class);
  }

  @Override
  public void unbind() {
    CollectDetailActivity target = this.target;
    // A second call to unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvEntInfo = null;
    target.rvWaste = null;
    target.clBottom = null;
    target.btnUpload = null;
    target.btnEditTip = null;
  }
}
