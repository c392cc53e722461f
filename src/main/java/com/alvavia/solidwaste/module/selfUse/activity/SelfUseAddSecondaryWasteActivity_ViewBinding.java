/*
 * Connects a SelfUseAddSecondaryWasteActivity to its layout. The constructor looks up each view by
 * id under a root view, stores the typed views in the activity's fields and attaches click
 * listeners, and unbind reverses all of it. Every clickable view, including the two save buttons
 * that have no field of their own, passes the clicked View to the activity's single
 * onViewClicked(View), so the activity must tell the taps apart by view id. The View fields here
 * exist only so unbind can detach those listeners.
 */
package com.alvavia.solidwaste.module.selfUse.activity;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.commonlib.widget.ClearEditText;
import com.alvavia.solidwaste.R;

public class SelfUseAddSecondaryWasteActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private SelfUseAddSecondaryWasteActivity target;

  /**
   * Kept only so unbind can remove its click listener; the same holds for the other four View
   * fields.
   */
  private View chooseStorgePointLayoutView;
  private View chooseSecondaryWasteLayoutView;
  private View chooseContainerTypeLayoutView;
  private View btnSaveView;
  private View btnSaveAndAddView;

  public SelfUseAddSecondaryWasteActivity_ViewBinding(
      SelfUseAddSecondaryWasteActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SelfUseAddSecondaryWasteActivity_ViewBinding(
      final SelfUseAddSecondaryWasteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent under source, so every id bound here must exist in the layout.
    target.storagrTv = Utils.findRequiredViewAsType(source, R.id.storagrTv, "field 'storagrTv'", TextView.class);
    // This view is both a field and a click target, so it is fetched once as a plain View and then
    // cast, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.chooseStorgePointLayout, "field 'chooseStorgePointLayout' and method 'onViewClicked'");
    target.chooseStorgePointLayout = Utils.castView(view, R.id.chooseStorgePointLayout, "field 'chooseStorgePointLayout'", ConstraintLayout.class);
    chooseStorgePointLayoutView = view;
    // The debouncing listener drops further taps on any debounced view until the main thread runs
    // the re-enable step it posts. It then passes the view on so onViewClicked can switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.secondaryWasteTv = Utils.findRequiredViewAsType(source, R.id.secondaryWasteTv, "field 'secondaryWasteTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chooseSecondaryWasteLayout, "field 'chooseSecondaryWasteLayout' and method 'onViewClicked'");
    target.chooseSecondaryWasteLayout = Utils.castView(view, R.id.chooseSecondaryWasteLayout, "field 'chooseSecondaryWasteLayout'", ConstraintLayout.class);
    chooseSecondaryWasteLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.inStorageNumEt = Utils.findRequiredViewAsType(source, R.id.inStorageNumEt, "field 'inStorageNumEt'", ClearEditText.class);
    target.unitTv = Utils.findRequiredViewAsType(source, R.id.unitTv, "field 'unitTv'", TextView.class);
    target.conversionRateTv = Utils.findRequiredViewAsType(source, R.id.conversionRateTv, "field 'conversionRateTv'", TextView.class);
    target.ContainerTypeTv = Utils.findRequiredViewAsType(source, R.id.ContainerTypeTv, "field 'ContainerTypeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chooseContainerTypeLayout, "field 'chooseContainerTypeLayout' and method 'onViewClicked'");
    target.chooseContainerTypeLayout = Utils.castView(view, R.id.chooseContainerTypeLayout, "field 'chooseContainerTypeLayout'", ConstraintLayout.class);
    chooseContainerTypeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.batchNumberTv = Utils.findRequiredViewAsType(source, R.id.batchNumberTv, "field 'batchNumberTv'", TextView.class);
    target.inStorageNumLayout = Utils.findRequiredViewAsType(source, R.id.inStorageNumLayout, "field 'inStorageNumLayout'", ConstraintLayout.class);
    // The save buttons are bound only for clicks; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onViewClicked'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSaveAndAdd, "method 'onViewClicked'");
    btnSaveAndAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelfUseAddSecondaryWasteActivity target = this.target;
    // A second unbind call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the views be collected even if the activity object
    // outlives its layout.
    target.storagrTv = null;
    target.chooseStorgePointLayout = null;
    target.secondaryWasteTv = null;
    target.chooseSecondaryWasteLayout = null;
    target.inStorageNumEt = null;
    target.unitTv = null;
    target.conversionRateTv = null;
    target.ContainerTypeTv = null;
    target.chooseContainerTypeLayout = null;
    target.batchNumberTv = null;
    target.inStorageNumLayout = null;

    // Listeners are detached because each one holds the activity as its target; each view is then
    // dropped from this binding.
    chooseStorgePointLayoutView.setOnClickListener(null);
    chooseStorgePointLayoutView = null;
    chooseSecondaryWasteLayoutView.setOnClickListener(null);
    chooseSecondaryWasteLayoutView = null;
    chooseContainerTypeLayoutView.setOnClickListener(null);
    chooseContainerTypeLayoutView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnSaveAndAddView.setOnClickListener(null);
    btnSaveAndAddView = null;
  }
}
