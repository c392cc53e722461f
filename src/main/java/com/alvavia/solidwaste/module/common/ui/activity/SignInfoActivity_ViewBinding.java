/*
 * Binds the views of SignInfoActivity's layout into the activity's fields and sends clicks on the
 * sign-more, rejected-more and confirm views to the activity's onClick. Every lookup is required,
 * so construction fails if any id is missing from the source view. The three clickable views are
 * kept here so unbind can detach their listeners. unbind then nulls every activity field this
 * constructor set, and it works only once.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.solidwaste.R;

public class SignInfoActivity_ViewBinding implements Unbinder {
    private SignInfoActivity target;

    /**
     * These three views have no field on the activity; they are held only so unbind can clear
     * their click listeners.
     */
    private View tvSignMoreView;
    private View tvRejectedMoreView;
    private View btnSureView;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set or every required lookup fails.
     */
    public SignInfoActivity_ViewBinding(SignInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SignInfoActivity_ViewBinding(final SignInfoActivity target, View source) {
        this.target = target;

        // Reused for each clickable view in turn; only the per-view fields below keep a reference.
        View view;
        // Each typed lookup fails with the quoted field description if the id is absent or the
        // view is not of the given class.
        target.tvTransferQuantity = Utils.findRequiredViewAsType(source, R.id.tvTransferQuantity, "field 'tvTransferQuantity'", TextView.class);
        target.tvRejectedQuantity = Utils.findRequiredViewAsType(source, R.id.tvRejectedQuantity, "field 'tvRejectedQuantity'", TextView.class);
        target.tvSignQuantity = Utils.findRequiredViewAsType(source, R.id.tvSignQuantity, "field 'tvSignQuantity'", TextView.class);
        target.tvDepartureQuantity = Utils.findRequiredViewAsType(source, R.id.tvDepartureQuantity, "field 'tvDepartureQuantity'", TextView.class);
        target.tvSignCount = Utils.findRequiredViewAsType(source, R.id.tvSignCount, "field 'tvSignCount'", TextView.class);
        target.tvSignQuantity2 = Utils.findRequiredViewAsType(source, R.id.tvSignQuantity2, "field 'tvSignQuantity2'", TextView.class);
        target.tvRejectedCount = Utils.findRequiredViewAsType(source, R.id.tvRejectedCount, "field 'tvRejectedCount'", TextView.class);
        target.tvRejectedQuantity2 = Utils.findRequiredViewAsType(source, R.id.tvRejectedQuantity2, "field 'tvRejectedQuantity2'", TextView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ConstraintLayout.class);
        // This lookup has no class check, so the result is assigned as a plain View.
        target.tvRejectedQuantityTitle = Utils.findRequiredView(source, R.id.tvRejectedQuantityTitle, "field 'tvRejectedQuantityTitle'");
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field 'tvUnit'", TextView.class);
        target.tvUnit2 = Utils.findRequiredViewAsType(source, R.id.tvUnit2, "field 'tvUnit2'", TextView.class);
        target.tvUnit3 = Utils.findRequiredViewAsType(source, R.id.tvUnit3, "field 'tvUnit3'", TextView.class);
        target.tvUnit4 = Utils.findRequiredViewAsType(source, R.id.tvUnit4, "field 'tvUnit4'", TextView.class);
        target.tvUnit5 = Utils.findRequiredViewAsType(source, R.id.tvUnit5, "field 'tvUnit5'", TextView.class);
        target.tvSignInfoMsg2 = Utils.findRequiredView(source, R.id.tvSignInfoMsg2, "field 'tvSignInfoMsg2'");
        target.tvSignInfoMsg2Left = Utils.findRequiredView(source, R.id.tvSignInfoMsg2Left, "field 'tvSignInfoMsg2Left'");
        target.clRejected = Utils.findRequiredView(source, R.id.clRejected, "field 'clRejected'");
        target.tvDepartureQuantityTitle = Utils.findRequiredView(source, R.id.tvDepartureQuantityTitle, "field 'tvDepartureQuantityTitle'");
        target.tvSignInfoMsg1 = Utils.findRequiredView(source, R.id.tvSignInfoMsg1, "field 'tvSignInfoMsg1'");
        target.tvSignInfoMsg1Left = Utils.findRequiredView(source, R.id.tvSignInfoMsg1Left, "field 'tvSignInfoMsg1Left'");

        // All three click targets call the same activity onClick, which has to tell them apart by
        // view id.
        view = Utils.findRequiredView(source, R.id.tvSignMore, "method 'onClick'");
        tvSignMoreView = view;
        // ButterKnife's debouncing listener drops a click that arrives before the previous one has
        // been processed, so a double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tvRejectedMore, "method 'onClick'");
        tvRejectedMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btnSure, "method 'onClick'");
        btnSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SignInfoActivity target = this.target;
        // A second call throws because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that a repeat call fails at the check above instead of acting on
        // half-cleared fields.
        this.target = null;

        target.tvTransferQuantity = null;
        target.tvRejectedQuantity = null;
        target.tvSignQuantity = null;
        target.tvDepartureQuantity = null;
        target.tvSignCount = null;
        target.tvSignQuantity2 = null;
        target.tvRejectedCount = null;
        target.tvRejectedQuantity2 = null;
        target.rootView = null;
        target.tvRejectedQuantityTitle = null;
        target.tvUnit = null;
        target.tvUnit2 = null;
        target.tvUnit3 = null;
        target.tvUnit4 = null;
        target.tvUnit5 = null;
        target.tvSignInfoMsg2 = null;
        target.tvSignInfoMsg2Left = null;
        target.clRejected = null;
        target.tvDepartureQuantityTitle = null;
        target.tvSignInfoMsg1 = null;
        target.tvSignInfoMsg1Left = null;

        // Each listener captures the activity, so it is removed before the reference is dropped to
        // keep the view from holding the activity.
        tvSignMoreView.setOnClickListener(null);
        tvSignMoreView = null;
        tvRejectedMoreView.setOnClickListener(null);
        tvRejectedMoreView = null;
        btnSureView.setOnClickListener(null);
        btnSureView = null;
    }
}
