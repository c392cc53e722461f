/*
 * Binds ConfimActivity's remark input and its two buttons from a view tree, and sends both button
 * clicks to the activity's onViewClicked through debounced listeners. unbind reverses every
 * assignment and may run only once per binding instance.
 */
package com.alvavia.solidwaste.module.manageRecords.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.solidwaste.R;

public class ConfimActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks this binding as already released.
     */
    private ConfimActivity target;

    /**
     * Kept only so unbind can detach the listeners, which hold the activity through their
     * anonymous classes.
     */
    private View btnSaveView;
    private View submitBtnView;

    public ConfimActivity_ViewBinding(ConfimActivity target) {
        // Uses the window's decor view as the root for lookups, so the activity's layout must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ConfimActivity_ViewBinding(final ConfimActivity target, View source) {
        this.target = target;

        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", EditText.class);
        // The description string goes into the error ButterKnife throws when the id is missing
        // from the layout.
        View view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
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
        ConfimActivity target = this.target;
        // A second unbind fails here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRemark = null;
        target.btnSave = null;
        target.submitBtn = null;

        // Removing the listeners drops the reference to the activity that each anonymous listener
        // captured.
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
        submitBtnView.setOnClickListener(null);
        submitBtnView = null;
    }
}
