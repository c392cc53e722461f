/*
 * Ties LoginActivity's view fields to views in its window and sends taps on three views to its
 * onClick; unbind reverses this. The one-argument constructor searches from the activity's decor
 * view. Every lookup is required, so a layout missing any of these ids fails at bind time. The
 * listeners are DebouncingOnClickListener instances. unbind clears the fields and listeners once,
 * and a second call throws.
 */
package com.alvavia.commonlib.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.commonlib.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * Kept only so unbind can remove the listeners set on these views.
     */
    private View btnLoginView;
    private View ivSettingView;
    private View constraintLayoutView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_userName, "field 'etUserName'", EditText.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        // One lookup serves both the field and the click handler; the view is then cast to
        // TextView for the field.
        View view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
        btnLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.cbPwdSee = Utils.findRequiredViewAsType(source, R.id.cb_pwdSee, "field 'cbPwdSee'", CheckBox.class);
        target.rememberPasswordCb = Utils.findRequiredViewAsType(source, R.id.rememberPasswordCb, "field 'rememberPasswordCb'", CheckBox.class);
        target.rememberPasswordSw = Utils.findRequiredViewAsType(source, R.id.rememberPasswordSw, "field 'rememberPasswordSw'", Switch.class);
        target.txtVersion = Utils.findRequiredViewAsType(source, R.id.txtVersion, "field 'txtVersion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivSetting, "field 'ivSetting' and method 'onClick'");
        // ivSetting is declared as a plain View, so no cast is needed.
        target.ivSetting = view;
        ivSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // constraintLayout has no field in the activity; only its click listener is attached.
        view = Utils.findRequiredView(source, R.id.constraintLayout, "method 'onClick'");
        constraintLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // Clearing target first means a second unbind hits this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etUserName = null;
        target.etPwd = null;
        target.btnLogin = null;
        target.cbPwdSee = null;
        target.rememberPasswordCb = null;
        target.rememberPasswordSw = null;
        target.txtVersion = null;
        target.ivSetting = null;

        // Removing the listeners drops the anonymous listeners' references to the activity.
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
        ivSettingView.setOnClickListener(null);
        ivSettingView = null;
        constraintLayoutView.setOnClickListener(null);
        constraintLayoutView = null;
    }
}
