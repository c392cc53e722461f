/*
 * Connects the fields of CreateTransferManifestActivity to the views of its layout and routes six
 * views' clicks to the activity's single onClick, then undoes all of it in unbind. The constructor
 * looks up each id under the source view and casts it to the field's declared type. For each
 * clickable view it also keeps the found view in a private field here and attaches a debouncing
 * listener. unbind may run only once: it clears the activity's fields, then detaches every
 * listener through those private references, because three of the clickable views have no field on
 * the activity to reach them through.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.solidwaste.R;

public class CreateTransferManifestActivity_ViewBinding implements Unbinder {
  private CreateTransferManifestActivity target;

  /**
   * References to the six views that carry click listeners. They are held so unbind can detach the
   * listeners after the activity's fields are cleared; three of these views are not stored on the
   * activity at all.
   */
  private View btnReceivEnterpriseView;
  private View rtvAddWasteView;
  private View btnSubmitView;
  private View btnTransferEnterpriseView;
  private View btnTransferInfoEditView;
  private View ivHelperView;

  /**
   * Searches from the window's decor view, so ids anywhere in the activity's window are found.
   */
  public CreateTransferManifestActivity_ViewBinding(CreateTransferManifestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it.
   */
  public CreateTransferManifestActivity_ViewBinding(final CreateTransferManifestActivity target,
      View source) {
    this.target = target;

    // Reused for every clickable view: it holds the raw lookup result long enough to cast it, save
    // it for unbind and attach the listener.
    View view;
    // Each lookup throws if the id is missing under source or the view is not the requested class.
    // The quoted text only names the field or method in that error message.
    target.tvProduceEnterpriseName = Utils.findRequiredViewAsType(source, R.id.tv_produce_enterprise_name, "field 'tvProduceEnterpriseName'", TextView.class);
    target.tvProduceEnterpriseCodeHint = Utils.findRequiredViewAsType(source, R.id.tv_produce_enterprise_code_hint, "field 'tvProduceEnterpriseCodeHint'", TextView.class);
    target.tvProduceEnterpriseCode = Utils.findRequiredViewAsType(source, R.id.tv_produce_enterprise_code, "field 'tvProduceEnterpriseCode'", TextView.class);
    target.tvProduceEnterpriseCantonHint = Utils.findRequiredViewAsType(source, R.id.tv_produce_enterprise_canton_hint, "field 'tvProduceEnterpriseCantonHint'", TextView.class);
    target.tvProduceEnterpriseCanton = Utils.findRequiredViewAsType(source, R.id.tv_produce_enterprise_canton, "field 'tvProduceEnterpriseCanton'", TextView.class);
    target.tvProduceEnterpriseAddressHint = Utils.findRequiredViewAsType(source, R.id.tv_produce_enterprise_address_hint, "field 'tvProduceEnterpriseAddressHint'", TextView.class);
    target.tvProduceEnterpriseAddress = Utils.findRequiredViewAsType(source, R.id.tv_produce_enterprise_address, "field 'tvProduceEnterpriseAddress'", TextView.class);
    target.tvProduceEnterpriseContactHint = Utils.findRequiredViewAsType(source, R.id.tv_produce_enterprise_contact_hint, "field 'tvProduceEnterpriseContactHint'", TextView.class);
    // Fields with the et prefix here are bound as TextView to ids with the tv_ prefix, so only
    // TextView members are available on them.
    target.etProduceEnterpriseContact = Utils.findRequiredViewAsType(source, R.id.tv_produce_enterprise_contact, "field 'etProduceEnterpriseContact'", TextView.class);
    target.tvProduceEnterprisePhoneHint = Utils.findRequiredViewAsType(source, R.id.tv_produce_enterprise_phone_hint, "field 'tvProduceEnterprisePhoneHint'", TextView.class);
    target.etProduceEnterprisePhone = Utils.findRequiredViewAsType(source, R.id.tv_produce_enterprise_phone, "field 'etProduceEnterprisePhone'", TextView.class);
    // A clickable view is found once as a plain View and then cast for the field, so that same
    // instance both gets the listener and is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.btnReceivEnterprise, "field 'btnReceivEnterprise' and method 'onClick'");
    target.btnReceivEnterprise = Utils.castView(view, R.id.btnReceivEnterprise, "field 'btnReceivEnterprise'", Button.class);
    btnReceivEnterpriseView = view;
    // The debouncing listener drops a click that arrives before the previous debounced click has
    // been handled on the main thread, across all debounced views, so a double tap does not run
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class passes the clicked view to the same onClick, so the
        // activity must tell the buttons apart by that view.
        target.onClick(p0);
      }
    });
    // The dispose and transfer blocks repeat the producing block's pattern of a hint label bound
    // next to each value view, each block under its own title view.
    target.tvReceiveEnterpriseTitle = Utils.findRequiredViewAsType(source, R.id.tv_receive_enterprise_title, "field 'tvReceiveEnterpriseTitle'", TextView.class);
    target.tvDisposeEnterpriseName = Utils.findRequiredViewAsType(source, R.id.tv_dispose_enterprise_name, "field 'tvDisposeEnterpriseName'", TextView.class);
    target.tvDisposeEnterpriseLicenseCodeHint = Utils.findRequiredViewAsType(source, R.id.tv_dispose_enterprise_license_code_hint, "field 'tvDisposeEnterpriseLicenseCodeHint'", TextView.class);
    target.tvDisposeEnterpriseLicenseCode = Utils.findRequiredViewAsType(source, R.id.tv_dispose_enterprise_license_code, "field 'tvDisposeEnterpriseLicenseCode'", TextView.class);
    target.tvDisposeEnterpriseAddressHint = Utils.findRequiredViewAsType(source, R.id.tv_dispose_enterprise_address_hint, "field 'tvDisposeEnterpriseAddressHint'", TextView.class);
    target.tvDisposeEnterpriseAddress = Utils.findRequiredViewAsType(source, R.id.tv_dispose_enterprise_address, "field 'tvDisposeEnterpriseAddress'", TextView.class);
    target.tvDisposeEnterpriseContactHint = Utils.findRequiredViewAsType(source, R.id.tv_dispose_enterprise_contact_hint, "field 'tvDisposeEnterpriseContactHint'", TextView.class);
    target.etDisposeEnterpriseContact = Utils.findRequiredViewAsType(source, R.id.et_dispose_enterprise_contact, "field 'etDisposeEnterpriseContact'", TextView.class);
    target.tvDisposeEnterprisePhoneHint = Utils.findRequiredViewAsType(source, R.id.tv_dispose_enterprise_phone_hint, "field 'tvDisposeEnterprisePhoneHint'", TextView.class);
    target.etDisposeEnterprisePhone = Utils.findRequiredViewAsType(source, R.id.et_dispose_enterprise_phone, "field 'etDisposeEnterprisePhone'", TextView.class);
    target.tvTransferEnterpriseTitle = Utils.findRequiredViewAsType(source, R.id.tv_transfer_enterprise_title, "field 'tvTransferEnterpriseTitle'", TextView.class);
    target.tvTransferEnterpriseName = Utils.findRequiredViewAsType(source, R.id.tv_transfer_enterprise_name, "field 'tvTransferEnterpriseName'", TextView.class);
    target.tvTransferEnterpriseLicenseCodeHint = Utils.findRequiredViewAsType(source, R.id.tv_transfer_enterprise_license_code_hint, "field 'tvTransferEnterpriseLicenseCodeHint'", TextView.class);
    target.tvTransferEnterpriseLicenseCode = Utils.findRequiredViewAsType(source, R.id.tv_transfer_enterprise_license_code, "field 'tvTransferEnterpriseLicenseCode'", TextView.class);
    target.tvTransferEnterpriseAddressHint = Utils.findRequiredViewAsType(source, R.id.tv_transfer_enterprise_address_hint, "field 'tvTransferEnterpriseAddressHint'", TextView.class);
    target.tvTransferEnterpriseAddress = Utils.findRequiredViewAsType(source, R.id.tv_transfer_enterprise_address, "field 'tvTransferEnterpriseAddress'", TextView.class);
    target.tvTransferEnterpriseContactHint = Utils.findRequiredViewAsType(source, R.id.tv_transfer_enterprise_contact_hint, "field 'tvTransferEnterpriseContactHint'", TextView.class);
    target.etTransferEnterpriseContact = Utils.findRequiredViewAsType(source, R.id.et_transfer_enterprise_contact, "field 'etTransferEnterpriseContact'", TextView.class);
    target.tvTransferEnterprisePhoneHint = Utils.findRequiredViewAsType(source, R.id.tv_transfer_enterprise_phone_hint, "field 'tvTransferEnterprisePhoneHint'", TextView.class);
    target.etTransferEnterprisePhone = Utils.findRequiredViewAsType(source, R.id.et_transfer_enterprise_phone, "field 'etTransferEnterprisePhone'", TextView.class);
    // etEmergencyContactsTel reads from a tv_ id. Its container clEmergencyContactsTel is kept
    // only as a plain View, so only View members can be used on it.
    target.etEmergencyContactsTel = Utils.findRequiredViewAsType(source, R.id.tv_emergency_contacts_tel, "field 'etEmergencyContactsTel'", TextView.class);
    target.clEmergencyContactsTel = Utils.findRequiredView(source, R.id.clEmergencyContactsTel, "field 'clEmergencyContactsTel'");
    view = Utils.findRequiredView(source, R.id.rtv_add_waste, "field 'rtvAddWaste' and method 'onClick'");
    target.rtvAddWaste = Utils.castView(view, R.id.rtv_add_waste, "field 'rtvAddWaste'", Button.class);
    rtvAddWasteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rvWaste is bound as a RecyclerView; neither its adapter nor its layout manager is set here.
    target.rvWaste = Utils.findRequiredViewAsType(source, R.id.rv_waste, "field 'rvWaste'", RecyclerView.class);
    // The seven transfer vehicle fields bind et_ ids as TextView and have no click handling of
    // their own.
    target.transferEnterpriseCity = Utils.findRequiredViewAsType(source, R.id.et_transfer_enterprise_city, "field 'transferEnterpriseCity'", TextView.class);
    target.transferEnterpriseLine = Utils.findRequiredViewAsType(source, R.id.et_transfer_enterprise_line, "field 'transferEnterpriseLine'", TextView.class);
    target.transferEnterprisePlate = Utils.findRequiredViewAsType(source, R.id.et_transfer_enterprise_plate, "field 'transferEnterprisePlate'", TextView.class);
    target.transferEnterpriseCarLimit = Utils.findRequiredViewAsType(source, R.id.et_transfer_enterprise_car_limit, "field 'transferEnterpriseCarLimit'", TextView.class);
    target.transferEnterpriseDriver = Utils.findRequiredViewAsType(source, R.id.et_transfer_enterprise_driver, "field 'transferEnterpriseDriver'", TextView.class);
    target.transferEnterpriseDriverPhone = Utils.findRequiredViewAsType(source, R.id.et_transfer_enterprise_driver_phone, "field 'transferEnterpriseDriverPhone'", TextView.class);
    target.transferEnterpriseModel = Utils.findRequiredViewAsType(source, R.id.et_transfer_enterprise_model, "field 'transferEnterpriseModel'", TextView.class);
    // llTransferInfo is bound as a LinearLayout, while llApplyNo below is kept only as a plain
    // View next to its tvApplyNo value.
    target.llTransferInfo = Utils.findRequiredViewAsType(source, R.id.ll_transfer_info, "field 'llTransferInfo'", LinearLayout.class);
    target.tvApplyNo = Utils.findRequiredViewAsType(source, R.id.tvApplyNo, "field 'tvApplyNo'", TextView.class);
    target.llApplyNo = Utils.findRequiredView(source, R.id.llApplyNo, "field 'llApplyNo'");
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This button and the two after it have no field on the activity. The view kept here is the
    // only reference used to remove their listeners.
    view = Utils.findRequiredView(source, R.id.btnTransferEnterprise, "method 'onClick'");
    btnTransferEnterpriseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_transfer_info_edit, "method 'onClick'");
    btnTransferInfoEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivHelper is looked up with the method-only description, so a missing id is reported against
    // the onClick binding rather than a field.
    view = Utils.findRequiredView(source, R.id.ivHelper, "method 'onClick'");
    ivHelperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Order matters: the target reference is taken and cleared first, then the activity fields, then
   * the listeners through the saved views.
   */
  @Override
  public void unbind() {
    CreateTransferManifestActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field bound in the constructor lets the activity drop its references to the
    // layout's views.
    target.tvProduceEnterpriseName = null;
    target.tvProduceEnterpriseCodeHint = null;
    target.tvProduceEnterpriseCode = null;
    target.tvProduceEnterpriseCantonHint = null;
    target.tvProduceEnterpriseCanton = null;
    target.tvProduceEnterpriseAddressHint = null;
    target.tvProduceEnterpriseAddress = null;
    target.tvProduceEnterpriseContactHint = null;
    target.etProduceEnterpriseContact = null;
    target.tvProduceEnterprisePhoneHint = null;
    target.etProduceEnterprisePhone = null;
    target.btnReceivEnterprise = null;
    target.tvReceiveEnterpriseTitle = null;
    target.tvDisposeEnterpriseName = null;
    target.tvDisposeEnterpriseLicenseCodeHint = null;
    target.tvDisposeEnterpriseLicenseCode = null;
    target.tvDisposeEnterpriseAddressHint = null;
    target.tvDisposeEnterpriseAddress = null;
    target.tvDisposeEnterpriseContactHint = null;
    target.etDisposeEnterpriseContact = null;
    target.tvDisposeEnterprisePhoneHint = null;
    target.etDisposeEnterprisePhone = null;
    target.tvTransferEnterpriseTitle = null;
    target.tvTransferEnterpriseName = null;
    target.tvTransferEnterpriseLicenseCodeHint = null;
    target.tvTransferEnterpriseLicenseCode = null;
    target.tvTransferEnterpriseAddressHint = null;
    target.tvTransferEnterpriseAddress = null;
    target.tvTransferEnterpriseContactHint = null;
    target.etTransferEnterpriseContact = null;
    target.tvTransferEnterprisePhoneHint = null;
    target.etTransferEnterprisePhone = null;
    target.etEmergencyContactsTel = null;
    target.clEmergencyContactsTel = null;
    target.rtvAddWaste = null;
    target.rvWaste = null;
    target.transferEnterpriseCity = null;
    target.transferEnterpriseLine = null;
    target.transferEnterprisePlate = null;
    target.transferEnterpriseCarLimit = null;
    target.transferEnterpriseDriver = null;
    target.transferEnterpriseDriverPhone = null;
    target.transferEnterpriseModel = null;
    target.llTransferInfo = null;
    target.tvApplyNo = null;
    target.llApplyNo = null;
    target.btnSubmit = null;

    // Each listener is an anonymous class holding target. Detaching it removes the path from a
    // surviving view back to the activity before the saved view reference is dropped.
    btnReceivEnterpriseView.setOnClickListener(null);
    btnReceivEnterpriseView = null;
    rtvAddWasteView.setOnClickListener(null);
    rtvAddWasteView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnTransferEnterpriseView.setOnClickListener(null);
    btnTransferEnterpriseView = null;
    btnTransferInfoEditView.setOnClickListener(null);
    btnTransferInfoEditView = null;
    ivHelperView.setOnClickListener(null);
    ivHelperView = null;
  }
}
