/*
 * Connects a BulkInStorageSureActivity to its layout by finding its views under a root view and
 * storing them in the activity's fields. It also routes taps on the storage-site item, the date
 * item and the confirm button to the activity's onClick. The three clickable views are kept in
 * fields so that unbind can later remove their listeners and drop every reference.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.commonlib.widget.HorizontalInputItem;
import com.alvavia.commonlib.widget.HorizontalSelectItem;
import com.alvavia.solidwaste.R;

public class BulkInStorageSureActivity_ViewBinding implements Unbinder {
  private BulkInStorageSureActivity target;

  /**
   * The view found for hsStorageSite, kept only so unbind can clear its click listener.
   */
  private View view7f0901ac;

  private View view7f090192;

  private View view7f09006f;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set before this runs.
   */
  public BulkInStorageSureActivity_ViewBinding(BulkInStorageSureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BulkInStorageSureActivity_ViewBinding(final BulkInStorageSureActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the description string if the id is
    // absent, so a layout missing this item fails at bind time.
    view = Utils.findRequiredView(source, R.id.hsStorageSite, "field 'hsStorageSite' and method 'onClick'");
    target.hsStorageSite = Utils.castView(view, R.id.hsStorageSite, "field 'hsStorageSite'", HorizontalSelectItem.class);
    view7f0901ac = view;
    // The debouncing listener ignores taps that arrive in quick succession, so a double tap does
    // not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hsDate, "field 'hsDate' and method 'onClick'");
    target.hsDate = Utils.castView(view, R.id.hsDate, "field 'hsDate'", HorizontalSelectItem.class);
    view7f090192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // hsRemark is only stored, with no click listener, so unbind keeps no separate view for it.
    target.hsRemark = Utils.findRequiredViewAsType(source, R.id.hsRemark, "field 'hsRemark'", HorizontalInputItem.class);
    view = Utils.findRequiredView(source, R.id.btnSure, "method 'onClick'");
    view7f09006f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BulkInStorageSureActivity target = this.target;
    // A second unbind call throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hsStorageSite = null;
    target.hsDate = null;
    target.hsRemark = null;

    view7f0901ac.setOnClickListener(null);
    view7f0901ac = null;
    view7f090192.setOnClickListener(null);
    view7f090192 = null;
    view7f09006f.setOnClickListener(null);
    view7f09006f = null;
  }
}
