/*
 * Connects InStorageActivity's annotated fields and its onClick method to views found under a root
 * view, and removes those links in unbind. Five rows are looked up, cast and given a listener that
 * forwards to target.onClick; clQty and hsRemark are only looked up and cast. Each clickable view
 * is also kept in its own field, so unbind can detach its listener after the activity's fields are
 * nulled. unbind may run only once.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.commonlib.widget.HorizontalInputItem;
import com.alvavia.commonlib.widget.HorizontalSelectItem;
import com.alvavia.solidwaste.R;

public class InStorageActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private InStorageActivity target;

    private View view2131296508;
    private View view2131296693;
    private View view2131296684;
    private View view2131296655;
    private View view2131296353;

    public InStorageActivity_ViewBinding(InStorageActivity target) {
        // With only the activity given, lookups search its window's decor view, which covers the
        // whole screen.
        this(target, target.getWindow().getDecorView());
    }

    public InStorageActivity_ViewBinding(final InStorageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the layout lacks this id, so a missing view fails at bind
        // time rather than later as a null field.
        view = Utils.findRequiredView(source, R.id.dateRangeLayout, "field 'dateRangeLayout' and method 'onClick'");
        target.dateRangeLayout = Utils.castView(view, R.id.dateRangeLayout, "field 'dateRangeLayout'", HorizontalSelectItem.class);
        view2131296508 = view;
        // The debouncing listener filters rapid repeat clicks before they reach onClick, which
        // also runs its own AntiShakeUtils check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.hsWaste, "field 'hsWaste' and method 'onClick'");
        target.hsWaste = Utils.castView(view, R.id.hsWaste, "field 'hsWaste'", HorizontalSelectItem.class);
        view2131296693 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.hsStorageSite, "field 'hsStorageSite' and method 'onClick'");
        target.hsStorageSite = Utils.castView(view, R.id.hsStorageSite, "field 'hsStorageSite'", HorizontalSelectItem.class);
        view2131296684 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.hsContainerType, "field 'hsContainerType' and method 'onClick'");
        target.hsContainerType = Utils.castView(view, R.id.hsContainerType, "field 'hsContainerType'", HorizontalSelectItem.class);
        view2131296655 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnInStorage, "field 'btnInStorage' and method 'onClick'");
        target.btnInStorage = Utils.castView(view, R.id.btnInStorage, "field 'btnInStorage'", Button.class);
        view2131296353 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These two views get no click listener, so there is nothing to keep for unbind to detach.
        target.clQty = Utils.findRequiredViewAsType(source, R.id.clQty, "field 'clQty'", HorizontalInputItem.class);
        target.hsRemark = Utils.findRequiredViewAsType(source, R.id.hsRemark, "field 'hsRemark'", HorizontalInputItem.class);
    }

    @Override
    public void unbind() {
        InStorageActivity target = this.target;
        // A second call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dateRangeLayout = null;
        target.hsWaste = null;
        target.hsStorageSite = null;
        target.hsContainerType = null;
        target.btnInStorage = null;
        target.clQty = null;
        target.hsRemark = null;

        // Listeners are removed through the stored views because the activity's fields were
        // already set to null above.
        view2131296508.setOnClickListener(null);
        view2131296508 = null;
        view2131296693.setOnClickListener(null);
        view2131296693 = null;
        view2131296684.setOnClickListener(null);
        view2131296684 = null;
        view2131296655.setOnClickListener(null);
        view2131296655 = null;
        view2131296353.setOnClickListener(null);
        view2131296353 = null;

    }
}
