/*
 * Connects EditManageRecordsActivity's fields to views found by id under a root view, and sends
 * clicks from the six clickable views (the date and project rows, the two waste summary rows and
 * both buttons) to the single onViewClicked handler, which branches on view id. Each clickable
 * view is also kept in a private field so that unbind can detach its listener. unbind then sets
 * every bound field on the activity to null and refuses a second call.
 */
package com.alvavia.solidwaste.module.manageRecords.activity;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.solidwaste.R;

public class EditManageRecordsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means the bindings were already cleared.
     */
    private EditManageRecordsActivity target;

    /**
     * Held only for unbind; these are the same view objects assigned to the activity's layout
     * fields.
     */
    private View chooseDateLayoutView;
    private View chooseProjectLayoutView;
    private View llManageWasteShowdetailView;
    private View llSecondaryWasteShowdetailView;
    private View btnSaveView;
    private View submitBtnView;

    public EditManageRecordsActivity_ViewBinding(EditManageRecordsActivity target) {
        // Looks views up from the window's decor view, so the activity's content must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public EditManageRecordsActivity_ViewBinding(final EditManageRecordsActivity target, View source) {
        this.target = target;

        // Views without a click handler are found and cast in one step. Clickable ones are found
        // first and then cast, so the untyped view can also take a listener.
        target.chooseDateTv = Utils.findRequiredViewAsType(source, R.id.chooseDateTv, "field 'chooseDateTv'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.chooseDateLayout, "field 'chooseDateLayout' and method 'onViewClicked'");
        target.chooseDateLayout = Utils.castView(view, R.id.chooseDateLayout, "field 'chooseDateLayout'", ConstraintLayout.class);
        chooseDateLayoutView = view;
        // ButterKnife's debouncing listener ignores clicks that arrive while a previous click is
        // still being handled, before onViewClicked applies its own check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.chooseProjectTv = Utils.findRequiredViewAsType(source, R.id.chooseProjectTv, "field 'chooseProjectTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.chooseProjectLayout, "field 'chooseProjectLayout' and method 'onViewClicked'");
        target.chooseProjectLayout = Utils.castView(view, R.id.chooseProjectLayout, "field 'chooseProjectLayout'", ConstraintLayout.class);
        chooseProjectLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The summary rows get the same debounced listener as the buttons; onViewClicked tells
        // them apart by id.
        view = Utils.findRequiredView(source, R.id.ll_manage_waste_showdetail, "field 'llManageWasteShowdetail' and method 'onViewClicked'");
        target.llManageWasteShowdetail = Utils.castView(view, R.id.ll_manage_waste_showdetail, "field 'llManageWasteShowdetail'", LinearLayout.class);
        llManageWasteShowdetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvManageWasteTotalWeight = Utils.findRequiredViewAsType(source, R.id.tv_manage_waste_total_weight, "field 'tvManageWasteTotalWeight'", TextView.class);
        target.tvManageWasteTotalBatch = Utils.findRequiredViewAsType(source, R.id.tv_manage_waste_total_batch, "field 'tvManageWasteTotalBatch'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_secondary_waste_showdetail, "field 'llSecondaryWasteShowdetail' and method 'onViewClicked'");
        target.llSecondaryWasteShowdetail = Utils.castView(view, R.id.ll_secondary_waste_showdetail, "field 'llSecondaryWasteShowdetail'", LinearLayout.class);
        llSecondaryWasteShowdetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSecondaryWasteTotalWeight = Utils.findRequiredViewAsType(source, R.id.tv_secondary_waste_total_weight, "field 'tvSecondaryWasteTotalWeight'", TextView.class);
        target.tvSecondaryWasteTotalBatch = Utils.findRequiredViewAsType(source, R.id.tv_secondary_waste_total_batch, "field 'tvSecondaryWasteTotalBatch'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
        target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
        target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", Button.class);
        submitBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EditManageRecordsActivity target = this.target;
        // Guards against a double unbind; after the first call the stored target is gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null stops the activity from holding views after unbinding, so
        // later access from the activity sees null.
        target.chooseDateTv = null;
        target.chooseDateLayout = null;
        target.chooseProjectTv = null;
        target.chooseProjectLayout = null;
        target.llManageWasteShowdetail = null;
        target.tvManageWasteTotalWeight = null;
        target.tvManageWasteTotalBatch = null;
        target.llSecondaryWasteShowdetail = null;
        target.tvSecondaryWasteTotalWeight = null;
        target.tvSecondaryWasteTotalBatch = null;
        target.btnSave = null;
        target.submitBtn = null;

        // Detaching the listeners drops the reference to the activity that each anonymous listener
        // captured.
        chooseDateLayoutView.setOnClickListener(null);
        chooseDateLayoutView = null;
        chooseProjectLayoutView.setOnClickListener(null);
        chooseProjectLayoutView = null;
        llManageWasteShowdetailView.setOnClickListener(null);
        llManageWasteShowdetailView = null;
        llSecondaryWasteShowdetailView.setOnClickListener(null);
        llSecondaryWasteShowdetailView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
        submitBtnView.setOnClickListener(null);
        submitBtnView = null;
    }
}
