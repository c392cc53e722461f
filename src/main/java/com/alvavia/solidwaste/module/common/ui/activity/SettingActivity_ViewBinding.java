/*
 * Binds SettingActivity for ButterKnife: three fields (hsVersion, tvEntName, tvUserName) and seven
 * clickable views, each routed to the activity's onClick through a debouncing listener. hsVersion
 * is both a field and a click target. The other six clickable views are kept only in this class's
 * private fields, so unbind can remove their listeners. unbind nulls the activity fields, detaches
 * every listener, and throws if called a second time.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.commonlib.widget.HorizontalSelectItem;
import com.alvavia.solidwaste.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * One slot per click target, used only by unbind.
   */
  private View hsVersionView;
  private View hsUpdatePwdView;
  private View hsAboutWeView;
  private View btnLoginoutView;
  private View hsSecurityView;
  private View hsMenuSettingView;
  private View hsScannerSettingView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Defaults the lookup root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing id reports both in its
    // error.
    view = Utils.findRequiredView(source, R.id.hsVersion, "field 'hsVersion' and method 'onClick'");
    target.hsVersion = Utils.castView(view, R.id.hsVersion, "field 'hsVersion'", HorizontalSelectItem.class);
    hsVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field tvEntName is bound to the layout id tvEntName2.
    target.tvEntName = Utils.findRequiredViewAsType(source, R.id.tvEntName2, "field 'tvEntName'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    // This view and the five after it are looked up only to attach the click, not to fill an
    // activity field.
    view = Utils.findRequiredView(source, R.id.hsUpdatePwd, "method 'onClick'");
    hsUpdatePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hsAboutWe, "method 'onClick'");
    hsAboutWeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLoginout, "method 'onClick'");
    btnLoginoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hsSecurity, "method 'onClick'");
    hsSecurityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hsMenuSetting, "method 'onClick'");
    hsMenuSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hsScannerSetting, "method 'onClick'");
    hsScannerSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated call hits the check above.
    this.target = null;

    target.hsVersion = null;
    target.tvEntName = null;
    target.tvUserName = null;

    // Each stored view drops its listener, so it no longer calls into the activity.
    hsVersionView.setOnClickListener(null);
    hsVersionView = null;
    hsUpdatePwdView.setOnClickListener(null);
    hsUpdatePwdView = null;
    hsAboutWeView.setOnClickListener(null);
    hsAboutWeView = null;
    btnLoginoutView.setOnClickListener(null);
    btnLoginoutView = null;
    hsSecurityView.setOnClickListener(null);
    hsSecurityView = null;
    hsMenuSettingView.setOnClickListener(null);
    hsMenuSettingView = null;
    hsScannerSettingView.setOnClickListener(null);
    hsScannerSettingView = null;
  }
}
