/*
 * Connects the nine HorizontalSelectItem fields of EntWasteInfoDetailActivity to their views by id
 * and nulls them again in unbind. The constructor must run before the activity touches any of
 * these fields, since until then they are null.
 */
package com.alvavia.solidwaste.module.baseInfo.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvavia.commonlib.widget.HorizontalSelectItem;
import com.alvavia.solidwaste.R;

public class EntWasteInfoDetailActivity_ViewBinding implements Unbinder {
  private EntWasteInfoDetailActivity target;

  public EntWasteInfoDetailActivity_ViewBinding(EntWasteInfoDetailActivity target) {
    // The single-argument constructor searches the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public EntWasteInfoDetailActivity_ViewBinding(EntWasteInfoDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a HorizontalSelectItem, naming the
    // field in its message; adding a row to the activity means adding a line here and in unbind.
    target.hsWasteName = Utils.findRequiredViewAsType(source, R.id.hsWasteName, "field 'hsWasteName'", HorizontalSelectItem.class);
    target.hsWasteCode = Utils.findRequiredViewAsType(source, R.id.hsWasteCode, "field 'hsWasteCode'", HorizontalSelectItem.class);
    target.hsBasis = Utils.findRequiredViewAsType(source, R.id.hsBasis, "field 'hsBasis'", HorizontalSelectItem.class);
    target.hsFeatures = Utils.findRequiredViewAsType(source, R.id.hsFeatures, "field 'hsFeatures'", HorizontalSelectItem.class);
    target.hsDangerousCondition = Utils.findRequiredViewAsType(source, R.id.hsDangerousCondition, "field 'hsDangerousCondition'", HorizontalSelectItem.class);
    target.hsAccidentPrevention = Utils.findRequiredViewAsType(source, R.id.hsAccidentPrevention, "field 'hsAccidentPrevention'", HorizontalSelectItem.class);
    target.hsEmergencyMeasure = Utils.findRequiredViewAsType(source, R.id.hsEmergencyMeasure, "field 'hsEmergencyMeasure'", HorizontalSelectItem.class);
    target.hsEmergencyEquipment = Utils.findRequiredViewAsType(source, R.id.hsEmergencyEquipment, "field 'hsEmergencyEquipment'", HorizontalSelectItem.class);
    target.hsRemark = Utils.findRequiredViewAsType(source, R.id.hsRemark, "field 'hsRemark'", HorizontalSelectItem.class);
  }

  @Override
  public void unbind() {
    EntWasteInfoDetailActivity target = this.target;
    // unbind may run once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.hsWasteName = null;
    target.hsWasteCode = null;
    target.hsBasis = null;
    target.hsFeatures = null;
    target.hsDangerousCondition = null;
    target.hsAccidentPrevention = null;
    target.hsEmergencyMeasure = null;
    target.hsEmergencyEquipment = null;
    target.hsRemark = null;
  }
}
