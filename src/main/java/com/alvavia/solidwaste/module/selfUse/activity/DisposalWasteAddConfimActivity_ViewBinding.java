/*
 * Binds the confirm activity's views by hand in the ButterKnife style. It finds the submit button
 * and the recycler view in the source view and assigns them to the activity's fields. Submit
 * clicks are routed to onViewClicked through a debouncing listener. The one-argument constructor
 * binds against the window's decor view. unbind clears the fields and the listener, and a second
 * call throws.
 */
package com.alvavia.solidwaste.module.selfUse.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.solidwaste.R;

public class DisposalWasteAddConfimActivity_ViewBinding implements Unbinder {
    private DisposalWasteAddConfimActivity target;

    private View view2131297046;

    public DisposalWasteAddConfimActivity_ViewBinding(DisposalWasteAddConfimActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DisposalWasteAddConfimActivity_ViewBinding(final DisposalWasteAddConfimActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
        target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", Button.class);
        // The view is kept so that unbind can detach its click listener later.
        view2131297046 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rc, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DisposalWasteAddConfimActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.submitBtn = null;
        target.recyclerView=null;

        view2131297046.setOnClickListener(null);
        view2131297046 = null;
    }
}
