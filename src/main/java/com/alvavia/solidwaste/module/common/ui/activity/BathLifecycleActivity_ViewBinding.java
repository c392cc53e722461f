/*
 * Fills the nine annotated view fields of the batch detail activity and clears them again. Each
 * field is found by id under the root view and cast to its declared type, and a missing or
 * mistyped view throws with the field's name. The one-argument constructor uses the window's decor
 * view as root. unbind nulls every field and may run only once.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ruffian.library.RTextView;
import com.alvavia.solidwaste.R;

public class BathLifecycleActivity_ViewBinding implements Unbinder {
  private BathLifecycleActivity target;

  public BathLifecycleActivity_ViewBinding(BathLifecycleActivity target) {
    // The decor view is the root of everything set through setContentView, so each of the nine ids
    // is searched for beneath it.
    this(target, target.getWindow().getDecorView());
  }

  public BathLifecycleActivity_ViewBinding(BathLifecycleActivity target, View source) {
    this.target = target;

    target.tvWasteName = Utils.findRequiredViewAsType(source, R.id.tvWasteName, "field 'tvWasteName'", TextView.class);
    target.tvWasteCode = Utils.findRequiredViewAsType(source, R.id.tvWasteCode, "field 'tvWasteCode'", TextView.class);
    target.tvQty = Utils.findRequiredViewAsType(source, R.id.tvQty, "field 'tvQty'", TextView.class);
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    target.tvBatchNumber = Utils.findRequiredViewAsType(source, R.id.tvBatchNumber, "field 'tvBatchNumber'", TextView.class);
    target.tvQtyTitle = Utils.findRequiredViewAsType(source, R.id.tvQtyTitle, "field 'tvQtyTitle'", TextView.class);
    // rtRfid is cast to the library's RTextView, so the layout must declare that exact widget type
    // for this id.
    target.rtRfid = Utils.findRequiredViewAsType(source, R.id.rtRfid, "field 'rtRfid'", RTextView.class);
    target.clPrint = Utils.findRequiredViewAsType(source, R.id.clPrint, "field 'clPrint'", ConstraintLayout.class);
    target.clRFID = Utils.findRequiredViewAsType(source, R.id.clRFID, "field 'clRFID'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    BathLifecycleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail at the check above.
    this.target = null;

    target.tvWasteName = null;
    target.tvWasteCode = null;
    target.tvQty = null;
    target.rc = null;
    target.tvBatchNumber = null;
    target.tvQtyTitle = null;
    target.rtRfid = null;
    target.clPrint = null;
    target.clRFID = null;
  }
}
