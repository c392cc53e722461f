/*
 * Binds the views of the project waste package out-storage activity onto that activity's fields,
 * and sends clicks on five of them to its onClick method. The constructor looks up each required
 * view under a root view and casts it where a typed field needs it. It also keeps every view it
 * gave a click listener, so that unbind can later remove those listeners. unbind clears the
 * bindings and may be called only once; a second call throws.
 */
package com.alvavia.solidwaste.module.selfUse.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.commonlib.widget.HorizontalSelectItem;
import com.alvavia.solidwaste.R;

public class ProjectWatePackageOutStorageActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null here means the bindings are already cleared.
     */
    private ProjectWatePackageOutStorageActivity target;

    /**
     * These five fields hold the views that got a click listener, kept only so unbind can detach
     * those listeners.
     */
    private View view7f0901a3;
    private View view7f090188;
    private View view7f09023a;
    private View view7f09023b;
    private View view7f090078;

    /**
     * Uses the window's decor view as the root, so that any view in the activity's window can be
     * found.
     */
    public ProjectWatePackageOutStorageActivity_ViewBinding(ProjectWatePackageOutStorageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProjectWatePackageOutStorageActivity_ViewBinding(final ProjectWatePackageOutStorageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and
        // puts the description string in the error message.
        target.tvManageWasteTotalBatch = Utils.findRequiredViewAsType(source, R.id.tv_manage_waste_total_batch, "field 'tvManageWasteTotalBatch'", TextView.class);
        target.tvManageWasteTotalWeight = Utils.findRequiredViewAsType(source, R.id.tv_manage_waste_total_weight, "field 'tvManageWasteTotalWeight'", TextView.class);
        target.tvSecondaryWasteTotalBatch = Utils.findRequiredViewAsType(source, R.id.tv_secondary_waste_total_batch, "field 'tvSecondaryWasteTotalBatch'", TextView.class);
        target.tvSecondaryWasteTotalWeight = Utils.findRequiredViewAsType(source, R.id.tv_secondary_waste_total_weight, "field 'tvSecondaryWasteTotalWeight'", TextView.class);
        // hsProjectName is both a field and a click source, so it is found once as a plain View,
        // then cast for the field and kept for the listener.
        view = Utils.findRequiredView(source, R.id.hsProjectName, "field 'hsProjectName' and method 'onClick'");
        target.hsProjectName = Utils.castView(view, R.id.hsProjectName, "field 'hsProjectName'", HorizontalSelectItem.class);
        view7f0901a3 = view;
        // Each of the five listeners calls the same target.onClick, so that method must tell the
        // sources apart by the view it is given.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.hsBillTime, "field 'hsBillTime' and method 'onClick'");
        target.hsBillTime = Utils.castView(view, R.id.hsBillTime, "field 'hsBillTime'", HorizontalSelectItem.class);
        view7f090188 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.hsDisposeType = Utils.findRequiredViewAsType(source, R.id.hsDisposeType, "field 'hsDisposeType'", HorizontalSelectItem.class);
        target.hsRemake = Utils.findRequiredViewAsType(source, R.id.hsRemake, "field 'hsRemake'", HorizontalSelectItem.class);
        // Bound as a plain View, with no cast and no listener.
        target.llSecondary = Utils.findRequiredView(source, R.id.llSecondary, "field 'llSecondary'");
        // Bound only for its click; the target has no field for this view.
        view = Utils.findRequiredView(source, R.id.ll_manage_waste_showdetail, "method 'onClick'");
        view7f09023a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_secondary_waste_showdetail, "method 'onClick'");
        view7f09023b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
        view7f090078 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ProjectWatePackageOutStorageActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the bindings count as cleared before the target's fields are nulled.
        this.target = null;

        target.tvManageWasteTotalBatch = null;
        target.tvManageWasteTotalWeight = null;
        target.tvSecondaryWasteTotalBatch = null;
        target.tvSecondaryWasteTotalWeight = null;
        target.hsProjectName = null;
        target.hsBillTime = null;
        target.hsDisposeType = null;
        target.hsRemake = null;
        target.llSecondary = null;

        // Removing each listener drops the listener's reference to the target before the kept view
        // is released.
        this.view7f0901a3.setOnClickListener(null);
        this.view7f0901a3 = null;
        this.view7f090188.setOnClickListener(null);
        this.view7f090188 = null;
        this.view7f09023a.setOnClickListener(null);
        this.view7f09023a = null;
        this.view7f09023b.setOnClickListener(null);
        this.view7f09023b = null;
        this.view7f090078.setOnClickListener(null);
        this.view7f090078 = null;
    }
}
