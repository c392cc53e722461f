/*
 * Binds SelfUseWasteSummaryActivity's views with ButterKnife, filling the recyclerView and
 * stateView fields and routing clicks on addBtn and saveBtn to onViewClicked. Both buttons are
 * kept in fields so unbind can detach their listeners, and unbind may run only once.
 */
package com.alvavia.solidwaste.module.selfUse.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.erp.baselib.widget.StatesView;
import com.alvavia.solidwaste.R;

public class SelfUseWasteSummaryActivity_ViewBinding implements Unbinder {
    private SelfUseWasteSummaryActivity target;

    private View view7f090032;
    private View view7f0902d9;

    public SelfUseWasteSummaryActivity_ViewBinding(SelfUseWasteSummaryActivity target) {
        // The one-argument form searches for ids under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SelfUseWasteSummaryActivity_ViewBinding(final SelfUseWasteSummaryActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type, so
        // the layout and the field types must agree.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StatesView.class);
        view = Utils.findRequiredView(source, R.id.addBtn, "method 'onViewClicked'");
        view7f090032 = view;
        // DebouncingOnClickListener drops clicks that come too close together, then forwards to
        // onViewClicked, which tells the two buttons apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.saveBtn, "method 'onViewClicked'");
        view7f0902d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        SelfUseWasteSummaryActivity target = this.target;
        // A second unbind throws, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.stateView = null;

        // Removing the listeners stops the buttons from holding on to the activity through their
        // callbacks.
        view7f090032.setOnClickListener(null);
        view7f090032 = null;
        view7f0902d9.setOnClickListener(null);
        view7f0902d9 = null;
    }
}
