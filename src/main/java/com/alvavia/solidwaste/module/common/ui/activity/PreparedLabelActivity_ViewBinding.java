/*
 * Connects PreparedLabelActivity's fields to views in its layout and sends taps on the confirm
 * button and the in-storage time row to its onClick. The constructor looks up each view by id,
 * failing when one is missing or has the wrong type. It keeps the two clickable views so that
 * unbind can later detach their listeners and clear every field.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.commonlib.widget.HorizontalInputItem;
import com.alvavia.commonlib.widget.HorizontalSelectItem;
import com.alvavia.solidwaste.R;

public class PreparedLabelActivity_ViewBinding implements Unbinder {
  private PreparedLabelActivity target;

  private View view7f09006f;

  private View view7f09019a;

  public PreparedLabelActivity_ViewBinding(PreparedLabelActivity target) {
    // Without an explicit root, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PreparedLabelActivity_ViewBinding(final PreparedLabelActivity target, View source) {
    this.target = target;

    View view;
    target.hsWaste = Utils.findRequiredViewAsType(source, R.id.hsWaste, "field 'hsWaste'", HorizontalSelectItem.class);
    target.hsStorageName = Utils.findRequiredViewAsType(source, R.id.hsStorageName, "field 'hsStorageName'", HorizontalSelectItem.class);
    target.hsSiteName = Utils.findRequiredViewAsType(source, R.id.hsSiteName, "field 'hsSiteName'", HorizontalSelectItem.class);
    target.hsContainerType = Utils.findRequiredViewAsType(source, R.id.hsContainerType, "field 'hsContainerType'", HorizontalSelectItem.class);
    target.hsOperatorName = Utils.findRequiredViewAsType(source, R.id.hsoperatorName, "field 'hsOperatorName'", HorizontalSelectItem.class);
    target.hiWeight = Utils.findRequiredViewAsType(source, R.id.hiWeight, "field 'hiWeight'", HorizontalInputItem.class);
    target.hsBatchNumber = Utils.findRequiredViewAsType(source, R.id.hsBatchNumber, "field 'hsBatchNumber'", HorizontalSelectItem.class);
    // findRequiredView followed by castView keeps a plain View for the listener while the field
    // gets the Button type.
    view = Utils.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btnSure, "field 'btnSure'", Button.class);
    view7f09006f = view;
    // The debouncing listener passes the tap on to the activity's onClick, which switches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hsInStorageTime, "field 'hsInStorageTime' and method 'onClick'");
    target.hsInStorageTime = Utils.castView(view, R.id.hsInStorageTime, "field 'hsInStorageTime'", HorizontalSelectItem.class);
    view7f09019a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PreparedLabelActivity target = this.target;
    // A second call throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hsWaste = null;
    target.hsStorageName = null;
    target.hsSiteName = null;
    target.hsContainerType = null;
    target.hsOperatorName = null;
    target.hiWeight = null;
    target.hsBatchNumber = null;
    target.btnSure = null;
    target.hsInStorageTime = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the activity.
    view7f09006f.setOnClickListener(null);
    view7f09006f = null;
    view7f09019a.setOnClickListener(null);
    view7f09019a = null;
  }
}
