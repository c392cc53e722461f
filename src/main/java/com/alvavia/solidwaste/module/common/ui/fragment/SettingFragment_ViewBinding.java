/*
 * Connects nine views of SettingFragment's layout to its single onClick through debouncing
 * listeners, and the fragment receives the clicked view. Five views are also stored in the
 * fragment's fields: hsVersion, hsStudy and hsSupply, which are clickable, and tvEntName and
 * tvUserName, which are not. Each clickable view is kept in its own field here so that unbind can
 * detach its listener. unbind clears target first, so a second call throws IllegalStateException.
 */
package com.alvavia.solidwaste.module.common.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.commonlib.widget.HorizontalSelectItem;
import com.alvavia.solidwaste.R;

public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;
  private View viewbtnLoginout;
  private View viewhsUpdatePwd;
  private View viewhsAboutWe;
  private View viewhsMenuSetting;
  private View viewhsVersion;
  private View viewhsScannerSetting;
  private View viewhsSecurity;
  private View viewhsStudy;
  private View viewhsSupply;

  /**
   * There is no decor-view constructor here, so the caller must pass the fragment's root view to
   * search.
   */
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    // One local variable is reused for every lookup, and each value is copied into its own field
    // before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.btnLoginout, "method 'onClick'");
    viewbtnLoginout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hsUpdatePwd, "method 'onClick'");
    viewhsUpdatePwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hsAboutWe, "method 'onClick'");
    viewhsAboutWe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hsMenuSetting, "method 'onClick'");
    viewhsMenuSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hsVersion, "field 'hsVersion' and method 'onClick'");
    // The view found above is cast here, and the cast fails if it is not a HorizontalSelectItem;
    // the same check applies to hsStudy and hsSupply.
    target.hsVersion = Utils.castView(view, R.id.hsVersion, "field 'hsVersion'", HorizontalSelectItem.class);
    viewhsVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hsScannerSetting, "method 'onClick'");
    viewhsScannerSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hsSecurity, "method 'onClick'");
    viewhsSecurity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hsStudy, "field 'hsStudy' and method 'onClick'");
    target.hsStudy = Utils.castView(view, R.id.hsStudy, "field 'hsStudy'", HorizontalSelectItem.class);
    viewhsStudy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hsSupply, "field 'hsSupply' and method 'onClick'");
    target.hsSupply = Utils.castView(view, R.id.hsSupply, "field 'hsSupply'", HorizontalSelectItem.class);
    viewhsSupply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These two text views get no listener and are only stored for the fragment to fill.
    target.tvEntName = Utils.findRequiredViewAsType(source, R.id.tvEntName, "field 'tvEntName'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are cleared first, so the fragment cannot reach these views after
    // unbind.
    target.hsVersion = null;
    target.tvEntName = null;
    target.tvUserName = null;
    target.hsStudy = null;
    target.hsSupply = null;

    // Each listener is detached before its field is set to null. Reversing the two steps would
    // call setOnClickListener on null and throw NullPointerException.
    viewbtnLoginout.setOnClickListener(null);
    viewbtnLoginout = null;
    viewhsUpdatePwd.setOnClickListener(null);
    viewhsUpdatePwd = null;
    viewhsAboutWe.setOnClickListener(null);
    viewhsAboutWe = null;
    viewhsMenuSetting.setOnClickListener(null);
    viewhsMenuSetting = null;
    viewhsVersion.setOnClickListener(null);
    viewhsVersion = null;
    viewhsScannerSetting.setOnClickListener(null);
    viewhsScannerSetting = null;
    viewhsSecurity.setOnClickListener(null);
    viewhsSecurity = null;
    viewhsStudy.setOnClickListener(null);
    viewhsStudy = null;
    viewhsSupply.setOnClickListener(null);
    viewhsSupply = null;
  }
}
