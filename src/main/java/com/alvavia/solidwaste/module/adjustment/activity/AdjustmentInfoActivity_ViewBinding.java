/*
 * Connects AdjustmentInfoActivity to its layout: the constructor looks up each annotated view by
 * id, stores it in the matching field and attaches debouncing click listeners that forward to
 * onClick. unbind reverses this so the activity no longer holds the views or receives their
 * clicks.
 */
package com.alvavia.solidwaste.module.adjustment.activity;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.commonlib.widget.ClearEditText;
import com.alvavia.commonlib.widget.HorizontalInputItem;
import com.alvavia.commonlib.widget.HorizontalSelectItem;
import com.alvavia.solidwaste.R;

public class AdjustmentInfoActivity_ViewBinding implements Unbinder {
  private AdjustmentInfoActivity target;

  private View view7f090185;

  private View view7f09006a;

  public AdjustmentInfoActivity_ViewBinding(AdjustmentInfoActivity target) {
    // With no root given, views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AdjustmentInfoActivity_ViewBinding(AdjustmentInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field if the id is absent from the
    // layout or the view has another type.
    target.hsPackageNum = Utils.findRequiredViewAsType(source, R.id.hsPackageNum, "field 'hsPackageNum'", HorizontalSelectItem.class);
    target.tvQty = Utils.findRequiredViewAsType(source, R.id.tvQty, "field 'tvQty'", TextView.class);
    target.tvUnit1 = Utils.findRequiredViewAsType(source, R.id.tvUnit1, "field 'tvUnit1'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field 'tvUnit'", TextView.class);
    target.clQty = Utils.findRequiredViewAsType(source, R.id.clQty, "field 'clQty'", ConstraintLayout.class);
    target.adjustQuantity = Utils.findRequiredViewAsType(source, R.id.etQty, "field 'adjustQuantity'", ClearEditText.class);
    // The reason selector is both a field and a click target, so it is looked up once, cast, and
    // kept in view7f090185 for unbind.
    view = Utils.findRequiredView(source, R.id.hsAdjustReason, "field 'hsAdjustReason' and method 'onClick'");
    target.hsAdjustReason = Utils.castView(view, R.id.hsAdjustReason, "field 'hsAdjustReason'", HorizontalSelectItem.class);
    view7f090185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hsRemake = Utils.findRequiredViewAsType(source, R.id.hsRemake, "field 'hsRemake'", HorizontalInputItem.class);
    // The save button has no field; view7f09006a keeps it only so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onClick'");
    view7f09006a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdjustmentInfoActivity target = this.target;
    // A second unbind throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hsPackageNum = null;
    target.tvQty = null;
    target.tvUnit1 = null;
    target.tvUnit = null;
    target.clQty = null;
    target.adjustQuantity = null;
    target.hsAdjustReason = null;
    target.hsRemake = null;

    // Removing the listeners drops their reference to the activity held through the forwarding
    // callbacks.
    view7f090185.setOnClickListener(null);
    view7f090185 = null;
    view7f09006a.setOnClickListener(null);
    view7f09006a = null;
  }
}
