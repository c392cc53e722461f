/*
 * Binds StorageSiteActivity's annotated fields to views found under a root view and wires its back
 * button to onClick; unbind undoes both. The one-argument constructor uses the window's decor view
 * as the root, so it must run after the content view is set. Every lookup is required, so a
 * missing id or a wrong view type fails at bind time with the field name in the error message.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.erp.baselib.widget.StatesView;
import com.alvavia.solidwaste.R;

public class StorageSiteActivity_ViewBinding implements Unbinder {
  private StorageSiteActivity target;

  /**
   * Kept only so unbind can detach the back button's click listener.
   */
  private View view7f090076;

  @UiThread
  public StorageSiteActivity_ViewBinding(StorageSiteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StorageSiteActivity_ViewBinding(final StorageSiteActivity target, View source) {
    this.target = target;

    View view;
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", TextView.class);
    target.tvBatchCount = Utils.findRequiredViewAsType(source, R.id.tvBatchCount, "field 'tvBatchCount'", TextView.class);
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvEntName, "field 'tvTitleName'", TextView.class);
    target.SimpleMultiStateView = Utils.findRequiredViewAsType(source, R.id.SimpleMultiStateView, "field 'SimpleMultiStateView'", StatesView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view7f090076 = view;
    // DebouncingOnClickListener collapses rapid repeated clicks before forwarding one of them to
    // the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StorageSiteActivity target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCode = null;
    target.tvQuantity = null;
    target.tvBatchCount = null;
    target.rc = null;
    target.tvTitleName = null;
    target.SimpleMultiStateView = null;

    view7f090076.setOnClickListener(null);
    view7f090076 = null;
  }
}
