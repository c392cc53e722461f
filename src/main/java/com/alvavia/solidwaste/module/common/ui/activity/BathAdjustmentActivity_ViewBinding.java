/*
 * Binds the activity's view fields to layout views by id, and wires the reason row and the save
 * button to the activity's onClick through DebouncingOnClickListener. The one-argument constructor
 * uses the window's decor view as the root for the lookups. unbind undoes the binding: it nulls
 * every field and removes both listeners, and it throws IllegalStateException if it is called a
 * second time.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.commonlib.widget.ClearEditText;
import com.alvavia.commonlib.widget.HorizontalInputItem;
import com.alvavia.commonlib.widget.HorizontalSelectItem;
import com.alvavia.solidwaste.R;

public class BathAdjustmentActivity_ViewBinding implements Unbinder {
    private BathAdjustmentActivity target;

    /**
     * Holds the two views that received click listeners, so unbind can detach them.
     */
    private View view7f090185;
    private View view7f09006a;

    public BathAdjustmentActivity_ViewBinding(BathAdjustmentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BathAdjustmentActivity_ViewBinding(final BathAdjustmentActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when an id is missing from the layout or has the wrong
        // type, so the layout must contain every one of these ids.
        target.hsPackageNum = Utils.findRequiredViewAsType(source, R.id.hsPackageNum, "field 'hsPackageNum'", HorizontalSelectItem.class);
        target.hsWasteName = Utils.findRequiredViewAsType(source, R.id.hsWasteName, "field 'hsWasteName'", HorizontalSelectItem.class);
        target.hsWasteCode = Utils.findRequiredViewAsType(source, R.id.hsWasteCode, "field 'hsWasteCode'", HorizontalSelectItem.class);
        target.hsStorageSite = Utils.findRequiredViewAsType(source, R.id.hsStorageSite, "field 'hsStorageSite'", HorizontalSelectItem.class);
        target.tvQty = Utils.findRequiredViewAsType(source, R.id.tvQty, "field 'tvQty'", TextView.class);
        target.hsPackTime = Utils.findRequiredViewAsType(source, R.id.hsPackTime, "field 'hsPackTime'", HorizontalSelectItem.class);
        // The reason row is fetched as a plain View first, so the same reference can be cast into
        // the field and also given a click listener.
        view = Utils.findRequiredView(source, R.id.hsAdjustReason, "field 'hsAdjustReason' and method 'onClick'");
        target.hsAdjustReason = Utils.castView(view, R.id.hsAdjustReason, "field 'hsAdjustReason'", HorizontalSelectItem.class);
        view7f090185 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.hsClearingTime = Utils.findRequiredViewAsType(source, R.id.hsClearingTime, "field 'hsClearingTime'", HorizontalSelectItem.class);
        target.hsRemake = Utils.findRequiredViewAsType(source, R.id.hsRemake, "field 'hsRemake'", HorizontalInputItem.class);
        target.adjustQuantity = Utils.findRequiredViewAsType(source, R.id.etQty, "field 'adjustQuantity'", ClearEditText.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field 'tvUnit'", TextView.class);
        target.tvUnit1 = Utils.findRequiredViewAsType(source, R.id.tvUnit1, "field 'tvUnit1'", TextView.class);
        // The save button has no field; it is looked up only to attach the listener.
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
        BathAdjustmentActivity target = this.target;
        // target also serves as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hsPackageNum = null;
        target.hsWasteName = null;
        target.hsWasteCode = null;
        target.hsStorageSite = null;
        target.tvQty = null;
        target.hsPackTime = null;
        target.hsAdjustReason = null;
        target.hsClearingTime = null;
        target.hsRemake = null;
        target.adjustQuantity = null;
        target.tvUnit = null;
        target.tvUnit1 = null;

        // Clearing the listeners removes the views' references to the activity through onClick.
        view7f090185.setOnClickListener(null);
        view7f090185 = null;
        view7f09006a.setOnClickListener(null);
        view7f09006a = null;
    }
}
