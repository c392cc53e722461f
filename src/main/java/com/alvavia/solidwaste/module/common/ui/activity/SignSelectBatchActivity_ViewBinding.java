/*
 * Binds SignSelectBatchActivity's layout to its fields and sends clicks on select-all, next, back
 * and scan to the activity's single onClick. The select-all view is both a field and a click
 * target, so it is looked up once and the same instance is cast to CheckBox and given the
 * listener. The four clickable views are kept here only so that unbind can detach their listeners.
 * unbind clears the fields and throws on a second call.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.solidwaste.R;

public class SignSelectBatchActivity_ViewBinding implements Unbinder {
    private SignSelectBatchActivity target;

    private View cbSelectAllView;
    private View btnNextView;
    private View btnBackView;
    private View icScanView;

    public SignSelectBatchActivity_ViewBinding(SignSelectBatchActivity target) {
        // Looks views up from the decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SignSelectBatchActivity_ViewBinding(final SignSelectBatchActivity target, View source) {
        this.target = target;

        target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.cbSelectAll, "field 'cbSelectAll' and method 'onClick'");
        // The cast fails with the field description if the view is not a CheckBox.
        target.cbSelectAll = Utils.castView(view, R.id.cbSelectAll, "field 'cbSelectAll'", CheckBox.class);
        cbSelectAllView = view;
        // The click reaches onClick after the checkbox has toggled, and setSelectAll reads that
        // new state.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvEntName = Utils.findRequiredViewAsType(source, R.id.tvEntName, "field 'tvEntName'", TextView.class);

        view = Utils.findRequiredView(source, R.id.btnNext, "method 'onClick'");
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        btnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.icScan, "method 'onClick'");
        icScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SignSelectBatchActivity target = this.target;
        // A second call throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc = null;
        target.cbSelectAll = null;
        target.tvEntName = null;

        // Listeners capture the activity, so they are detached before these references are
        // dropped.
        cbSelectAllView.setOnClickListener(null);
        cbSelectAllView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        icScanView.setOnClickListener(null);
        icScanView = null;
    }
}
