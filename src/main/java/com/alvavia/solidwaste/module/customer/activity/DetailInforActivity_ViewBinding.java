/*
 * Fills the twenty text-view fields of DetailInforActivity from its layout and clears them again
 * on unbind. Each lookup goes by id with a type check, and a missing id or a view of another type
 * raises an exception that names the field. No click listeners are installed, so unbind only nulls
 * the activity fields; it throws if called a second time.
 */
package com.alvavia.solidwaste.module.customer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvavia.solidwaste.R;

public class DetailInforActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as already released.
   */
  private DetailInforActivity target;

  @UiThread
  public DetailInforActivity_ViewBinding(DetailInforActivity target) {
    // Searches the whole window content, so the layout from getContentViewLayoutID must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailInforActivity_ViewBinding(DetailInforActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the layout lacks the id, so no field is left null after
    // construction.
    target.propertyTv = Utils.findRequiredViewAsType(source, R.id.propertyTv, "field 'propertyTv'", TextView.class);
    target.industryScaleTv = Utils.findRequiredViewAsType(source, R.id.industryScaleTv, "field 'industryScaleTv'", TextView.class);
    target.industryIdTv = Utils.findRequiredViewAsType(source, R.id.industryIdTv, "field 'industryIdTv'", TextView.class);
    target.legalPersonTv = Utils.findRequiredViewAsType(source, R.id.legalPersonTv, "field 'legalPersonTv'", TextView.class);
    target.contactsTv = Utils.findRequiredViewAsType(source, R.id.contactsTv, "field 'contactsTv'", TextView.class);
    target.contactsPhoneTv = Utils.findRequiredViewAsType(source, R.id.contactsPhoneTv, "field 'contactsPhoneTv'", TextView.class);
    target.telephoneTv = Utils.findRequiredViewAsType(source, R.id.telephoneTv, "field 'telephoneTv'", TextView.class);
    target.faxTv = Utils.findRequiredViewAsType(source, R.id.faxTv, "field 'faxTv'", TextView.class);
    target.equipmentAddressTv = Utils.findRequiredViewAsType(source, R.id.equipmentAddressTv, "field 'equipmentAddressTv'", TextView.class);
    target.registeredCapitalTv = Utils.findRequiredViewAsType(source, R.id.registeredCapitalTv, "field 'registeredCapitalTv'", TextView.class);
    target.yieldTv = Utils.findRequiredViewAsType(source, R.id.yieldTv, "field 'yieldTv'", TextView.class);
    target.investmentTv = Utils.findRequiredViewAsType(source, R.id.investmentTv, "field 'investmentTv'", TextView.class);
    target.productSalesVolumeTv = Utils.findRequiredViewAsType(source, R.id.productSalesVolumeTv, "field 'productSalesVolumeTv'", TextView.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.startTimeTv, "field 'startTimeTv'", TextView.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.endTimeTv, "field 'endTimeTv'", TextView.class);
    target.epaNameTv = Utils.findRequiredViewAsType(source, R.id.epaNameTv, "field 'epaNameTv'", TextView.class);
    target.longlatTv = Utils.findRequiredViewAsType(source, R.id.longlatTv, "field 'longlatTv'", TextView.class);
    target.customerChargerTv = Utils.findRequiredViewAsType(source, R.id.customerChargerTv, "field 'customerChargerTv'", TextView.class);
    target.areaCodeTv = Utils.findRequiredViewAsType(source, R.id.areaCodeTv, "field 'areaCodeTv'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remarkTv, "field 'remarkTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailInforActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference so the activity holds none after unbinding.
    target.propertyTv = null;
    target.industryScaleTv = null;
    target.industryIdTv = null;
    target.legalPersonTv = null;
    target.contactsTv = null;
    target.contactsPhoneTv = null;
    target.telephoneTv = null;
    target.faxTv = null;
    target.equipmentAddressTv = null;
    target.registeredCapitalTv = null;
    target.yieldTv = null;
    target.investmentTv = null;
    target.productSalesVolumeTv = null;
    target.startTimeTv = null;
    target.endTimeTv = null;
    target.epaNameTv = null;
    target.longlatTv = null;
    target.customerChargerTv = null;
    target.areaCodeTv = null;
    target.remarkTv = null;
  }
}
