/*
 * Connects PackageWasteActivity's seven view fields to views looked up by id under a root view,
 * and sends clicks on the date item, the container type item and the pack button to onViewClicked.
 * The one-argument constructor binds against the activity window's decor view. unbind clears the
 * target, nulls every field and removes the three listeners; calling it again throws
 * IllegalStateException because the target is already null.
 */
package com.alvavia.solidwaste.module.stroageManage.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.commonlib.widget.ClearEditText;
import com.alvavia.commonlib.widget.HorizontalSelectItem;
import com.alvavia.solidwaste.R;

public class PackageWasteActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which also marks this binding as spent.
   */
  private PackageWasteActivity target;

  /**
   * This field and the next two keep the three clickable views so unbind can remove their
   * listeners.
   */
  private View view2131296416;

  private View view2131296409;

  private View view2131296356;

  public PackageWasteActivity_ViewBinding(PackageWasteActivity target) {
    // Uses the decor view so the lookups see the content view the activity has already set.
    this(target, target.getWindow().getDecorView());
  }

  public PackageWasteActivity_ViewBinding(final PackageWasteActivity target, View source) {
    this.target = target;

    View view;
    // The date item is looked up once and serves both as the choosePackageDateItem field and as a
    // click source.
    view = Utils.findRequiredView(source, R.id.choosePackageDateItem, "field 'choosePackageDateItem' and method 'onViewClicked'");
    target.choosePackageDateItem = Utils.castView(view, R.id.choosePackageDateItem, "field 'choosePackageDateItem'", HorizontalSelectItem.class);
    view2131296416 = view;
    // Each listener forwards the clicked view, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chooseContainerTypeItem, "field 'chooseContainerTypeItem' and method 'onViewClicked'");
    target.chooseContainerTypeItem = Utils.castView(view, R.id.chooseContainerTypeItem, "field 'chooseContainerTypeItem'", HorizontalSelectItem.class);
    view2131296409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The count inputs and unit labels have no click method, so only the field is set; a missing
    // id or wrong type throws here.
    target.allPackageNumEt = Utils.findRequiredViewAsType(source, R.id.allPackageNumEt, "field 'allPackageNumEt'", ClearEditText.class);
    target.allPackageNumUnitTv = Utils.findRequiredViewAsType(source, R.id.allPackageNumUnitTv, "field 'allPackageNumUnitTv'", TextView.class);
    target.currentPackageNumEt = Utils.findRequiredViewAsType(source, R.id.currentPackageNumEt, "field 'currentPackageNumEt'", ClearEditText.class);
    target.currentPackageNumUnitTv = Utils.findRequiredViewAsType(source, R.id.currentPackageNumUnitTv, "field 'currentPackageNumUnitTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnPackage, "field 'btnPackage' and method 'onViewClicked'");
    target.btnPackage = Utils.castView(view, R.id.btnPackage, "field 'btnPackage'", Button.class);
    view2131296356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PackageWasteActivity target = this.target;
    // A second unbind fails fast instead of calling setOnClickListener on views it already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from holding its views after unbind.
    target.choosePackageDateItem = null;
    target.chooseContainerTypeItem = null;
    target.allPackageNumEt = null;
    target.allPackageNumUnitTv = null;
    target.currentPackageNumEt = null;
    target.currentPackageNumUnitTv = null;
    target.btnPackage = null;

    // Removing the listeners stops the kept views from calling back into the activity; the view
    // references are then dropped.
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
    view2131296409.setOnClickListener(null);
    view2131296409 = null;
    view2131296356.setOnClickListener(null);
    view2131296356 = null;
  }
}
