/*
 * Connects SecuritySettingActivity's view fields to the views in its layout and routes clicks on
 * the fingerprint switch and the next button to onViewClicked. The constructor looks up each view
 * by id and stores it on the activity. unbind undoes this by nulling the fields and removing both
 * click listeners, and it may run only once.
 */
package com.alvavia.commonlib.ui.activity;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.commonlib.R;

public class SecuritySettingActivity_ViewBinding implements Unbinder {
  private SecuritySettingActivity target;

  /**
   * Kept separately from the activity's field so that unbind can still remove the listener after
   * that field is nulled.
   */
  private View fingerprintSettingSwitchView;

  private View nextBtnView;

  public SecuritySettingActivity_ViewBinding(SecuritySettingActivity target) {
    // When only the activity is given, views are searched from its window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SecuritySettingActivity_ViewBinding(final SecuritySettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception that names the field if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.fingerprint_setting_switch, "field 'fingerprintSettingSwitch' and method 'onViewClicked'");
    target.fingerprintSettingSwitch = Utils.castView(view, R.id.fingerprint_setting_switch, "field 'fingerprintSettingSwitch'", Switch.class);
    fingerprintSettingSwitchView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.phoneNumText = Utils.findRequiredViewAsType(source, R.id.phone_num_text, "field 'phoneNumText'", TextView.class);
    target.pwdVisibleCheck = Utils.findRequiredViewAsType(source, R.id.pwd_visible_check, "field 'pwdVisibleCheck'", CheckBox.class);
    target.pwdEditText = Utils.findRequiredViewAsType(source, R.id.pwd_edit_text, "field 'pwdEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", TextView.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.verifyPwdLay = Utils.findRequiredViewAsType(source, R.id.verify_pwd_lay, "field 'verifyPwdLay'", ConstraintLayout.class);
    target.fingerprintDisableTipsText = Utils.findRequiredViewAsType(source, R.id.fingerprint_disable_tips_text, "field 'fingerprintDisableTipsText'", TextView.class);
  }

  @Override
  public void unbind() {
    SecuritySettingActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fingerprintSettingSwitch = null;
    target.phoneNumText = null;
    target.pwdVisibleCheck = null;
    target.pwdEditText = null;
    target.nextBtn = null;
    target.verifyPwdLay = null;
    target.fingerprintDisableTipsText = null;

    fingerprintSettingSwitchView.setOnClickListener(null);
    fingerprintSettingSwitchView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
