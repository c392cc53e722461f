/*
 * Links the @BindView fields of EditWasteActivity to views in the layout and routes taps on four
 * of them to onViewClicked. The constructor finds each required view under source, assigns it to
 * the activity's field, and keeps the four clickable views in their own fields. unbind later
 * clears the activity's fields and detaches those listeners. The one-argument constructor uses the
 * window's decor view as source, so it must run after the content view is set.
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

public class EditWasteActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a second call.
   */
  private EditWasteActivity target;

  /**
   * This field and the next three hold the storage-point, secondary-waste, container-type and save
   * views, in that order, so unbind can remove their listeners.
   */
  private View view2131296424;

  private View view2131296421;

  private View view2131296410;

  private View view2131296362;

  public EditWasteActivity_ViewBinding(EditWasteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditWasteActivity_ViewBinding(final EditWasteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted string names the field in that error.
    target.storagrTv = Utils.findRequiredViewAsType(source, R.id.storagrTv, "field 'storagrTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chooseStorgePointLayout, "field 'chooseStorgePointLayout' and method 'onViewClicked'");
    target.chooseStorgePointLayout = Utils.castView(view, R.id.chooseStorgePointLayout, "field 'chooseStorgePointLayout'", ConstraintLayout.class);
    view2131296424 = view;
    // DebouncingOnClickListener drops taps that come too close together before forwarding to
    // onViewClicked, and the activity then runs its own AntiShakeUtils check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.secondaryWasteTv = Utils.findRequiredViewAsType(source, R.id.secondaryWasteTv, "field 'secondaryWasteTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chooseSecondaryWasteLayout, "field 'chooseSecondaryWasteLayout' and method 'onViewClicked'");
    target.chooseSecondaryWasteLayout = Utils.castView(view, R.id.chooseSecondaryWasteLayout, "field 'chooseSecondaryWasteLayout'", ConstraintLayout.class);
    view2131296421 = view;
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
    view2131296410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    view2131296362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.batchNumberTv = Utils.findRequiredViewAsType(source, R.id.batchNumberTv, "field 'batchNumberTv'", TextView.class);
    target.inStorageNumLayout = Utils.findRequiredViewAsType(source, R.id.inStorageNumLayout, "field 'inStorageNumLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    EditWasteActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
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
    target.batchNumberTv = null;
    target.inStorageNumLayout = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // listeners.
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
    view2131296421.setOnClickListener(null);
    view2131296421 = null;
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
  }
}
