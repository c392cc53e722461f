/*
 * Connects UpdatePwdActivity to its layout. The constructor looks up each required view under
 * source, assigns it into the activity's fields, and wires the confirm button to the activity's
 * onClick through a debouncing listener. unbind reverses this by clearing the fields and the
 * button's listener, and it can run only once.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.commonlib.widget.ClearEditText;
import com.alvavia.solidwaste.R;

public class UpdatePwdActivity_ViewBinding implements Unbinder {
    private UpdatePwdActivity target;

    /**
     * Kept so that unbind can remove the click listener from the confirm button.
     */
    private View view2131296345;

    public UpdatePwdActivity_ViewBinding(UpdatePwdActivity target) {
        // With no source given, lookups search the window's decor view, so the activity's content
        // must already be set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public UpdatePwdActivity_ViewBinding(final UpdatePwdActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted text names the field in that error.
        target.tvLoginName = Utils.findRequiredViewAsType(source, R.id.tvLoginName, "field 'tvLoginName'", TextView.class);
        target.tvNewPwd = Utils.findRequiredViewAsType(source, R.id.tvNewPwd, "field 'tvNewPwd'", ClearEditText.class);
        target.tvNewPwdConfirm = Utils.findRequiredViewAsType(source, R.id.tvNewPwdConfirm, "field 'tvNewPwdConfirm'", ClearEditText.class);
        target.llOldPwd = Utils.findRequiredViewAsType(source, R.id.llOldPwd, "field 'llOldPwd'", LinearLayout.class);
        target.llNewPwd = Utils.findRequiredViewAsType(source, R.id.llNewPwd, "field 'llNewPwd'", LinearLayout.class);
        target.llNewPwdConfirm = Utils.findRequiredViewAsType(source, R.id.llNewPwdConfirm, "field 'llNewPwdConfirm'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onClick'");
        view2131296345 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    public void unbind() {
        UpdatePwdActivity target = this.target;
        // A second call fails at once instead of clearing fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLoginName = null;
        target.tvNewPwd = null;
        target.tvNewPwdConfirm = null;
        target.llOldPwd = null;
        target.llNewPwd = null;
        target.llNewPwdConfirm = null;

        view2131296345.setOnClickListener(null);
        view2131296345 = null;

    }
}
