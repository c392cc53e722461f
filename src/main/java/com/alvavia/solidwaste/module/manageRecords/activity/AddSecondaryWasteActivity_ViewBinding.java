/*
 * Connects the activity's views to its fields. The constructor looks up each view by id in the
 * given root and assigns it to the matching field of the target. On the five clickable views it
 * installs a DebouncingOnClickListener that forwards to target.onViewClicked, and it keeps those
 * views here so unbind can detach their listeners after clearing the target's fields. A binding
 * can be unbound once; a second unbind throws IllegalStateException.
 */
package com.alvavia.solidwaste.module.manageRecords.activity;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.commonlib.widget.ClearEditText;
import com.alvavia.solidwaste.R;

public class AddSecondaryWasteActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private AddSecondaryWasteActivity target;

  /**
   * The storage-point row, held only so unbind can remove its click listener. The next four fields
   * do the same for their views.
   */
  private View viewStorgePoint;

  private View viewSecondaryWaste;

  private View viewContainerType;

  private View viewSave;

  private View viewSaveAndAdd;

  public AddSecondaryWasteActivity_ViewBinding(AddSecondaryWasteActivity target) {
    // Uses the window's decor view as the root, so every id must be found somewhere in the
    // activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  public AddSecondaryWasteActivity_ViewBinding(final AddSecondaryWasteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is of another type, and
    // puts the quoted description in its message. A layout change that drops or retypes a view
    // therefore fails at bind time.
    target.storagrTv = Utils.findRequiredViewAsType(source, R.id.storagrTv, "field 'storagrTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chooseStorgePointLayout, "field 'chooseStorgePointLayout' and method 'onViewClicked'");
    target.chooseStorgePointLayout = Utils.castView(view, R.id.chooseStorgePointLayout, "field 'chooseStorgePointLayout'", ConstraintLayout.class);
    viewStorgePoint = view;
    // The listener passes each click on through doClick. All five listeners call the same
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.secondaryWasteTv = Utils.findRequiredViewAsType(source, R.id.secondaryWasteTv, "field 'secondaryWasteTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chooseSecondaryWasteLayout, "field 'chooseSecondaryWasteLayout' and method 'onViewClicked'");
    target.chooseSecondaryWasteLayout = Utils.castView(view, R.id.chooseSecondaryWasteLayout, "field 'chooseSecondaryWasteLayout'", ConstraintLayout.class);
    viewSecondaryWaste = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.inStorageNumEt = Utils.findRequiredViewAsType(source, R.id.inStorageNumEt, "field 'inStorageNumEt'", ClearEditText.class);
    target.unitTv = Utils.findRequiredViewAsType(source, R.id.unitTv, "field 'unitTv'", TextView.class);
    target.conversionRateTv = Utils.findRequiredViewAsType(source, R.id.conversionRateTv, "field 'conversionRateTv'", TextView.class);
    target.ContainerTypeTv = Utils.findRequiredViewAsType(source, R.id.ContainerTypeTv, "field 'ContainerTypeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chooseContainerTypeLayout, "field 'chooseContainerTypeLayout' and method 'onViewClicked'");
    target.chooseContainerTypeLayout = Utils.castView(view, R.id.chooseContainerTypeLayout, "field 'chooseContainerTypeLayout'", ConstraintLayout.class);
    viewContainerType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSaveAndAdd, "field 'btnSaveAndAdd' and method 'onViewClicked'");
    target.btnSaveAndAdd = Utils.castView(view, R.id.btnSaveAndAdd, "field 'btnSaveAndAdd'", Button.class);
    viewSaveAndAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.batchNumberTv = Utils.findRequiredViewAsType(source, R.id.batchNumberTv, "field 'batchNumberTv'", TextView.class);
    target.inStorageNumLayout = Utils.findRequiredViewAsType(source, R.id.inStorageNumLayout, "field 'inStorageNumLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    AddSecondaryWasteActivity target = this.target;
    // Clearing target first makes a second call fail here instead of working on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storagrTv = null;
    target.chooseStorgePointLayout = null;
    target.secondaryWasteTv = null;
    target.chooseSecondaryWasteLayout = null;
    target.inStorageNumEt = null;
    target.unitTv = null;
    target.conversionRateTv = null;
    target.ContainerTypeTv = null;
    target.chooseContainerTypeLayout = null;
    target.btnSave = null;
    target.btnSaveAndAdd = null;
    target.batchNumberTv = null;
    target.inStorageNumLayout = null;

    // Listeners are removed from the kept views because each anonymous listener holds a reference
    // to the target.
    viewStorgePoint.setOnClickListener(null);
    viewStorgePoint = null;
    viewSecondaryWaste.setOnClickListener(null);
    viewSecondaryWaste = null;
    viewContainerType.setOnClickListener(null);
    viewContainerType = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewSaveAndAdd.setOnClickListener(null);
    viewSaveAndAdd = null;
  }
}
