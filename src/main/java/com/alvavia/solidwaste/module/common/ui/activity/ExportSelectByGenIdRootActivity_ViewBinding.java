/*
 * Binds the activity's five view fields and its two button clicks to views in a layout, and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as the root. The
 * two-argument one looks up each view by id, assigns the fields and routes both buttons to
 * target.onClick through DebouncingOnClickListener. unbind nulls the fields and listeners, and
 * throws if called after the bindings are already cleared.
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

public class ExportSelectByGenIdRootActivity_ViewBinding implements Unbinder {
  private ExportSelectByGenIdRootActivity target;

  private View btnToBatchListView;
  private View btnSureView;

  @UiThread
  public ExportSelectByGenIdRootActivity_ViewBinding(ExportSelectByGenIdRootActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExportSelectByGenIdRootActivity_ViewBinding(final ExportSelectByGenIdRootActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a missing id or a view of another type makes binding fail at
    // once instead of leaving a null field.
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StatesView.class);
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    target.tvBatchCount = Utils.findRequiredViewAsType(source, R.id.tvBatchCount, "field 'tvBatchCount'", TextView.class);
    target.tvQty = Utils.findRequiredViewAsType(source, R.id.tvQty, "field 'tvQty'", TextView.class);
    target.tvStaticUnit = Utils.findRequiredViewAsType(source, R.id.tvStaticUnit, "field 'tvStaticUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnToBatchList, "method 'onClick'");
    // The button views are kept so that unbind can detach their listeners.
    btnToBatchListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSure, "method 'onClick'");
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExportSelectByGenIdRootActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a second unbind call reaches the
    // exception above.
    this.target = null;

    target.stateView = null;
    target.rc = null;
    target.tvBatchCount = null;
    target.tvQty = null;
    target.tvStaticUnit = null;

    btnToBatchListView.setOnClickListener(null);
    btnToBatchListView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
