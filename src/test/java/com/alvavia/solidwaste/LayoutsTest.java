/*
 * Checks the solidwaste app's layouts through Layouts.check, one test per feature area, so JUnit
 * reports each group on its own and a failing group does not stop the others from running. Every
 * argument is a layout name followed by space-separated id:Type pairs; a name with no pairs lists
 * no views. Types are simple class names, from framework widgets through support and design
 * classes such as DrawerLayout, TabLayout and BottomNavigationView to the app's own rows and state
 * views such as HorizontalSelectItem, HorizontalInputItem, ClearEditText and StatesView.
 */
package com.alvavia.solidwaste;

import com.alvavia.testutil.Layouts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The layouts of the solidwaste modules inflate with the app theme and hold every view their classes bind, of the bound type. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /**
     * Covers the adjustment submit, selection and info screens and the batch picker.
     * activity_batch_select is the one drawer screen in this group: drawer_layout sits beside the
     * list, its select-all CheckBox and a StatesView. It also holds date TextViews, four
     * ClearEditText filters, a Switch and a storage-site row.
     */
    @Test
    public void adjustment() throws Exception {
        // "activity_adjustment_submit rc:RecyclerView btnNext:View" reads as layout
        // activity_adjustment_submit holding a RecyclerView with id rc and a view with id btnNext.
        // A pair typed View names only the id and asks for no narrower class.
        // activity_adjustment_info pairs clQty as a ConstraintLayout with etQty as a
        // ClearEditText, and lists tvUnit and tvUnit1 as separate TextViews.
        Layouts.check(
                "item_adjustment_submit tvBatchNumber:TextView tvWasteName:TextView tvQuantity:TextView tvNewQuantity:TextView tvUnit:TextView tvUnit2:TextView tvStatus:TextView",
                "activity_adjustment_submit rc:RecyclerView btnNext:View",
                "item_adjustment_select_by_gen_id tvBatchNumber:TextView tvQuantity:TextView tvUnit:TextView tvWasteName:TextView cbSelect:CheckBox tvMsg:View",
                "activity_adjustment_info hsPackageNum:HorizontalSelectItem tvQty:TextView tvUnit1:TextView tvUnit:TextView clQty:ConstraintLayout etQty:ClearEditText hsAdjustReason:HorizontalSelectItem hsRemake:HorizontalInputItem btnSave:View",
                "activity_batch_select rc:RecyclerView drawer_layout:DrawerLayout cbSelectAll:CheckBox tvSelectStatic:TextView tvBeginDate:TextView tvEndDate:TextView etWasteMame:ClearEditText etWasteCode:ClearEditText etBatchCode:ClearEditText etTransferNo:ClearEditText cbOutState:Switch hsStorageSite:HorizontalSelectItem statesView:StatesView btnReset:View btnConfirm:View btnNext:View");
    }

    /**
     * Covers enterprise base information: licences, projects, wastes, photos and their detail
     * screens. activity_ent_waste_info_detail, with nine pairs, and fragment_licence_detail, with
     * eleven, are built only from HorizontalSelectItem rows.
     */
    @Test
    public void baseInfo() throws Exception {
        // A pair describes only its own layout, so ids such as tvName, tvStatus and rv recur
        // across strings, each with the type written beside it. fragment_licence_waste holds two
        // lists, rvLicenceGroupYear and rvWaste, and item_licence_group_year pairs llYears with
        // LinearLayout.
        Layouts.check(
                "item_ent_licence tvName:TextView tvCertificationAuthority:TextView tvBusinessRange:TextView tvTime:TextView tvStatus:TextView",
                "activity_ent_list rv:RecyclerView",
                "item_ent_project tvName:TextView tvDispositionName:TextView tvQuantity:TextView tvUnit:TextView tvStatus:TextView",
                "item_photo ivPhoto:ImageView",
                "activity_photo_list rv:RecyclerView",
                "activity_ent_licence_detail tbInfoType:TabLayout flContent:FrameLayout",
                "item_ent_project_waste tvWasteName:TextView tvWasteCode:TextView tvStdClassCode:TextView",
                "item_ent_waste_info tvWasteName:TextView tvWasteCode:TextView",
                "activity_ent_waste_info_list et_search:EditText rv:RecyclerView stateView:StatesView btn_back:View",
                "item_licence_group_year tvDispositionType:TextView llYears:LinearLayout",
                "item_licence_waste tvWasteName:TextView tvWasteCode:TextView tvWasteClassCode:TextView tvDispositionType:TextView",
                "fragment_licence_waste rvLicenceGroupYear:RecyclerView rvWaste:RecyclerView",
                "item_licence_year tvStartTime:TextView tvEndTime:TextView tvApprovedQuantity:TextView",
                "activity_ent_waste_info_detail hsWasteName:HorizontalSelectItem hsWasteCode:HorizontalSelectItem hsBasis:HorizontalSelectItem hsFeatures:HorizontalSelectItem hsDangerousCondition:HorizontalSelectItem hsAccidentPrevention:HorizontalSelectItem hsEmergencyMeasure:HorizontalSelectItem hsEmergencyEquipment:HorizontalSelectItem hsRemark:HorizontalSelectItem",
                "fragment_licence_detail hsLicenceNo:HorizontalSelectItem hsCertificationAuthority:HorizontalSelectItem hsAddress:HorizontalSelectItem hsZipCode:HorizontalSelectItem hsFirstReleaseTime:HorizontalSelectItem hsReleaseTime:HorizontalSelectItem hsBusinessRange:HorizontalSelectItem hsLicenceType:HorizontalSelectItem hsTime:HorizontalSelectItem hsProjectInfo:HorizontalSelectItem hsFileList:HorizontalSelectItem");
    }

    /**
     * The largest group: dialogs, list items, activities, fragments and dashboard views shared
     * across the app's features. Five of its entries list no views:
     * activity_waiting_out_batch_list, fragment_maintenance, fragment_maintenance_shanghai,
     * layout_home_header and layout_no_data.
     */
    @Test
    public void common() throws Exception {
        // A pair's type is what is written, not what the id suggests. In
        // activity_create_transfermanifest the et_ ids such as et_dispose_enterprise_contact are
        // TextViews, and SimpleMultiStateView is an id typed StatesView. activity_out_factory and
        // activity_out_factory_info carry identical lists, as do activity_mian and
        // activity_transfer_manifes_for_pad, and fragment_web and fragment_web_page.
        // activity_setting and fragment_setting differ: the activity has tvEntName2 and no hsStudy
        // or hsSupply. Both hold hsSecurity and hsVersion, the rows the settings tests open, and
        // navigation is the id StartTest and AppStart cast to BottomNavigationView.
        Layouts.check(
                "dialog_remark tv_title:TextView tv_msg:TextView btn_right:Button btn_left:Button et_remark:EditText",
                "dialog_qr_code ivQrCode:ImageView tvSave:TextView",
                "activity_secondary_in_storage_batch_list rv:RecyclerView btnDone:View addBtn:View",
                "item_batch_secondary_select tvQuantity:TextView tvUnit:TextView tvWasteName:TextView tvWasteCode:TextView tvStorage:TextView tvContainerType:TextView ivDelete:View",
                "activity_collect_records tablayout:TabLayout etKeywords:EditText rvRecords:RecyclerView stateView:StatesView",
                "activity_general_select rc:RecyclerView",
                "item_general_select tvName:TextView tvName2:TextView",
                "item_menu_setting_sort tvMenuName:TextView tvdrag:TextView",
                "activity_menu_setting_sort rc:RecyclerView",
                "item_general_checks tvName:TextView cbCheck:CheckBox",
                "activity_general_checks rc:RecyclerView button:View",
                "item_bath_adjustmented tvCode:TextView tvQuantity:TextView tvUnit:TextView tvWasteName:TextView tvWasteCode:TextView tvOperateName:TextView tvOperateTime:TextView stateTv:TextView",
                "activity_bath_adjustmented_list rc:RecyclerView",
                "activity_bulk_in_uhf_storage rc:RecyclerView vLine:View btnSure:View fl_zxing_container:FrameLayout",
                "item_bulk_in_storage tvBatchCode:TextView tvQuantity:TextView tvUnit:TextView tvWasteName:TextView tvStorageName:TextView cbSelect:CheckBox ivDelete:View",
                "activity_menu_setting_edit flContent:FrameLayout",
                "activity_add_collect txtEntName:TextView txtTime:TextView txtAddress:TextView txtLicenseName:TextView txtTotal:TextView rvWaste:RecyclerView",
                "empty_view txtNoData:TextView",
                "item_transfer_bill_batch tvBatchCode:TextView tvWasteName:TextView tvWasteCode:TextView tvUnit:TextView tvUnit2:TextView tvTransferQuantity:TextView tvSignQuantity:TextView",
                "activity_sign_batch_list rc:RecyclerView",
                "item_storage_select_by_gen_id tvBatchNumber:TextView tvQuantity:TextView tvUnit:TextView tvWasteName:TextView tvWasteCode:TextView cbSelect:CheckBox",
                "activity_storage_select_by_gen_id rc:RecyclerView btnConfirm:View",
                "item_bath_adjust_log tvOperateTime:TextView tvOperateType:TextView tvOperateUser:TextView tvOperateResult:TextView RTextView5:View RTextView6:View RTextView16:View",
                "activity_general_sure tvRemark:EditText rc:RecyclerView btnSubmit:View",
                "item_general_sure_msg tvMsg:TextView",
                "activity_weight_list flContainer:FrameLayout",
                "activity_transfer_bill_waste_list rc:RecyclerView",
                "item_wait_in_storage_transfer tvManifestNo:TextView tvTransEnterpriseName:TextView tvReceiveDate:TextView cbSelect:CheckBox",
                "activity_wait_in_storage_transfer_list rc:RecyclerView btnSure:View",
                "activity_rfid_out_and_in_storage llScan:ConstraintLayout rc:RecyclerView btnSure:Button",
                "item_scan_select_by_gen_id tvBatchCode:TextView tvQuantity:TextView tvUnit:TextView tvWasteName:TextView tvStorageName:TextView cbSelect:CheckBox ivDelete:View clContent:View",
                "activity_storage_site tvCode:TextView tvQuantity:TextView tvBatchCount:TextView rc:RecyclerView tvEntName:TextView SimpleMultiStateView:StatesView btn_back:View llCode:View",
                "activity_add_collect_ent etProdEntName:EditText tvCollectAddress:TextView etUnitAddress:EditText etProdUser:EditText etProdTel:EditText etCert:EditText clCert:ConstraintLayout tvCollectType:TextView btnScreen:FloatingActionButton",
                "activity_export_select_by_gen_id_root stateView:StatesView rc:RecyclerView tvBatchCount:TextView tvQty:TextView tvStaticUnit:TextView btnToBatchList:View btnSure:View",
                "item_storage_create_transfer_manifest tvStorage:TextView tvBatchList:TextView",
                "activity_select_receive_enterprise rv:RecyclerView et_search:EditText stateView:StatesView",
                "item_select_transport_company_content tv_enterprise_name:TextView tv_qualification:TextView tv_address:TextView tv_contract:TextView tv_contract_tel:TextView tv_disposition_type:TextView tvcrossApprovalCode:TextView",
                "item_bath_lifecycle tvOperateTime:TextView tvOperateUser:TextView tvOperateType:TextView tvBillNumber:TextView RTextView5:View RTextView6:View RTextView16:View",
                "item_receipts_storage tvBatchCode:TextView tvQuantity:TextView tvUnit:TextView tvWasteName:TextView tvStorageName:TextView cbSelect:CheckBox ivDelete:View",
                "activity_photo ivPhoto:ImageView",
                "activity_scan_selectin_storagesure rc:RecyclerView btnSure:View",
                "item_select_storage tvStorageName:TextView cbCheck:CheckBox",
                "activity_add_waste_collect tvWaste:TextView txtUnit:TextView tvPackage:TextView etWeight:EditText cbBind:CheckBox tvDealTypeName:TextView clDealType:ConstraintLayout clWaste:ConstraintLayout clPackage:ConstraintLayout",
                "activity_transfer_bill_detail_waste_list rc_waste:RecyclerView",
                "item_transfer_bill_detail tv_waste_name:TextView tv_dispose_method:TextView tv_vessel_type:TextView tv_vessel_count:TextView wasteTypeTv:TextView featuresTv:TextView tv_count_transfer_parcel:TextView tvUtil1:TextView tvUtil2:TextView tv_trans_qunantity:TextView tv_sign_qunantity:TextView tv_count_sign_parcel:TextView iv_delete:View",
                "activity_scan_select_by_gen_id llScan:ConstraintLayout rc:RecyclerView btnSure:Button vLine:View fl_zxing_container:FrameLayout ivRfidRead:ImageView",
                "activity_create_transfermanifest tv_produce_enterprise_name:TextView tv_produce_enterprise_code_hint:TextView tv_produce_enterprise_code:TextView tv_produce_enterprise_canton_hint:TextView tv_produce_enterprise_canton:TextView tv_produce_enterprise_address_hint:TextView tv_produce_enterprise_address:TextView tv_produce_enterprise_contact_hint:TextView tv_produce_enterprise_contact:TextView tv_produce_enterprise_phone_hint:TextView tv_produce_enterprise_phone:TextView btnReceivEnterprise:Button tv_receive_enterprise_title:TextView tv_dispose_enterprise_name:TextView tv_dispose_enterprise_license_code_hint:TextView tv_dispose_enterprise_license_code:TextView tv_dispose_enterprise_address_hint:TextView tv_dispose_enterprise_address:TextView tv_dispose_enterprise_contact_hint:TextView et_dispose_enterprise_contact:TextView tv_dispose_enterprise_phone_hint:TextView et_dispose_enterprise_phone:TextView tv_transfer_enterprise_title:TextView tv_transfer_enterprise_name:TextView tv_transfer_enterprise_license_code_hint:TextView tv_transfer_enterprise_license_code:TextView tv_transfer_enterprise_address_hint:TextView tv_transfer_enterprise_address:TextView tv_transfer_enterprise_contact_hint:TextView et_transfer_enterprise_contact:TextView tv_transfer_enterprise_phone_hint:TextView et_transfer_enterprise_phone:TextView tv_emergency_contacts_tel:TextView rtv_add_waste:Button rv_waste:RecyclerView et_transfer_enterprise_city:TextView et_transfer_enterprise_line:TextView et_transfer_enterprise_plate:TextView et_transfer_enterprise_car_limit:TextView et_transfer_enterprise_driver:TextView et_transfer_enterprise_driver_phone:TextView et_transfer_enterprise_model:TextView ll_transfer_info:LinearLayout tvApplyNo:TextView btnSubmit:Button clEmergencyContactsTel:View llApplyNo:View btnTransferEnterprise:View btn_transfer_info_edit:View ivHelper:View",
                "item_create_transfer_manifest_by_plan_waste tv_waste_name:TextView tv_waste_code:TextView tv_dispose_method:TextView tv_vessel_type:TextView tv_vessel_count:TextView textUnit2:TextView tv_count_transfer_parcel:TextView tv_trans_qunantity:TextView iv_delete:View",
                "item_batch_select_list tvWasteName:TextView tvBatchCode:TextView tvWasteCode:TextView tvQty:TextView tvUnit:TextView",
                "activity_select_transpor rv:RecyclerView et_search:EditText stateView:StatesView",
                "item_storage tvName:TextView tvQuantity:TextView ivRight:View tvBatchCount:TextView",
                "activity_storage rc:RecyclerView",
                "activity_collect_detail rvEntInfo:RecyclerView rvWaste:RecyclerView clBottom:ConstraintLayout btnUpload:TextView btnEditTip:TextView",
                "activity_instorage_result rvWaste:RecyclerView txtAdd:TextView txtComplete:TextView",
                "activity_sign_info tvTransferQuantity:TextView tvRejectedQuantity:TextView tvSignQuantity:TextView tvDepartureQuantity:TextView tvSignCount:TextView tvSignQuantity2:TextView tvRejectedCount:TextView tvRejectedQuantity2:TextView rootView:ConstraintLayout tvUnit:TextView tvUnit2:TextView tvUnit3:TextView tvUnit4:TextView tvUnit5:TextView tvRejectedQuantityTitle:View tvSignInfoMsg2:View tvSignInfoMsg2Left:View clRejected:View tvDepartureQuantityTitle:View tvSignInfoMsg1:View tvSignInfoMsg1Left:View tvSignMore:View tvRejectedMore:View btnSure:View",
                "activity_transfer_bill_detail tvTransferQuantity:TextView tvSignQuantity:TextView tvTransferPackageSize:TextView tvSignPackageSize:TextView bottomBtnLayout:LinearLayout tvGps:TextView ivGps:ImageView tv_produce_company_name:TextView tv_dispose_company_name:TextView tv_transport_company_name:TextView tv_transfer_time:TextView tv_number_plate:TextView tv_transport_time:TextView tv_driver_name:TextView rv_dynamic_info:RecyclerView tvBusiStatus:TextView btnConsultCancle:Button btnConsultAgree:Button btnUpdate:Button btnConsultNegotiation:Button btnRe:Button btnConfirmCreation:Button btnWaitSign:Button btnWaitOut:Button btnArrive:Button tv_produce_enterprise_contact:TextView tv_produce_enterprise_phone:TextView tv_dispose_enterprise_contact:TextView tv_dispose_enterprise_phone:TextView tv_transfer_enterprise_contact:TextView tv_transfer_enterprise_phone:TextView stateView:StatesView tvTransferQuantityTitle:TextView tvSignQuantityTitle:TextView tvOperatingHistory:View tvWasteList:View",
                "item_transfer_bill_detail_dynamic_info tvOperateTime:TextView tvOperateType:TextView tvOperateUser:TextView tvRemark:TextView tvOperateResult:TextView",
                "activity_choose_collect_type rvType:RecyclerView",
                "activity_collect_templete etKeywords:EditText rvEnt:RecyclerView stateView:StatesView",
                "activity_sign_select_batch rc:RecyclerView cbSelectAll:CheckBox tvEntName:TextView btnNext:View btn_back:View icScan:View",
                "item_sign_select_batch_list tvBatchCode:TextView tvQuantity:TextView tvUnit:TextView tvUnit2:TextView tvWasteName:TextView tvWasteCode:TextView cbSelect:CheckBox tvSignQuantity:TextView ivEdit:View clContent:View",
                "activity_select_waste btn_back:ImageButton titleTv:TextView btn_right:ImageButton rc:RecyclerView drawer_layout:DrawerLayout drawerFilterIn:FrameLayout",
                "fragment_home llContent:LinearLayout tvEntName:TextView btn_scan:ImageView btn_notice:ImageView unreadTv:TextView llEntName:View",
                "item_menu tvMenu:TextView",
                "fragment_menu rc:RecyclerView",
                "fragment_web progressBar:ProgressBar txtProgress:TextView formWebView:WebView",
                "item_collect_menu tvMenuName:TextView ivMenuIco:ImageView",
                "fragment_collect rvMenu:RecyclerView",
                "item_package_keyvalue tvKey:TextView tvValue:TextView",
                "item_collect_type txtTypeName:TextView",
                "item_collect_add_waste txtWasteCode:TextView txtWasteName:TextView txtPackageType:TextView txtPackageNum:TextView txtWeight:TextView",
                "item_collect txtEntName:TextView txtType:TextView txtTime:TextView txtStatus:TextView",
                "item_collect_ent txtEntName:TextView txtEntAddress:TextView",
                "item_transfer_bill_waste_info tv_wasteCode:TextView tv_wasteName:TextView tv_transferQuantity:TextView tv_signQuantity:TextView tv_disposal:TextView tvUtil1:TextView tvUtil2:TextView",
                "view_dynamic_message rc:RecyclerView tvMore:View SimpleMultiStateView:StatesView",
                "item_dynamic_message tvTime:TextView tvAction:TextView tvQty:TextView tvWasteName:TextView",
                "item_pandect_piechart tv_name:TextView v_colorPiece:View",
                "item_view_holder_menu_second tvMenuName:TextView cbSelect:CheckBox",
                "item_view_holder_menu_first tvMenuName:TextView cbSelect:CheckBox",
                "activity_bath_adjustment hsPackageNum:HorizontalSelectItem hsWasteName:HorizontalSelectItem hsWasteCode:HorizontalSelectItem hsStorageSite:HorizontalSelectItem tvQty:TextView hsPackTime:HorizontalSelectItem hsAdjustReason:HorizontalSelectItem hsClearingTime:HorizontalSelectItem etQty:ClearEditText tvUnit:TextView tvUnit1:TextView btnSave:View",
                "activity_bath_adjustment_detailed hsPackageNum:HorizontalSelectItem hsWasteName:HorizontalSelectItem hsWasteCode:HorizontalSelectItem hsStorageSite:HorizontalSelectItem tvQty:TextView tvUnit1:TextView rc:RecyclerView",
                "activity_bath_lifecycle tvWasteName:TextView tvWasteCode:TextView tvQty:TextView rc:RecyclerView tvBatchNumber:TextView tvQtyTitle:TextView rtRfid:RTextView clPrint:ConstraintLayout clRFID:ConstraintLayout",
                "activity_bulk_in_storage rc:RecyclerView btn_back:ImageButton tvEntName:TextView stateView:StatesView billNumberEt:ClearEditText storagePointTv:TextView chooseStorgePointLayout:ConstraintLayout startDateTv:TextView chooseStartDateLayout:ConstraintLayout endDateTv:TextView chooseEndDateLayout:ConstraintLayout wasteCodeEt:ClearEditText wasteNameEt:ClearEditText batchNumberEt:ClearEditText btnReset:Button btnConfirm:Button drawerLayout:DrawerLayout btnInStorage:View btn_right:View",
                "activity_bulk_in_storage_sure hsStorageSite:HorizontalSelectItem hsDate:HorizontalSelectItem hsRemark:HorizontalInputItem btnSure:View",
                "activity_debug hiBaseUrl:HorizontalInputItem hiBaseUrlH5:HorizontalInputItem hiBaseUrlGPS:HorizontalInputItem hiBaseUrl2:HorizontalInputItem btnSave:View",
                "activity_device_setting hcScanSetting:HorizontalCheckBoxsItem hcPrintType:HorizontalCheckBoxsItem hiJiaBoDeviceNo:HorizontalInputItem hcPrinterModel:HorizontalCheckBoxsItem btnSave:View",
                "activity_in_storage dateRangeLayout:HorizontalSelectItem hsWaste:HorizontalSelectItem hsStorageSite:HorizontalSelectItem hsContainerType:HorizontalSelectItem btnInStorage:Button clQty:HorizontalInputItem hsRemark:HorizontalInputItem",
                "activity_mian navigation:BottomNavigationView vp_content:ViewPagerSlide",
                "activity_out_factory flTransportMode:FlowLayout hsCar:HorizontalSelectItem hscarMaxNum:HorizontalInputItem hsCareDriver:HorizontalSelectItem hsCareDriverPhone:HorizontalInputItem hsTtransportCity:HorizontalInputItem hsTransportLine:HorizontalInputItem btn_confirm:View",
                "activity_out_factory_info flTransportMode:FlowLayout hsCar:HorizontalSelectItem hscarMaxNum:HorizontalInputItem hsCareDriver:HorizontalSelectItem hsCareDriverPhone:HorizontalInputItem hsTtransportCity:HorizontalInputItem hsTransportLine:HorizontalInputItem btn_confirm:View",
                "activity_prepared_label hsWaste:HorizontalSelectItem hsStorageName:HorizontalSelectItem hsSiteName:HorizontalSelectItem hsContainerType:HorizontalSelectItem hsoperatorName:HorizontalSelectItem hiWeight:HorizontalInputItem hsBatchNumber:HorizontalSelectItem btnSure:Button hsInStorageTime:HorizontalSelectItem",
                "activity_receipts_storage tvEntName:TextView rc:RecyclerView stateView:StatesView billNumberEt:ClearEditText batchNumberEt:ClearEditText startDateTv:TextView endDateTv:TextView wasteCodeEt:ClearEditText wasteNameEt:ClearEditText storagePointTv:TextView chooseStartDateLayout:ConstraintLayout chooseEndDateLayout:ConstraintLayout chooseStorgePointLayout:ConstraintLayout btnReset:Button btnConfirm:Button btn_right:ImageButton drawerLayout:DrawerLayout btn_back:ImageButton btnInStorage:View",
                "activity_receipts_storage_sure hsStorageSite:HorizontalSelectItem tvSelectCount:TextView tvRemark:EditText btnSure:View",
                "activity_router bdMapView:MapView slideToggleView:SlideToggleView manifestID:TextView currentLocationTv:TextView receiveEnterpriseNameTv:TextView receiveContactsTv:TextView callLyt:View",
                "activity_secondary_in_storage tvBatchCount:TextView tvBatchQty:TextView hsProjectName:HorizontalSelectItem btnParcelList:View btnInStorage:View",
                "activity_secondary_in_storage_add_batch hsConversion:HorizontalSelectItem hsUnit:HorizontalSelectItem hsWasteCode:HorizontalSelectItem hsWaste:HorizontalSelectItem etQty:ClearEditText clQty:ConstraintLayout hsContainerType:HorizontalSelectItem hsStorageSite:HorizontalSelectItem btnSave:View btnSaveAndNext:View",
                "activity_setting hsVersion:HorizontalSelectItem tvEntName2:TextView tvUserName:TextView hsUpdatePwd:View hsAboutWe:View btnLoginout:View hsSecurity:View hsMenuSetting:View hsScannerSetting:View",
                "activity_transfer_manifes_for_pad navigation:BottomNavigationView vp_content:ViewPagerSlide",
                "activity_update_pwd tvNewPwd:ClearEditText tvNewPwdConfirm:ClearEditText tvLoginName:TextView llNewPwd:LinearLayout llNewPwdConfirm:LinearLayout llOldPwd:LinearLayout btnConfirm:View",
                "activity_waiting_out_batch_list",
                "activity_waste_select_and_edit hsWasteName:HorizontalSelectItem hsDisposeType:HorizontalSelectItem hsWasteCode:HorizontalSelectItem hsHarmfulComponents:HorizontalInputItem hsEmergencyMeasure:HorizontalInputItem hsEmergencyEquipment:HorizontalInputItem hsFeatures:HorizontalSelectItem hsPattern:HorizontalSelectItem hsContainerType:HorizontalSelectItem hsMaterialType:HorizontalSelectItem hiContainerCount:HorizontalInputItem btnParcelList:Button btn_cancel:Button btn_confirm:Button rv:RecyclerView tv_parcel_list_title:TextView",
                "dialog_out driverTv:TextView carNumTv:TextView slideToggleView:SlideToggleView delImg:ImageView",
                "dialog_point contentTv:TextView",
                "fragment_maintenance",
                "fragment_maintenance_shanghai",
                "fragment_select_waste_filter hiWasteCode:HorizontalInputItem hiWasteName:HorizontalInputItem btnReset:View btnConfirm:View",
                "fragment_setting hsVersion:HorizontalSelectItem tvEntName:TextView tvUserName:TextView hsStudy:HorizontalSelectItem hsSupply:HorizontalSelectItem btnLoginout:View hsUpdatePwd:View hsAboutWe:View hsMenuSetting:View hsScannerSetting:View hsSecurity:View",
                "fragment_transfer_bill ivBack:ImageView iv_menu:ImageView rv:RecyclerView SimpleMultiStateView:StatesView et_search:EditText tl_manifest_status:TabLayout addBtn:View statusBarView:View filterStatusBarView:View llReceiveEnterpriseName:ConstraintLayout llTransportEnterpriseName:ConstraintLayout llTransferEnterpriseName:ConstraintLayout drawer_layout:DrawerLayout tvTransBeginDate:TextView tvTransEndDate:TextView tvReceiveBeginDate:TextView tvReceiveEndDate:TextView etReceiveEnterpriseName:ClearEditText etTransportEnterpriseName:ClearEditText etTransferEnterpriseName:ClearEditText etWasteCode:ClearEditText btnReset:View btnConfirm:View",
                "fragment_transport webview:MyWebView transport_bill_btn:View",
                "fragment_web_page progressBar:ProgressBar txtProgress:TextView formWebView:WebView",
                "fragment_weight_list rc:RecyclerView",
                "item_batch_list tvBatchCode:TextView tvQuantity:TextView tvUnit:TextView tvWasteName:TextView tvStorageName:TextView ivDelete:View",
                "item_transfer_bill rtv_status:TransferManifestStateLabel tvTransferManifestNo:TextView tvReportSuccess:TextView llMoreEnterpriseInfo:View tv_receive_enterprise_name:TextView tv_trans_enterprise_name:TextView tv_receive_enterprise_name2:TextView tv_date:TextView llMore:LinearLayout llWasteInfos:LinearLayout tv_wasteCode:TextView tv_wasteName:TextView tv_disposal:TextView tv_transferQuantity:TextView tv_signQuantity:TextView tvUtil1:TextView tvUtil2:TextView tvMoreTitle:TextView ivMoreImg:ImageView",
                "layout_home_header",
                "layout_no_data",
                "view_chart_marker_view tvContent:TextView",
                "view_pandect_in_storage tvTotalStorage:TextView tvToday:TextView tvTitle1:TextView tbDateType:TabLayout lineChart:LineChart SimpleMultiStateView:StatesView llToday:View",
                "view_pandect_storage pieChart:PieChart SimpleMultiStateView:StatesView rc:RecyclerView tvStorageCount:TextView tvTotal:TextView tvBatchCount:TextView tvUnStorage:TextView ivHelper:View",
                "view_pandect_transfer_bill pieChart:PieChart rc:RecyclerView tbDateType:TabLayout SimpleMultiStateView:StatesView",
                "view_pandect_transport tvTotalStorage:TextView tvToday:TextView tvTitle1:TextView tbDateType:TabLayout llToday:View lineChart:LineChart SimpleMultiStateView:StatesView");
    }

    /**
     * Covers the customer list and detail layouts. activity_customer_main keeps its filters in
     * drawerLayout: a customerNameEt field and picker rows for salesman and industry.
     * activity_customer_detail pairs tabLayout with the FrameLayout contanierLayout.
     */
    @Test
    public void customer() throws Exception {
        // activity_detail_infor is made of twenty plain TextViews. fragment_company_info and
        // fragment_financial_info are HorizontalSelectItem rows, and the company fragment adds
        // moreDetailLayout as a ConstraintLayout. fragment_waste_info pairs recyclerView with
        // stateView, the list-and-StatesView pairing that recurs across this file.
        Layouts.check(
                "item_customer_layout companyNameTv:TextView companyInforTv:TextView contractTv:TextView contractPhonrTv:TextView addressTv:TextView",
                "activity_detail_infor propertyTv:TextView industryScaleTv:TextView industryIdTv:TextView legalPersonTv:TextView contactsTv:TextView contactsPhoneTv:TextView telephoneTv:TextView faxTv:TextView equipmentAddressTv:TextView registeredCapitalTv:TextView yieldTv:TextView investmentTv:TextView productSalesVolumeTv:TextView startTimeTv:TextView endTimeTv:TextView epaNameTv:TextView longlatTv:TextView customerChargerTv:TextView areaCodeTv:TextView remarkTv:TextView",
                "activity_customer_detail tabLayout:TabLayout contanierLayout:FrameLayout",
                "item_customer_waste_layout wasteNameTv:TextView codeTv:TextView",
                "fragment_waste_info recyclerView:RecyclerView stateView:StatesView",
                "activity_customer_main btn_back:ImageButton tvEntName:TextView btn_right:ImageButton constraintLayout14:ConstraintLayout recyclerView:RecyclerView stateView:StatesView customerNameEt:ClearEditText salesmanTv:TextView chooseSalesmanLayout:ConstraintLayout industryTv:TextView chooseIndustryLayout:ConstraintLayout btnReset:Button btnConfirm:Button drawerLayout:DrawerLayout",
                "fragment_company_info documentNoItem:HorizontalSelectItem abbreviationItem:HorizontalSelectItem codeItem:HorizontalSelectItem typeItem:HorizontalSelectItem districtItem:HorizontalSelectItem postcodeItem:HorizontalSelectItem addressItem:HorizontalSelectItem moreDetailLayout:ConstraintLayout nameItem:HorizontalSelectItem",
                "fragment_financial_info financeCodeItem:HorizontalSelectItem openingBankItem:HorizontalSelectItem accountItem:HorizontalSelectItem paymentItem:HorizontalSelectItem remarkItem:HorizontalSelectItem");
    }

    /**
     * Covers the print layouts. activity_print_preview names its btnPrint Button and the
     * LinearLayout llPafContent, while activity_print lists no views.
     */
    @Test
    public void hardware() throws Exception {
        Layouts.check(
                "activity_print_preview btnPrint:Button llPafContent:LinearLayout",
                "activity_print");
    }

    /**
     * Covers the ledger layouts: transfer, stock, outgoing and produced-waste lists with their
     * detail screens and rows.
     */
    @Test
    public void ledger() throws Exception {
        // The three detail activities and fragment_ledger_stock share one filter set inside
        // drawerLayout. It is made of wasteCodeEt and wasteNameEt as ClearEditText, storagePointTv
        // with chooseStorgePointLayout, and the btnReset and btnConfirm Buttons. Rows share
        // tvWasteName, tvQuantity and tvUnit, and most add tvWasteCode. They then add tvTime or
        // tvStorageName, while item_ledger_transfer_layout has tvManifestNo in place of
        // tvWasteCode. activity_ledger_main has the same two pairs as activity_mian.
        Layouts.check(
                "fragment_ledger_trandfer btn_back:ImageButton tvEntName:TextView btn_right:ImageButton drawerLayout:DrawerLayout recyclerView:RecyclerView stateView:StatesView startDateTv:TextView chooseStartDateLayout:ConstraintLayout endDateTv:TextView chooseEndDateLayout:ConstraintLayout btnReset:Button btnConfirm:Button statusBarView:View filterStatusBarView:View",
                "activity_ledger_main navigation:BottomNavigationView vp_content:ViewPagerSlide",
                "activity_ledger_outgoing_detail btn_back:ImageButton stateView:StatesView tvEntName:TextView btn_right:ImageButton recyclerView:RecyclerView drawerLayout:DrawerLayout constraintLayout14:ConstraintLayout wasteCodeEt:ClearEditText wasteNameEt:ClearEditText chooseStorgePointLayout:ConstraintLayout storagePointTv:TextView btnReset:Button btnConfirm:Button",
                "activity_ledger_produce_waste_detail btn_back:ImageButton tvEntName:TextView btn_right:ImageButton constraintLayout14:ConstraintLayout recyclerView:RecyclerView stateView:StatesView wasteCodeEt:ClearEditText storagePointTv:TextView chooseStorgePointLayout:ConstraintLayout wasteNameEt:ClearEditText btnReset:Button btnConfirm:Button drawerLayout:DrawerLayout",
                "activity_ledger_trandfer_detail btn_back:ImageButton tvEntName:TextView btn_right:ImageButton constraintLayout14:ConstraintLayout recyclerView:RecyclerView stateView:StatesView wasteCodeEt:ClearEditText storagePointTv:TextView chooseStorgePointLayout:ConstraintLayout wasteNameEt:ClearEditText btnReset:Button btnConfirm:Button drawerLayout:DrawerLayout",
                "fragment_ledger_stock btn_back:ImageButton tvEntName:TextView btn_right:ImageButton drawerLayout:DrawerLayout recyclerView:RecyclerView stateView:StatesView btnReset:Button btnConfirm:Button statusBarView:View filterStatusBarView:View wasteCodeEt:ClearEditText storagePointTv:TextView chooseStorgePointLayout:ConstraintLayout wasteNameEt:ClearEditText",
                "item_ledger_outgoing_detail_layout tvWasteName:TextView tvWasteCode:TextView tvQuantity:TextView tvUnit:TextView tvTime:TextView",
                "item_ledger_produce_waste_detail_layout tvWasteName:TextView tvWasteCode:TextView tvQuantity:TextView tvUnit:TextView tvTime:TextView",
                "item_ledger_stock_layout tvWasteName:TextView tvWasteCode:TextView tvQuantity:TextView tvUnit:TextView tvStorageName:TextView",
                "item_ledger_transfer_detail_layout tvWasteName:TextView tvWasteCode:TextView tvQuantity:TextView tvUnit:TextView tvTime:TextView",
                "item_ledger_transfer_layout tvManifestNo:TextView tvWasteName:TextView tvQuantity:TextView tvUnit:TextView tvTime:TextView");
    }

    /**
     * Covers the management-record layouts: the record list, its create, edit and detail screens,
     * waste summaries and batch pickers.
     */
    @Test
    public void manageRecords() throws Exception {
        // activity_add_manage_records and activity_eidt_manage_records share ten date, project and
        // total pairs. The add screen ends with okBtn and chuzhi_waste_layout, the edit screen
        // with btnSave and submitBtn. activity_edit_secondary_waste is
        // activity_add_secondary_waste without btnSaveAndAdd. item_waste_detail_layout and
        // item_waste_summary_layout match, pair for pair, two of the selfUse rows.
        Layouts.check(
                "activity_waste_detail recyclerView:RecyclerView",
                "item_manage_records_layout tv_manage_title:TextView dispositionNameTv:TextView chuzhiWeightTv:TextView secondaryWeightTv:TextView operationTimeTv:TextView statusTv:TextView",
                "activity_confim submitBtn:Button rc:RecyclerView tvRemark:EditText btnSave:Button",
                "item_waste_summary_layout checkBox:CheckBox wasteCodeTv:TextView wasteNameTv:TextView storageNameTv:TextView totalBatchNumTv:TextView totalWeightTv:TextView deleteImg:View",
                "activity_add_manage_records chooseDateTv:TextView chooseDateLayout:ConstraintLayout chooseProjectTv:TextView chooseProjectLayout:ConstraintLayout ll_manage_waste_showdetail:LinearLayout tv_manage_waste_total_weight:TextView tv_manage_waste_total_batch:TextView ll_secondary_waste_showdetail:LinearLayout tv_secondary_waste_total_weight:TextView tv_secondary_waste_total_batch:TextView okBtn:Button chuzhi_waste_layout:ConstraintLayout",
                "activity_manage_record_detail_waste_list rc:RecyclerView",
                "activity_eidt_manage_records chooseDateTv:TextView chooseDateLayout:ConstraintLayout chooseProjectTv:TextView chooseProjectLayout:ConstraintLayout ll_manage_waste_showdetail:LinearLayout tv_manage_waste_total_weight:TextView tv_manage_waste_total_batch:TextView ll_secondary_waste_showdetail:LinearLayout tv_secondary_waste_total_weight:TextView tv_secondary_waste_total_batch:TextView btnSave:Button submitBtn:Button",
                "activity_manage_record_main_layout recyclerView:RecyclerView statesView:StatesView addBtn:View",
                "item_select_secondary_batch tvBatchNumber:TextView tvWasteCode:TextView tvWasteName:TextView tvStorageNum:TextView tvUnit:TextView tvQuantity:TextView tvSelect:View clContent:View",
                "activity_select_secondary_batch rc:RecyclerView",
                "item_add_chuzhi_waste_layout batchNumberTv:TextView wasteCodeTv:TextView wasteNameTv:TextView storageNameTv:TextView StorageNumTv:TextView inStorageTimeTv:TextView checkBox:CheckBox manageNumTv:TextView",
                "item_waste_detail_layout batchNumberTv:TextView manageNumTv:TextView checkBox:CheckBox wasteNumTv:TextView totalWeightTv:TextView deleteImg:View",
                "activity_waste_summary addBtn:Button recyclerView:RecyclerView stateView:StatesView saveBtn:Button",
                "activity_manage_record_detail tv_manage_title:TextView tv_manage_time:TextView tv_manage_type:TextView tv_remark:TextView ll_manage_waste_showdetail:LinearLayout tv_manage_waste_total_weight:TextView tv_manage_waste_total_batch:TextView ll_secondary_waste_showdetail:LinearLayout tv_secondary_waste_total_weight:TextView tv_secondary_waste_total_batch:TextView statusTv:TextView chuzhiShowDetailTv:TextView secondaryShowDetailTv:TextView llSecondary:View",
                "activity_add_chuzhi_waste drawerLayout:DrawerLayout wasteCodeEt:ClearEditText wasteNameEt:ClearEditText batchNumberEt:ClearEditText chooseStorgePointLayout:ConstraintLayout chooseStartDateLayout:ConstraintLayout chooseEndDateLayout:ConstraintLayout btnReset:Button btnConfirm:Button startDateTv:TextView endDateTv:TextView storagePointTv:TextView recyclerView:RecyclerView btnSave:Button stateView:StatesView btn_back:ImageButton btn_right:ImageButton",
                "activity_add_secondary_waste storagrTv:TextView chooseStorgePointLayout:ConstraintLayout secondaryWasteTv:TextView chooseSecondaryWasteLayout:ConstraintLayout inStorageNumEt:ClearEditText unitTv:TextView conversionRateTv:TextView ContainerTypeTv:TextView chooseContainerTypeLayout:ConstraintLayout btnSave:Button btnSaveAndAdd:Button batchNumberTv:TextView inStorageNumLayout:ConstraintLayout",
                "activity_edit_secondary_waste storagrTv:TextView chooseStorgePointLayout:ConstraintLayout secondaryWasteTv:TextView chooseSecondaryWasteLayout:ConstraintLayout inStorageNumEt:ClearEditText unitTv:TextView conversionRateTv:TextView ContainerTypeTv:TextView chooseContainerTypeLayout:ConstraintLayout btnSave:Button batchNumberTv:TextView inStorageNumLayout:ConstraintLayout");
    }

    /**
     * Covers the notice list, detail and row layouts.
     */
    @Test
    public void notice() throws Exception {
        // statusTv is a View in item_notice_layout but a TextView in item_manage_records_layout.
        // Each string speaks for its own layout, so one id can carry different types.
        Layouts.check(
                "activity_notice_detail titleTv:TextView ContentTv:TextView timeTv:TextView",
                "activity_notice recyclerView:RecyclerView",
                "item_notice_layout tv_notice_title:TextView tv_notice_content:TextView tv_notice_time:TextView statusTv:View");
    }

    @Test
    public void orc() throws Exception {
        // fl_zxing_container:FrameLayout is the same pair listed for activity_all_round_scanner in
        // commonlib and for activity_bulk_in_uhf_storage and activity_scan_select_by_gen_id in
        // common.
        Layouts.check(
                "activity_orc_and_scanner ivTest:ImageView fl_zxing_container:FrameLayout");
    }

    /**
     * Covers the PDA layouts: the main menu screen and its menu item.
     */
    @Test
    public void pda() throws Exception {
        // activity_main_pda lists rc as a RecyclerView, the id AppStart casts and waits on when
        // the main screen is a PadMainActivity. item_pad_menu holds a name, an icon and the View
        // cl.
        Layouts.check(
                "activity_main_pda lvScan:ImageView ivRfidRead:ImageView rc:RecyclerView",
                "item_pad_menu tvMenuName:TextView ivIco:ImageView cl:View");
    }

    /**
     * Covers the self-use layouts: the main list, the waste summary and creation screens, and
     * their rows.
     */
    @Test
    public void selfUse() throws Exception {
        // item_waste_detail_layout_edit and item_self_use_waste_summary match
        // item_waste_detail_layout and item_waste_summary_layout in manageRecords pair for pair.
        // activity_project_wate_package_out_storage lists ll_manage_waste_showdetail and
        // ll_secondary_waste_showdetail as View, where the manageRecords screens type them
        // LinearLayout.
        Layouts.check(
                "item_waste_detail_layout_edit batchNumberTv:TextView manageNumTv:TextView checkBox:CheckBox wasteNumTv:TextView totalWeightTv:TextView deleteImg:View",
                "item_self_use_waste_summary checkBox:CheckBox wasteCodeTv:TextView wasteNameTv:TextView storageNameTv:TextView totalBatchNumTv:TextView totalWeightTv:TextView deleteImg:View",
                "activity_self_use_waste_summary recyclerView:RecyclerView stateView:StatesView addBtn:View saveBtn:View",
                "activity_self_use_main recyclerView:RecyclerView statesView:StatesView addBtn:Button",
                "activity_project_wate_package_out_storage hsBillTime:HorizontalSelectItem hsProjectName:HorizontalSelectItem hsDisposeType:HorizontalSelectItem hsRemake:HorizontalSelectItem tv_manage_waste_total_weight:TextView tv_manage_waste_total_batch:TextView llSecondary:View tv_secondary_waste_total_weight:TextView tv_secondary_waste_total_batch:TextView ll_manage_waste_showdetail:View ll_secondary_waste_showdetail:View btn_confirm:View",
                "activity_self_use_waste_create hsBillTime:HorizontalSelectItem hsProjectName:HorizontalSelectItem tvRemark:EditText submitBtn:View");
    }

    /**
     * Covers the storage-management layouts for recorded and packaged waste.
     */
    @Test
    public void stroageManage() throws Exception {
        // activity_add_waste_record and activity_package_in_storage list no views.
        // activity_package_list and activity_waste_record_main each pair a list with a
        // drawerLayout filter. item_storage_site types rtRfid as RTextView and rtBack as View.
        Layouts.check(
                "activity_add_waste_record",
                "activity_package_in_storage",
                "activity_package_list btn_back:ImageButton btn_right:ImageButton wasteNumTv:TextView batchNumTv:TextView totalWeightTv:TextView rc:RecyclerView inStroageBtn:Button drawerLayout:DrawerLayout batchNumberEt:ClearEditText wasteNameEt:ClearEditText wasteCodeEt:ClearEditText packageDateTv:TextView chooseDateLayout:ConstraintLayout storageStateTv:TextView chooseStorgeStateLayout:ConstraintLayout packageStateTv:TextView choosePackageStateLayout:ConstraintLayout btnReset:Button btnConfirm:Button tvEntName:TextView",
                "activity_package_waste choosePackageDateItem:HorizontalSelectItem chooseContainerTypeItem:HorizontalSelectItem allPackageNumEt:ClearEditText allPackageNumUnitTv:TextView currentPackageNumEt:ClearEditText currentPackageNumUnitTv:TextView btnPackage:Button",
                "activity_waste_record_main wasteTypeNumTv:TextView productionWasteNumTv:TextView totalWeightTv:TextView rc:RecyclerView btn_back:ImageButton tvEntName:TextView btn_right:ImageButton packageBtn:Button drawerLayout:DrawerLayout wasteNameEt:ClearEditText wasteCodeEt:ClearEditText productionWasteDateTv:TextView chooseproductionWasteDateLayout:ConstraintLayout btnReset:Button btnConfirm:Button linearLayout3:LinearLayout addBtn:Button",
                "item_storage_site rtBack:View rtRfid:RTextView tvBatchNumber:TextView tvQuantity:TextView tvUnit:TextView tvWasteName:TextView tvWasteCode:TextView stateTv:TextView tvTilte:TextView tvInStorageTime:TextView");
    }

    @Test
    public void moduleWeb() throws Exception {
        // Both layouts hold one MyWebView with id webview, the same pair as activity_web in
        // commonlib and fragment_transport in common, which also adds transport_bill_btn.
        Layouts.check(
                "activity_trans_form webview:MyWebView",
                "activity_transform_list webview:MyWebView");
    }
}
