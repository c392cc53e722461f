package com.alvavia.solidwaste;

import com.alvavia.testutil.Layouts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The layouts of the solidwaste modules inflate with the app theme and hold every view their classes bind, of the bound type. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void adjustment() throws Exception {
        Layouts.check(
                "item_adjustment_submit tvBatchNumber:TextView tvWasteName:TextView tvQuantity:TextView tvNewQuantity:TextView tvUnit:TextView tvUnit2:TextView tvStatus:TextView",
                "activity_adjustment_submit rc:android.support.v7.widget.RecyclerView btnNext:View",
                "item_adjustment_select_by_gen_id tvBatchNumber:TextView tvQuantity:TextView tvUnit:TextView tvWasteName:TextView cbSelect:CheckBox tvMsg:View");
    }

    @Test
    public void baseInfo() throws Exception {
        Layouts.check(
                "item_ent_licence tvName:TextView tvCertificationAuthority:TextView tvBusinessRange:TextView tvTime:TextView tvStatus:TextView",
                "activity_ent_list rv:android.support.v7.widget.RecyclerView",
                "item_ent_project tvName:TextView tvDispositionName:TextView tvQuantity:TextView tvUnit:TextView tvStatus:TextView",
                "item_photo ivPhoto:ImageView",
                "activity_photo_list rv:android.support.v7.widget.RecyclerView",
                "activity_ent_licence_detail tbInfoType:android.support.design.widget.TabLayout flContent:FrameLayout",
                "item_ent_project_waste tvWasteName:TextView tvWasteCode:TextView tvStdClassCode:TextView",
                "item_ent_waste_info tvWasteName:TextView tvWasteCode:TextView",
                "activity_ent_waste_info_list et_search:EditText rv:android.support.v7.widget.RecyclerView stateView:com.alvavia.erp.baselib.widget.StatesView btn_back:View",
                "item_licence_group_year tvDispositionType:TextView llYears:LinearLayout",
                "item_licence_waste tvWasteName:TextView tvWasteCode:TextView tvWasteClassCode:TextView tvDispositionType:TextView",
                "fragment_licence_waste rvLicenceGroupYear:android.support.v7.widget.RecyclerView rvWaste:android.support.v7.widget.RecyclerView",
                "item_licence_year tvStartTime:TextView tvEndTime:TextView tvApprovedQuantity:TextView");
    }

    @Test
    public void common() throws Exception {
        Layouts.check(
                "dialog_remark tv_title:TextView tv_msg:TextView btn_right:Button btn_left:Button et_remark:EditText",
                "dialog_qr_code ivQrCode:ImageView tvSave:TextView",
                "activity_secondary_in_storage_batch_list rv:android.support.v7.widget.RecyclerView btnDone:View addBtn:View",
                "item_batch_secondary_select tvQuantity:TextView tvUnit:TextView tvWasteName:TextView tvWasteCode:TextView tvStorage:TextView tvContainerType:TextView ivDelete:View",
                "activity_collect_records tablayout:android.support.design.widget.TabLayout etKeywords:EditText rvRecords:android.support.v7.widget.RecyclerView stateView:com.alvavia.erp.baselib.widget.StatesView",
                "activity_general_select rc:android.support.v7.widget.RecyclerView",
                "item_general_select tvName:TextView tvName2:TextView",
                "item_menu_setting_sort tvMenuName:TextView tvdrag:TextView",
                "activity_menu_setting_sort rc:android.support.v7.widget.RecyclerView",
                "item_general_checks tvName:TextView cbCheck:CheckBox",
                "activity_general_checks rc:android.support.v7.widget.RecyclerView button:View",
                "item_bath_adjustmented tvCode:TextView tvQuantity:TextView tvUnit:TextView tvWasteName:TextView tvWasteCode:TextView tvOperateName:TextView tvOperateTime:TextView stateTv:TextView",
                "activity_bath_adjustmented_list rc:android.support.v7.widget.RecyclerView",
                "activity_bulk_in_uhf_storage rc:android.support.v7.widget.RecyclerView vLine:View btnSure:View fl_zxing_container:FrameLayout",
                "item_bulk_in_storage tvBatchCode:TextView tvQuantity:TextView tvUnit:TextView tvWasteName:TextView tvStorageName:TextView cbSelect:CheckBox ivDelete:View",
                "activity_menu_setting_edit flContent:FrameLayout",
                "activity_add_collect txtEntName:TextView txtTime:TextView txtAddress:TextView txtLicenseName:TextView txtTotal:TextView rvWaste:android.support.v7.widget.RecyclerView",
                "empty_view txtNoData:TextView",
                "item_transfer_bill_batch tvBatchCode:TextView tvWasteName:TextView tvWasteCode:TextView tvUnit:TextView tvUnit2:TextView tvTransferQuantity:TextView tvSignQuantity:TextView",
                "activity_sign_batch_list rc:android.support.v7.widget.RecyclerView",
                "item_storage_select_by_gen_id tvBatchNumber:TextView tvQuantity:TextView tvUnit:TextView tvWasteName:TextView tvWasteCode:TextView cbSelect:CheckBox",
                "activity_storage_select_by_gen_id rc:android.support.v7.widget.RecyclerView btnConfirm:View",
                "item_bath_adjust_log tvOperateTime:TextView tvOperateType:TextView tvOperateUser:TextView tvOperateResult:TextView RTextView5:View RTextView6:View RTextView16:View",
                "activity_general_sure tvRemark:EditText rc:android.support.v7.widget.RecyclerView btnSubmit:View",
                "item_general_sure_msg tvMsg:TextView",
                "activity_weight_list flContainer:FrameLayout",
                "activity_transfer_bill_waste_list rc:android.support.v7.widget.RecyclerView",
                "item_wait_in_storage_transfer tvManifestNo:TextView tvTransEnterpriseName:TextView tvReceiveDate:TextView cbSelect:CheckBox",
                "activity_wait_in_storage_transfer_list rc:android.support.v7.widget.RecyclerView btnSure:View",
                "activity_rfid_out_and_in_storage llScan:android.support.constraint.ConstraintLayout rc:android.support.v7.widget.RecyclerView btnSure:Button",
                "item_scan_select_by_gen_id tvBatchCode:TextView tvQuantity:TextView tvUnit:TextView tvWasteName:TextView tvStorageName:TextView cbSelect:CheckBox ivDelete:View clContent:View",
                "activity_storage_site tvCode:TextView tvQuantity:TextView tvBatchCount:TextView rc:android.support.v7.widget.RecyclerView tvEntName:TextView SimpleMultiStateView:com.alvavia.erp.baselib.widget.StatesView btn_back:View llCode:View",
                "activity_add_collect_ent etProdEntName:EditText tvCollectAddress:TextView etUnitAddress:EditText etProdUser:EditText etProdTel:EditText etCert:EditText clCert:android.support.constraint.ConstraintLayout tvCollectType:TextView btnScreen:android.support.design.widget.FloatingActionButton",
                "activity_export_select_by_gen_id_root stateView:com.alvavia.erp.baselib.widget.StatesView rc:android.support.v7.widget.RecyclerView tvBatchCount:TextView tvQty:TextView tvStaticUnit:TextView btnToBatchList:View btnSure:View",
                "item_storage_create_transfer_manifest tvStorage:TextView tvBatchList:TextView",
                "activity_select_receive_enterprise rv:android.support.v7.widget.RecyclerView et_search:EditText stateView:com.alvavia.erp.baselib.widget.StatesView",
                "item_select_transport_company_content tv_enterprise_name:TextView tv_qualification:TextView tv_address:TextView tv_contract:TextView tv_contract_tel:TextView tv_disposition_type:TextView tvcrossApprovalCode:TextView",
                "item_bath_lifecycle tvOperateTime:TextView tvOperateUser:TextView tvOperateType:TextView tvBillNumber:TextView RTextView5:View RTextView6:View RTextView16:View",
                "item_receipts_storage tvBatchCode:TextView tvQuantity:TextView tvUnit:TextView tvWasteName:TextView tvStorageName:TextView cbSelect:CheckBox ivDelete:View",
                "activity_photo ivPhoto:ImageView",
                "activity_scan_selectin_storagesure rc:android.support.v7.widget.RecyclerView btnSure:View",
                "item_select_storage tvStorageName:TextView cbCheck:CheckBox",
                "activity_add_waste_collect tvWaste:TextView txtUnit:TextView tvPackage:TextView etWeight:EditText cbBind:CheckBox tvDealTypeName:TextView clDealType:android.support.constraint.ConstraintLayout clWaste:android.support.constraint.ConstraintLayout clPackage:android.support.constraint.ConstraintLayout",
                "activity_transfer_bill_detail_waste_list rc_waste:android.support.v7.widget.RecyclerView",
                "item_transfer_bill_detail tv_waste_name:TextView tv_dispose_method:TextView tv_vessel_type:TextView tv_vessel_count:TextView wasteTypeTv:TextView featuresTv:TextView tv_count_transfer_parcel:TextView tvUtil1:TextView tvUtil2:TextView tv_trans_qunantity:TextView tv_sign_qunantity:TextView tv_count_sign_parcel:TextView iv_delete:View",
                "activity_scan_select_by_gen_id llScan:android.support.constraint.ConstraintLayout rc:android.support.v7.widget.RecyclerView btnSure:Button vLine:View fl_zxing_container:FrameLayout ivRfidRead:ImageView",
                "activity_create_transfermanifest tv_produce_enterprise_name:TextView tv_produce_enterprise_code_hint:TextView tv_produce_enterprise_code:TextView tv_produce_enterprise_canton_hint:TextView tv_produce_enterprise_canton:TextView tv_produce_enterprise_address_hint:TextView tv_produce_enterprise_address:TextView tv_produce_enterprise_contact_hint:TextView tv_produce_enterprise_contact:TextView tv_produce_enterprise_phone_hint:TextView tv_produce_enterprise_phone:TextView btnReceivEnterprise:Button tv_receive_enterprise_title:TextView tv_dispose_enterprise_name:TextView tv_dispose_enterprise_license_code_hint:TextView tv_dispose_enterprise_license_code:TextView tv_dispose_enterprise_address_hint:TextView tv_dispose_enterprise_address:TextView tv_dispose_enterprise_contact_hint:TextView et_dispose_enterprise_contact:TextView tv_dispose_enterprise_phone_hint:TextView et_dispose_enterprise_phone:TextView tv_transfer_enterprise_title:TextView tv_transfer_enterprise_name:TextView tv_transfer_enterprise_license_code_hint:TextView tv_transfer_enterprise_license_code:TextView tv_transfer_enterprise_address_hint:TextView tv_transfer_enterprise_address:TextView tv_transfer_enterprise_contact_hint:TextView et_transfer_enterprise_contact:TextView tv_transfer_enterprise_phone_hint:TextView et_transfer_enterprise_phone:TextView tv_emergency_contacts_tel:TextView rtv_add_waste:Button rv_waste:android.support.v7.widget.RecyclerView et_transfer_enterprise_city:TextView et_transfer_enterprise_line:TextView et_transfer_enterprise_plate:TextView et_transfer_enterprise_car_limit:TextView et_transfer_enterprise_driver:TextView et_transfer_enterprise_driver_phone:TextView et_transfer_enterprise_model:TextView ll_transfer_info:LinearLayout tvApplyNo:TextView btnSubmit:Button clEmergencyContactsTel:View llApplyNo:View btnTransferEnterprise:View btn_transfer_info_edit:View ivHelper:View",
                "item_create_transfer_manifest_by_plan_waste tv_waste_name:TextView tv_waste_code:TextView tv_dispose_method:TextView tv_vessel_type:TextView tv_vessel_count:TextView textUnit2:TextView tv_count_transfer_parcel:TextView tv_trans_qunantity:TextView iv_delete:View",
                "item_batch_select_list tvWasteName:TextView tvBatchCode:TextView tvWasteCode:TextView tvQty:TextView tvUnit:TextView",
                "activity_select_transpor rv:android.support.v7.widget.RecyclerView et_search:EditText stateView:com.alvavia.erp.baselib.widget.StatesView",
                "item_storage tvName:TextView tvQuantity:TextView ivRight:View tvBatchCount:TextView",
                "activity_storage rc:android.support.v7.widget.RecyclerView",
                "activity_collect_detail rvEntInfo:android.support.v7.widget.RecyclerView rvWaste:android.support.v7.widget.RecyclerView clBottom:android.support.constraint.ConstraintLayout btnUpload:TextView btnEditTip:TextView",
                "activity_instorage_result rvWaste:android.support.v7.widget.RecyclerView txtAdd:TextView txtComplete:TextView",
                "activity_sign_info tvTransferQuantity:TextView tvRejectedQuantity:TextView tvSignQuantity:TextView tvDepartureQuantity:TextView tvSignCount:TextView tvSignQuantity2:TextView tvRejectedCount:TextView tvRejectedQuantity2:TextView rootView:android.support.constraint.ConstraintLayout tvUnit:TextView tvUnit2:TextView tvUnit3:TextView tvUnit4:TextView tvUnit5:TextView tvRejectedQuantityTitle:View tvSignInfoMsg2:View tvSignInfoMsg2Left:View clRejected:View tvDepartureQuantityTitle:View tvSignInfoMsg1:View tvSignInfoMsg1Left:View tvSignMore:View tvRejectedMore:View btnSure:View",
                "activity_transfer_bill_detail tvTransferQuantity:TextView tvSignQuantity:TextView tvTransferPackageSize:TextView tvSignPackageSize:TextView bottomBtnLayout:LinearLayout tvGps:TextView ivGps:ImageView tv_produce_company_name:TextView tv_dispose_company_name:TextView tv_transport_company_name:TextView tv_transfer_time:TextView tv_number_plate:TextView tv_transport_time:TextView tv_driver_name:TextView rv_dynamic_info:android.support.v7.widget.RecyclerView tvBusiStatus:TextView btnConsultCancle:Button btnConsultAgree:Button btnUpdate:Button btnConsultNegotiation:Button btnRe:Button btnConfirmCreation:Button btnWaitSign:Button btnWaitOut:Button btnArrive:Button tv_produce_enterprise_contact:TextView tv_produce_enterprise_phone:TextView tv_dispose_enterprise_contact:TextView tv_dispose_enterprise_phone:TextView tv_transfer_enterprise_contact:TextView tv_transfer_enterprise_phone:TextView stateView:com.alvavia.erp.baselib.widget.StatesView tvTransferQuantityTitle:TextView tvSignQuantityTitle:TextView tvOperatingHistory:View tvWasteList:View",
                "item_transfer_bill_detail_dynamic_info tvOperateTime:TextView tvOperateType:TextView tvOperateUser:TextView tvRemark:TextView tvOperateResult:TextView",
                "activity_choose_collect_type rvType:android.support.v7.widget.RecyclerView",
                "activity_collect_templete etKeywords:EditText rvEnt:android.support.v7.widget.RecyclerView stateView:com.alvavia.erp.baselib.widget.StatesView",
                "activity_sign_select_batch rc:android.support.v7.widget.RecyclerView cbSelectAll:CheckBox tvEntName:TextView btnNext:View btn_back:View icScan:View",
                "item_sign_select_batch_list tvBatchCode:TextView tvQuantity:TextView tvUnit:TextView tvUnit2:TextView tvWasteName:TextView tvWasteCode:TextView cbSelect:CheckBox tvSignQuantity:TextView ivEdit:View clContent:View",
                "activity_select_waste btn_back:ImageButton titleTv:TextView btn_right:ImageButton rc:android.support.v7.widget.RecyclerView drawer_layout:android.support.v4.widget.DrawerLayout drawerFilterIn:FrameLayout",
                "fragment_home llContent:LinearLayout tvEntName:TextView btn_scan:ImageView btn_notice:ImageView unreadTv:TextView llEntName:View",
                "item_menu tvMenu:TextView",
                "fragment_menu rc:android.support.v7.widget.RecyclerView",
                "fragment_web progressBar:ProgressBar txtProgress:TextView formWebView:WebView",
                "item_collect_menu tvMenuName:TextView ivMenuIco:ImageView",
                "fragment_collect rvMenu:android.support.v7.widget.RecyclerView",
                "item_package_keyvalue tvKey:TextView tvValue:TextView",
                "item_collect_type txtTypeName:TextView",
                "item_collect_add_waste txtWasteCode:TextView txtWasteName:TextView txtPackageType:TextView txtPackageNum:TextView txtWeight:TextView",
                "item_collect txtEntName:TextView txtType:TextView txtTime:TextView txtStatus:TextView",
                "item_collect_ent txtEntName:TextView txtEntAddress:TextView",
                "item_transfer_bill_waste_info tv_wasteCode:TextView tv_wasteName:TextView tv_transferQuantity:TextView tv_signQuantity:TextView tv_disposal:TextView tvUtil1:TextView tvUtil2:TextView",
                "view_dynamic_message rc:android.support.v7.widget.RecyclerView tvMore:View SimpleMultiStateView:com.alvavia.erp.baselib.widget.StatesView",
                "item_dynamic_message tvTime:TextView tvAction:TextView tvQty:TextView tvWasteName:TextView",
                "item_pandect_piechart tv_name:TextView v_colorPiece:View",
                "item_view_holder_menu_second tvMenuName:TextView cbSelect:CheckBox",
                "item_view_holder_menu_first tvMenuName:TextView cbSelect:CheckBox");
    }

    @Test
    public void customer() throws Exception {
        Layouts.check(
                "item_customer_layout companyNameTv:TextView companyInforTv:TextView contractTv:TextView contractPhonrTv:TextView addressTv:TextView",
                "activity_detail_infor propertyTv:TextView industryScaleTv:TextView industryIdTv:TextView legalPersonTv:TextView contactsTv:TextView contactsPhoneTv:TextView telephoneTv:TextView faxTv:TextView equipmentAddressTv:TextView registeredCapitalTv:TextView yieldTv:TextView investmentTv:TextView productSalesVolumeTv:TextView startTimeTv:TextView endTimeTv:TextView epaNameTv:TextView longlatTv:TextView customerChargerTv:TextView areaCodeTv:TextView remarkTv:TextView",
                "activity_customer_detail tabLayout:android.support.design.widget.TabLayout contanierLayout:FrameLayout",
                "item_customer_waste_layout wasteNameTv:TextView codeTv:TextView",
                "fragment_waste_info recyclerView:android.support.v7.widget.RecyclerView stateView:com.alvavia.erp.baselib.widget.StatesView");
    }

    @Test
    public void hardware() throws Exception {
        Layouts.check(
                "activity_print_preview btnPrint:Button llPafContent:LinearLayout");
    }

    @Test
    public void ledger() throws Exception {
        Layouts.check(
                "fragment_ledger_trandfer btn_back:ImageButton tvEntName:TextView btn_right:ImageButton drawerLayout:android.support.v4.widget.DrawerLayout recyclerView:android.support.v7.widget.RecyclerView stateView:com.alvavia.erp.baselib.widget.StatesView startDateTv:TextView chooseStartDateLayout:android.support.constraint.ConstraintLayout endDateTv:TextView chooseEndDateLayout:android.support.constraint.ConstraintLayout btnReset:Button btnConfirm:Button statusBarView:View filterStatusBarView:View");
    }

    @Test
    public void manageRecords() throws Exception {
        Layouts.check(
                "activity_waste_detail recyclerView:android.support.v7.widget.RecyclerView",
                "item_manage_records_layout tv_manage_title:TextView dispositionNameTv:TextView chuzhiWeightTv:TextView secondaryWeightTv:TextView operationTimeTv:TextView statusTv:TextView",
                "activity_confim submitBtn:Button rc:android.support.v7.widget.RecyclerView tvRemark:EditText btnSave:Button",
                "item_waste_summary_layout checkBox:CheckBox wasteCodeTv:TextView wasteNameTv:TextView storageNameTv:TextView totalBatchNumTv:TextView totalWeightTv:TextView deleteImg:View",
                "activity_add_manage_records chooseDateTv:TextView chooseDateLayout:android.support.constraint.ConstraintLayout chooseProjectTv:TextView chooseProjectLayout:android.support.constraint.ConstraintLayout ll_manage_waste_showdetail:LinearLayout tv_manage_waste_total_weight:TextView tv_manage_waste_total_batch:TextView ll_secondary_waste_showdetail:LinearLayout tv_secondary_waste_total_weight:TextView tv_secondary_waste_total_batch:TextView okBtn:Button chuzhi_waste_layout:android.support.constraint.ConstraintLayout",
                "activity_manage_record_detail_waste_list rc:android.support.v7.widget.RecyclerView",
                "activity_eidt_manage_records chooseDateTv:TextView chooseDateLayout:android.support.constraint.ConstraintLayout chooseProjectTv:TextView chooseProjectLayout:android.support.constraint.ConstraintLayout ll_manage_waste_showdetail:LinearLayout tv_manage_waste_total_weight:TextView tv_manage_waste_total_batch:TextView ll_secondary_waste_showdetail:LinearLayout tv_secondary_waste_total_weight:TextView tv_secondary_waste_total_batch:TextView btnSave:Button submitBtn:Button",
                "activity_manage_record_main_layout recyclerView:android.support.v7.widget.RecyclerView statesView:com.alvavia.erp.baselib.widget.StatesView addBtn:View",
                "item_select_secondary_batch tvBatchNumber:TextView tvWasteCode:TextView tvWasteName:TextView tvStorageNum:TextView tvUnit:TextView tvQuantity:TextView tvSelect:View clContent:View",
                "activity_select_secondary_batch rc:android.support.v7.widget.RecyclerView",
                "item_add_chuzhi_waste_layout batchNumberTv:TextView wasteCodeTv:TextView wasteNameTv:TextView storageNameTv:TextView StorageNumTv:TextView inStorageTimeTv:TextView checkBox:CheckBox manageNumTv:TextView",
                "item_waste_detail_layout batchNumberTv:TextView manageNumTv:TextView checkBox:CheckBox wasteNumTv:TextView totalWeightTv:TextView deleteImg:View",
                "activity_waste_summary addBtn:Button recyclerView:android.support.v7.widget.RecyclerView stateView:com.alvavia.erp.baselib.widget.StatesView saveBtn:Button",
                "activity_manage_record_detail tv_manage_title:TextView tv_manage_time:TextView tv_manage_type:TextView tv_remark:TextView ll_manage_waste_showdetail:LinearLayout tv_manage_waste_total_weight:TextView tv_manage_waste_total_batch:TextView ll_secondary_waste_showdetail:LinearLayout tv_secondary_waste_total_weight:TextView tv_secondary_waste_total_batch:TextView statusTv:TextView chuzhiShowDetailTv:TextView secondaryShowDetailTv:TextView llSecondary:View");
    }

    @Test
    public void notice() throws Exception {
        Layouts.check(
                "activity_notice_detail titleTv:TextView ContentTv:TextView timeTv:TextView",
                "activity_notice recyclerView:android.support.v7.widget.RecyclerView",
                "item_notice_layout tv_notice_title:TextView tv_notice_content:TextView tv_notice_time:TextView statusTv:View");
    }

    @Test
    public void orc() throws Exception {
        Layouts.check(
                "activity_orc_and_scanner ivTest:ImageView fl_zxing_container:FrameLayout");
    }

    @Test
    public void pda() throws Exception {
        Layouts.check(
                "activity_main_pda lvScan:ImageView ivRfidRead:ImageView rc:android.support.v7.widget.RecyclerView",
                "item_pad_menu tvMenuName:TextView ivIco:ImageView cl:View");
    }

    @Test
    public void selfUse() throws Exception {
        Layouts.check(
                "item_waste_detail_layout_edit batchNumberTv:TextView manageNumTv:TextView checkBox:CheckBox wasteNumTv:TextView totalWeightTv:TextView deleteImg:View",
                "item_self_use_waste_summary checkBox:CheckBox wasteCodeTv:TextView wasteNameTv:TextView storageNameTv:TextView totalBatchNumTv:TextView totalWeightTv:TextView deleteImg:View",
                "activity_self_use_waste_summary recyclerView:android.support.v7.widget.RecyclerView stateView:com.alvavia.erp.baselib.widget.StatesView addBtn:View saveBtn:View",
                "activity_self_use_main recyclerView:android.support.v7.widget.RecyclerView statesView:com.alvavia.erp.baselib.widget.StatesView addBtn:Button");
    }
}
