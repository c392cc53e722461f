/*
 * Connects a SecondaryInStorageAddBatchActivity to its layout with ButterKnife. The constructor
 * looks up each required view under a root view, stores the typed views in the activity's fields,
 * and routes clicks on five of them to the activity's onClick. It keeps its own references to the
 * clicked views so that unbind can later detach their listeners and drop both the field and the
 * view references. Binding needs an inflated layout, and unbind may run only once.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.commonlib.widget.ClearEditText;
import com.alvavia.commonlib.widget.HorizontalSelectItem;
import com.alvavia.solidwaste.R;

public class SecondaryInStorageAddBatchActivity_ViewBinding implements Unbinder {
  private SecondaryInStorageAddBatchActivity target;

  private View hsWasteView;

  private View hsStorageSiteView;

  private View hsContainerTypeView;

  private View btnSaveView;

  private View btnSaveAndNextView;

  /**
   * Uses the window's decor view as the search root, so it must be called after the activity's
   * content view is set; otherwise the required lookups fail.
   */
  public SecondaryInStorageAddBatchActivity_ViewBinding(
          SecondaryInStorageAddBatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SecondaryInStorageAddBatchActivity_ViewBinding(
          final SecondaryInStorageAddBatchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing from the layout, so every
    // id bound here must exist in the inflated tree.
    view = Utils.findRequiredView(source, R.id.hsWaste, "field 'hsWaste' and method 'onClick'");
    target.hsWaste = Utils.castView(view, R.id.hsWaste, "field 'hsWaste'", HorizontalSelectItem.class);
    hsWasteView = view;
    // The debouncing listener drops a click that arrives before an earlier one has been handled,
    // so a fast double tap reaches onClick once. All five clickable views share the one onClick,
    // which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hsWasteCode = Utils.findRequiredViewAsType(source, R.id.hsWasteCode, "field 'hsWasteCode'", HorizontalSelectItem.class);
    target.hsUnit = Utils.findRequiredViewAsType(source, R.id.hsUnit, "field 'hsUnit'", HorizontalSelectItem.class);
    target.hsConversion = Utils.findRequiredViewAsType(source, R.id.hsConversion, "field 'hsConversion'", HorizontalSelectItem.class);
    target.etQty = Utils.findRequiredViewAsType(source, R.id.etQty, "field 'etQty'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.hsStorageSite, "field 'hsStorageSite' and method 'onClick'");
    target.hsStorageSite = Utils.castView(view, R.id.hsStorageSite, "field 'hsStorageSite'", HorizontalSelectItem.class);
    hsStorageSiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hsContainerType, "field 'hsContainerType' and method 'onClick'");
    target.hsContainerType = Utils.castView(view, R.id.hsContainerType, "field 'hsContainerType'", HorizontalSelectItem.class);
    hsContainerTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.clQty = Utils.findRequiredViewAsType(source, R.id.clQty, "field 'clQty'", ConstraintLayout.class);
    // The save buttons are wired only to onClick and are not stored on the activity, so the view
    // is kept here solely for unbinding.
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onClick'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSaveAndNext, "method 'onClick'");
    btnSaveAndNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SecondaryInStorageAddBatchActivity target = this.target;
    // A second unbind finds target already nulled and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hsWaste = null;
    target.hsWasteCode = null;
    target.hsUnit = null;
    target.hsConversion = null;
    target.etQty = null;
    target.hsStorageSite = null;
    target.hsContainerType = null;
    target.clQty = null;

    // Listeners are cleared before the references are dropped, so the views no longer call back
    // into an unbound activity.
    hsWasteView.setOnClickListener(null);
    hsWasteView = null;
    hsStorageSiteView.setOnClickListener(null);
    hsStorageSiteView = null;
    hsContainerTypeView.setOnClickListener(null);
    hsContainerTypeView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnSaveAndNextView.setOnClickListener(null);
    btnSaveAndNextView = null;
  }
}
