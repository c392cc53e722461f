/*
 * Binds the layout's views into AddChuzhiWasteActivity's fields and routes their clicks to its
 * onViewClicked method. The constructor looks up each view by id, stores it in the matching
 * activity field, and keeps each clickable view in its own field here. unbind later clears both
 * the activity's fields and the click listeners. It may run only once, and the activity must not
 * touch the bound fields after it runs.
 */
package com.alvavia.solidwaste.module.manageRecords.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.commonlib.widget.ClearEditText;
import com.alvavia.erp.baselib.widget.StatesView;
import com.alvavia.solidwaste.R;

public class AddChuzhiWasteActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the bindings as already
     * released.
     */
    private AddChuzhiWasteActivity target;

    /**
     * Each clickable view is kept here so unbind can detach its listener even after the activity's
     * fields are nulled.
     */
    private View view7f0900a8;
    private View view7f0900a6;
    private View view7f09009e;
    private View view7f090069;
    private View view7f090059;
    private View view7f09006a;
    private View view7f090076;
    private View view7f09007d;

    public AddChuzhiWasteActivity_ViewBinding(AddChuzhiWasteActivity target) {
        // Binds against the activity's decor view, so every id must exist somewhere in its window.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView and findRequiredViewAsType throw when an id is missing or its view has the
     * wrong type, so the layout must contain every bound view. The single view variable is reused
     * for each clickable view once its reference has been stored.
     */
    public AddChuzhiWasteActivity_ViewBinding(final AddChuzhiWasteActivity target, View source) {
        this.target = target;

        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
        target.wasteCodeEt = Utils.findRequiredViewAsType(source, R.id.wasteCodeEt, "field 'wasteCodeEt'", ClearEditText.class);
        target.wasteNameEt = Utils.findRequiredViewAsType(source, R.id.wasteNameEt, "field 'wasteNameEt'", ClearEditText.class);
        target.batchNumberEt = Utils.findRequiredViewAsType(source, R.id.batchNumberEt, "field 'batchNumberEt'", ClearEditText.class);
        View view = Utils.findRequiredView(source, R.id.chooseStorgePointLayout, "field 'chooseStorgePointLayout' and method 'onViewClicked'");
        target.chooseStorgePointLayout = Utils.castView(view, R.id.chooseStorgePointLayout, "field 'chooseStorgePointLayout'", ConstraintLayout.class);
        view7f0900a8 = view;
        // Each click listener forwards to onViewClicked, which decides the action by view id.
        // DebouncingOnClickListener drops rapid repeat clicks before the activity's own
        // AntiShakeUtils check runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.chooseStartDateLayout, "field 'chooseStartDateLayout' and method 'onViewClicked'");
        target.chooseStartDateLayout = Utils.castView(view, R.id.chooseStartDateLayout, "field 'chooseStartDateLayout'", ConstraintLayout.class);
        view7f0900a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.chooseEndDateLayout, "field 'chooseEndDateLayout' and method 'onViewClicked'");
        target.chooseEndDateLayout = Utils.castView(view, R.id.chooseEndDateLayout, "field 'chooseEndDateLayout'", ConstraintLayout.class);
        view7f09009e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.btnReset, "field 'btnReset' and method 'onViewClicked'");
        target.btnReset = Utils.castView(view, R.id.btnReset, "field 'btnReset'", Button.class);
        view7f090069 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
        view7f090059 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // These views are bound without click handling.
        target.startDateTv = Utils.findRequiredViewAsType(source, R.id.startDateTv, "field 'startDateTv'", TextView.class);
        target.endDateTv = Utils.findRequiredViewAsType(source, R.id.endDateTv, "field 'endDateTv'", TextView.class);
        target.storagePointTv = Utils.findRequiredViewAsType(source, R.id.storagePointTv, "field 'storagePointTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
        target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
        view7f09006a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StatesView.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageButton.class);
        view7f090076 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
        target.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", ImageButton.class);
        view7f09007d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A second call finds the target already null and throws, which makes unbinding a one-time
        // step.
        AddChuzhiWasteActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the activity's bound fields so it no longer holds these views. Code that runs in
        // the activity afterwards sees them as null.
        target.drawerLayout = null;
        target.wasteCodeEt = null;
        target.wasteNameEt = null;
        target.batchNumberEt = null;
        target.chooseStorgePointLayout = null;
        target.chooseStartDateLayout = null;
        target.chooseEndDateLayout = null;
        target.btnReset = null;
        target.btnConfirm = null;
        target.startDateTv = null;
        target.endDateTv = null;
        target.storagePointTv = null;
        target.recyclerView = null;
        target.btnSave = null;
        target.stateView = null;
        target.btnBack = null;
        target.btnRight = null;

        // Detaches every listener registered in the constructor, so later clicks no longer reach
        // the released activity.
        view7f0900a8.setOnClickListener(null);
        view7f0900a8 = null;
        view7f0900a6.setOnClickListener(null);
        view7f0900a6 = null;
        view7f09009e.setOnClickListener(null);
        view7f09009e = null;
        view7f090069.setOnClickListener(null);
        view7f090069 = null;
        view7f090059.setOnClickListener(null);
        view7f090059 = null;
        view7f09006a.setOnClickListener(null);
        view7f09006a = null;
        view7f090076.setOnClickListener(null);
        view7f090076 = null;
        view7f09007d.setOnClickListener(null);
        view7f09007d = null;
    }
}
