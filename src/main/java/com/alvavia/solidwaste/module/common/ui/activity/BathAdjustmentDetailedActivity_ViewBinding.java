/*
 * Fills the detail activity's annotated view fields from its layout and clears them again. The
 * one-argument constructor searches the window's decor view. The two-argument one looks up each id
 * under source and casts the view to the field's type, throwing with the field name if the view is
 * missing or of another type. unbind nulls every field and works only once.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvavia.commonlib.widget.HorizontalSelectItem;
import com.alvavia.solidwaste.R;

public class BathAdjustmentDetailedActivity_ViewBinding implements Unbinder {
  private BathAdjustmentDetailedActivity target;

  public BathAdjustmentDetailedActivity_ViewBinding(BathAdjustmentDetailedActivity target) {
    // The decor view is the root of everything set through setContentView, so all seven ids can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  public BathAdjustmentDetailedActivity_ViewBinding(BathAdjustmentDetailedActivity target,
      View source) {
    this.target = target;

    target.hsPackageNum = Utils.findRequiredViewAsType(source, R.id.hsPackageNum, "field 'hsPackageNum'", HorizontalSelectItem.class);
    target.hsWasteName = Utils.findRequiredViewAsType(source, R.id.hsWasteName, "field 'hsWasteName'", HorizontalSelectItem.class);
    target.hsWasteCode = Utils.findRequiredViewAsType(source, R.id.hsWasteCode, "field 'hsWasteCode'", HorizontalSelectItem.class);
    target.hsStorageSite = Utils.findRequiredViewAsType(source, R.id.hsStorageSite, "field 'hsStorageSite'", HorizontalSelectItem.class);
    target.tvQty = Utils.findRequiredViewAsType(source, R.id.tvQty, "field 'tvQty'", TextView.class);
    target.tvUnit1 = Utils.findRequiredViewAsType(source, R.id.tvUnit1, "field 'tvUnit1'", TextView.class);
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BathAdjustmentDetailedActivity target = this.target;
    // A second unbind fails here because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hsPackageNum = null;
    target.hsWasteName = null;
    target.hsWasteCode = null;
    target.hsStorageSite = null;
    target.tvQty = null;
    target.tvUnit1 = null;
    target.rc = null;
  }
}
