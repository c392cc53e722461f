/*
 * Shows the current enterprise's transfer manifests as a paged list, in the role given by
 * transferType ("in", "out" or "transport"), with status tabs, a manifest-number search box and a
 * right-hand filter drawer. Every query goes through the single filterPars request object:
 * initActionType fills in the role fields, initTransferManifestType adds the stored manifest
 * types, and the drawer, the selected tab and the search text add their own fields before getData
 * hands it to the presenter. The presenter answers through the TransferBillView callbacks.
 * showData and onError keep the shared page counter current and the adapter's list in step, and
 * showDataDifferentStatusCount writes counts onto the tabs and picks a default tab once. Creating
 * a manifest starts from addBtn and, for province codes containing "anhui", waits for a server
 * check before opening the create screen.
 */
package com.alvavia.solidwaste.module.common.ui.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.alvavia.commonlib.model.entity.EnterpriseInfoEntity;
import com.alvavia.commonlib.model.entity.ScannerResultEvent;
import com.alvavia.commonlib.ui.activity.SplashActivity;
import com.alvavia.commonlib.ui.activity.WebViewActivity;
import com.alvavia.commonlib.widget.ClearEditText;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.constant.AppConfig;
import com.alvavia.erp.baselib.mvp.base.BaseFragment;
import com.alvavia.erp.baselib.widget.StatesView;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.ProvinceWebConfig;
import com.alvavia.solidwaste.module.common.model.entitys.TransferManifestDifferentStatusCountEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TransferManifestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.ListTransferManifestByEntIdRequestEntity;
import com.alvavia.solidwaste.module.common.mvp.presenter.main.TransferBillPresenter;
import com.alvavia.solidwaste.module.common.mvp.view.main.TransferBillView;
import com.alvavia.solidwaste.module.common.ui.activity.CreateTransferManifestActivity;
import com.alvavia.solidwaste.module.common.ui.activity.TransferBillDetailActivity;
import com.alvavia.solidwaste.module.common.ui.adapter.TransferBillAdapter;
import com.alvavia.solidwaste.utils.AntiShakeUtils;
import com.alvavia.solidwaste.utils.DateUtil;
import com.alvavia.solidwaste.utils.MyBarUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment that drives the manifest list screen for one role and implements the view callbacks its
 * presenter reports results through.
 */
public class TransferBillFragment extends BaseFragment<TransferBillPresenter>
                implements TransferBillView{
        @BindView(R.id.ivBack)
        ImageView ivBack;
        @BindView(R.id.iv_menu)
        ImageView ivMenu;
        @BindView(R.id.rv)
        RecyclerView rv;
        /**
         * Multi-state container for the list. In this class state 0 is set before a first-page
         * load, 1 when rows arrive, 2 when the first page is empty and 3 when the first page
         * fails.
         */
        @BindView(R.id.SimpleMultiStateView)
        StatesView SimpleMultiStateView;
        @BindView(R.id.et_search)
        EditText etSearch;
        @BindView(R.id.tl_manifest_status)
        TabLayout tlManifestStatus;
        @BindView(R.id.addBtn)
        View addBtn;
        @BindView(R.id.statusBarView)
        View statusBarView;
        @BindView(R.id.filterStatusBarView)
        View filterStatusBarView;
        /**
         * These three rows hold the enterprise-name filters in the drawer. initActionType hides
         * the one that names the user's own role, since that side is already fixed by enterprise
         * id.
         */
        @BindView(R.id.llReceiveEnterpriseName)
        ConstraintLayout llReceiveEnterpriseName;
        @BindView(R.id.llTransportEnterpriseName)
        ConstraintLayout llTransportEnterpriseName;
        @BindView(R.id.llTransferEnterpriseName)
        ConstraintLayout llTransferEnterpriseName;
        /** 创建联单-只创建次生 */
        private static final int MANIFEST_CREATE_TYPE_ONLY_NOM = 0;
        /** 创建联单-只创建收集 */
        private static final int MANIFEST_CREATE_TYPE_ONLY_COLLECT = 1;
        /** 创建联单-同时具有次生和收集 */
        private static final int MANIFEST_CREATE_TYPE_NOM_AND_COLLECT = 2;



        @Override
        protected int getContentViewLayoutID() {
                return R.layout.fragment_transfer_bill;
        }

        /**
         * Returning true registers the fragment with EventBus so that onEnterpriseChoose and
         * onScanCodeResult receive events.
         */
        @Override
        protected boolean isNeedEventBus() {
                return true;
        }

        /**
         * transferType is set on the field rather than in fragment arguments. onCreate and
         * onSaveInstanceState carry it across recreation by hand.
         */
        public static TransferBillFragment getInstance(String transferType) {
                TransferBillFragment instance = new TransferBillFragment();
                instance.transferType = transferType;
                return instance;
        }
        /**
         * Same as the single-argument factory, and also sets isPad, which controls whether the
         * back arrow is shown.
         */
        public static TransferBillFragment getInstance(String transferType,boolean isPad) {
                TransferBillFragment instance = new TransferBillFragment();
                instance.transferType = transferType;
                instance.isPad=isPad;
                return instance;
        }
        /**
         * A fragment recreated by the system is built without the factory, so transferType is
         * empty. In that case it is read back from the key written in onSaveInstanceState, before
         * super.onCreate runs.
         */
        @Override
        public void onCreate(Bundle savedInstanceState) {
                if (StringUtils.isEmpty(transferType)
                    && savedInstanceState != null) {
                        transferType = savedInstanceState.getString("transferType");
                }
                super.onCreate(savedInstanceState);

        }

        /**
         * Stores transferType under the key that onCreate reads back.
         */
        @Override
        public void onSaveInstanceState(Bundle outState) {
                outState.putString("transferType",transferType);
                super.onSaveInstanceState(outState);
        }

        @Override
        protected TransferBillPresenter createPresenter() {
                return new TransferBillPresenter();
        }

        /**
         * After another enterprise is chosen, the stored manifest types and create type are read
         * again and the list reloads from page 1.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEnterpriseChoose(EnterpriseInfoEntity event) {
                initTransferManifestType();
                initData();
        }

        /**
         * Handles only scan events carrying this fragment's REQUEST_ID. A successful scan replaces
         * the search text and reloads page 1 under the currently selected tab.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onScanCodeResult(ScannerResultEvent event) {
                if (event.getRequestId() == REQUEST_ID) {
                        if (event.isSuccess()) {
                                String scannerResult = event.getCodeStr();
                                etSearch.setText(scannerResult);
                                initData();
                        }
                }
        }

        /**
         * flag is false on the first resume, so that resume does not trigger a reload. Every later
         * resume, for example after returning from a detail or create screen, reloads from page 1.
         */
        @Override
        public void onResume() {
                super.onResume();
                if(flag){
                        initData();
                }
                flag = true;
        }

        /**
         * Role of the list. "in", "out" and "transport" are recognised. Any other value sends the
         * app back to the splash screen.
         */
        private String transferType;
        /**
         * Status tag of the selected tab, sent as the status filter. An empty tag means all
         * statuses. It stays null until the tab listener first fires.
         */
        private String billStatus;
        private TransferBillAdapter adapter;
        /**
         * The same list object is handed to the adapter in initRecyclerView, so showData changes
         * the displayed rows by changing this list in place.
         */
        private List<TransferManifestEntity> manifestEntityList = new ArrayList<>();
        /**
         * One request object is reused for every query. Fields set by the role, the drawer filter,
         * the tab and the search text persist until something overwrites them.
         */
        private ListTransferManifestByEntIdRequestEntity
                            filterPars = new ListTransferManifestByEntIdRequestEntity();
        @BindView(R.id.drawer_layout)
        DrawerLayout drawerLayout;

        @BindView(R.id.tvTransBeginDate) TextView tvTransBeginDate;
        @BindView(R.id.tvTransEndDate) TextView tvTransEndDate;
        @BindView(R.id.tvReceiveBeginDate) TextView tvReceiveBeginDate;
        @BindView(R.id.tvReceiveEndDate) TextView tvReceiveEndDate;
        @BindView(R.id.etReceiveEnterpriseName) ClearEditText etReceiveEnterpriseName;
        @BindView(R.id.etTransportEnterpriseName) ClearEditText etTransportEnterpriseName;
        @BindView(R.id.etTransferEnterpriseName) ClearEditText etTransferEnterpriseName;
        @BindView(R.id.etWasteCode) ClearEditText etWasteCode;
        private DatePickerDialog selectTransBeginDateDialog;
        private DatePickerDialog selectTransEndDateDialog;
        private DatePickerDialog selectReceiveBeginDateDialog;
        private DatePickerDialog selectReceiveEndDateDialog;
        /**
         * Lets onResume skip its reload only on the first resume.
         */
        private boolean flag = false;
        /**
         * True until the first non-empty status-count response has chosen a default tab.
         */
        private boolean isFirstLoad=true;

        /** 创建联单类型*/
        private int transferManifestCreateType = MANIFEST_CREATE_TYPE_ONLY_NOM;
        /**
         * Set only through the two-argument factory. It shows the back arrow, whose click finishes
         * the host activity.
         */
        private boolean isPad;

        /**
         * Order matters. initActionType adds the tabs before the tab listener is attached, and
         * resetView puts empty-string tags on the date fields that confirm later reads with
         * getTag().toString().
         */
        @Override
        protected void initViewAndEvent() {
                MyBarUtil.setStatusBarHeight(statusBarView);
                MyBarUtil.setStatusBarHeight(filterStatusBarView);
                setRefreshEnabled(true);
                initActionType();
                initRecyclerView();
                initDialog();
                resetView();
                initFilter();
                // The retry button on the error state reruns the first-page load.
                SimpleMultiStateView.setOnRetryListener(this::initData);
                SimpleMultiStateView.setState(0);
                // Switching tabs changes the status filter and reloads from page 1, keeping the
                // search text and drawer filters.
                tlManifestStatus.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                                // The tag is one of the status strings set in initActionType. The
                                // "all" tab carries an empty string.
                                billStatus = tab.getTag().toString();
                                current = 1;
                                SimpleMultiStateView.setState(0);
                                getData();
                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {

                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {

                        }
                });
                //关键字回车查询
                etSearch.setOnKeyListener((v, keyCode, event) -> {
                        //回车键抬起时隐藏键盘并从第一页查询
                        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                                // Hides the soft keyboard using the window token of the view that
                                // currently has focus.
                                InputMethodManager imm = (InputMethodManager)getActivity(). getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                current = 1;
                                // Keyword searches start from the "all" tab. If another tab was
                                // selected, this also fires onTabSelected, which itself resets the
                                // page and queries.
                                tlManifestStatus.getTabAt(0).select();
                                getData();
                        }
                        // Returning false leaves the key event to the EditText's own handling.
                        return false;
                });
                // Only the close event is used, to hide the keyboard left open by the drawer's
                // text fields.
                drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
                        @Override
                        public void onDrawerSlide(View view, float v) {

                        }

                        @Override
                        public void onDrawerOpened(View view) {

                        }

                        @Override
                        public void onDrawerClosed(View view) {
                                KeyboardUtils.hideSoftInput(TransferBillFragment.this.getActivity());
                        }

                        @Override
                        public void onDrawerStateChanged(int i) {

                        }
                });
                // The back arrow appears only in the pad layout.
                ivBack.setVisibility(isPad?View.VISIBLE:View.GONE);
                initTransferManifestType();
                // The presenter answers in showWebConfig, which may switch how the adapter shows
                // manifest numbers.
                mvpPresenter.getWebConfig();
        }
        /*** 根据转移联单去初始化组件*/
        private void initActionType() {
                // Receiving role. Manifests are matched on the receiving enterprise id, no create
                // button is shown, and the status tabs are listed in the order this role handles
                // them.
                if ("in".equals(transferType)) {
                        addBtn.setVisibility(View.GONE);
                        filterPars.setReceiveEnterpriseId(MyApp.getInstance().getEntId());
                        filterPars.setActionType("RECEIVEENT_SEARCH");
                        llReceiveEnterpriseName.setVisibility(View.GONE);

                        tlManifestStatus.addTab(tlManifestStatus.newTab().setText("所有联单").setTag(""));
                        tlManifestStatus.addTab(tlManifestStatus.newTab().setText("待经营确认").setTag("WAIT_CONFIRM"));
                        tlManifestStatus.addTab(tlManifestStatus.newTab().setText("待运输出厂").setTag("WAIT_OUT"));
                        tlManifestStatus.addTab(tlManifestStatus.newTab().setText("待运输到厂").setTag("WAIT_ARRIVE"));
                        tlManifestStatus.addTab(tlManifestStatus.newTab().setText("待经营签收").setTag("WAIT_SIGN"));
                        tlManifestStatus.addTab(tlManifestStatus.newTab().setText("待产废协商").setTag("WAIT_CONSULT"));
                        tlManifestStatus.addTab(tlManifestStatus.newTab().setText("协商同意待签收").setTag("CONSULT_AGREE"));
                        tlManifestStatus.addTab(tlManifestStatus.newTab().setText("已签收").setTag("SIGNED"));
                        tlManifestStatus.addTab(tlManifestStatus.newTab().setText("已作废").setTag("CANCEL"));
                } else if ("out".equals(transferType)) {
                        // Sending role. Manifests are matched on the sending enterprise id, and
                        // the create button is shown.
                        filterPars.setTransEnterpriseId(MyApp.getInstance().getEntId());
                        filterPars.setActionType("TRANSENT_MANIFEST");
                        addBtn.setVisibility(View.VISIBLE);
                        addBtn.setOnClickListener(v -> {
                                // AntiShakeUtils filters out repeated taps so that only one check
                                // or create screen starts.
                                if (AntiShakeUtils.isInvalidClick(v)) {
                                        return;
                                }
                                // For province codes containing "anhui", the server must approve
                                // creation first. checkCreateAtuoSuccess then calls
                                // toCreateActivity, and checkCreateAtuoError shows the message.
                                if(AppConfig.PROVINCE_CODE.contains("anhui")){
                                        showLoadDialog("验证中，请稍后..");
                                        mvpPresenter.checkCreateAtuo();
                                }else{
                                        toCreateActivity();
                                }
                        });
                        llTransferEnterpriseName.setVisibility(View.GONE);

                        tlManifestStatus.addTab(tlManifestStatus.newTab().setText("所有联单").setTag(""));
                        tlManifestStatus.addTab(tlManifestStatus.newTab().setText("待产废协商").setTag("WAIT_CONSULT"));
                        tlManifestStatus.addTab(tlManifestStatus.newTab().setText("协商同意待签收").setTag("CONSULT_AGREE"));
                        tlManifestStatus.addTab(tlManifestStatus.newTab().setText("待经营签收").setTag("WAIT_SIGN"));
                        tlManifestStatus.addTab(tlManifestStatus.newTab().setText("待运输出厂").setTag("WAIT_OUT"));
                        tlManifestStatus.addTab(tlManifestStatus.newTab().setText("待运输到厂").setTag("WAIT_ARRIVE"));
                        tlManifestStatus.addTab(tlManifestStatus.newTab().setText("待经营确认").setTag("WAIT_CONFIRM"));
                        tlManifestStatus.addTab(tlManifestStatus.newTab().setText("已签收").setTag("SIGNED"));
                        tlManifestStatus.addTab(tlManifestStatus.newTab().setText("已作废").setTag("CANCEL"));
                } else if ("transport".equals(transferType)) {
                        // Transport role. The query also fills the sending enterprise id field
                        // with the user's own id, told apart by its action type, and it has only
                        // the all, wait-out and wait-arrive tabs.
                        filterPars.setTransEnterpriseId(MyApp.getInstance().getEntId());
                        filterPars.setActionType("TRANSPORT_MANIFESTOUT");
                        addBtn.setVisibility(View.GONE);
                        llTransportEnterpriseName.setVisibility(View.GONE);

                        tlManifestStatus.addTab(tlManifestStatus.newTab().setText("所有联单").setTag(""));
                        tlManifestStatus.addTab(tlManifestStatus.newTab().setText("待运输出厂").setTag("WAIT_OUT"));
                        tlManifestStatus.addTab(tlManifestStatus.newTab().setText("待运输到厂").setTag("WAIT_ARRIVE"));
                } else {
                        // An unrecognised role cannot build a query, so every activity is closed
                        // and the app restarts at the splash screen.
                        ActivityUtils.finishAllActivities();
                        ActivityUtils.startActivity(SplashActivity.class);
                }
        }

        /**
         * Opens the create flow. "anhui" province codes use the H5 page in a web view; all others
         * open the native create activity with a manifest type chosen from
         * transferManifestCreateType.
         */
        private void toCreateActivity() {
                if(AppConfig.PROVINCE_CODE.contains("anhui")){
                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                        // The H5 address is built from the configured H5 base URL plus a fixed
                        // page path and query.
                        intent.putExtra("INTENT_WEB_URL", AppConfig.BASE_URL_API_H5+"h5/index.html?thirdFlag=GsApplet&redirectPage=chooseTransferPlan");
                        intent.putExtra("INTENT_WEB_IS_NEED_TITLE", false);
                        intent.putExtra("INTENT_WEB_TITLE", "创建联单");
                        getActivity().startActivity(intent);
                }else{
                        Intent intent = new Intent(getContext(), CreateTransferManifestActivity.class);
                        // Type "1" is passed for 次生 only and type "2" for 收集 only. When the
                        // enterprise has both, the user picks one in a dialog and this method
                        // returns without starting anything.
                        switch (transferManifestCreateType){
                                case MANIFEST_CREATE_TYPE_ONLY_NOM :
                                        intent.putExtra("INTENT_TRANSFER_MANIFEST_TYPE","1");
                                        break;
                                case MANIFEST_CREATE_TYPE_ONLY_COLLECT :
                                        intent.putExtra("INTENT_TRANSFER_MANIFEST_TYPE","2");
                                        break;
                                case MANIFEST_CREATE_TYPE_NOM_AND_COLLECT :
                                        showChooseCreateType();
                                        return;
                        }
                        getActivity().startActivity(intent);
                }

        }
        /** 选择创建联单类型-同时具备次生和收集*/
        public  void showChooseCreateType() {
                // The item order sets the index the dialog returns: index 0 maps to type "1" and
                // index 1 to type "2", matching toCreateActivity.
                final String[] items = {"次生联单","收集联单"};
                AlertDialog.Builder listDialog =
                                new AlertDialog.Builder(getContext());
                listDialog.setTitle("请选择创建联单类型");
               // The dialog is closed before the create activity starts, so it is not left showing
               // when the user comes back.
               listDialog.setItems(items, (dialog, which) -> {
                       dialog.dismiss();
                       Intent intent = new Intent(getContext(), CreateTransferManifestActivity.class);
                       switch (which){
                               case 0 :
                                       intent.putExtra("INTENT_TRANSFER_MANIFEST_TYPE","1");
                                       break;
                               case 1 :
                                       intent.putExtra("INTENT_TRANSFER_MANIFEST_TYPE","2");
                                       break;
                       }
                       getActivity().startActivity(intent);
               });
                listDialog.create().show();
        }

        /**
         * Sets up a one-column list with paged loading, a tap that opens the detail screen, and a
         * "more" toggle on each row.
         */
        private void initRecyclerView() {
                rv.setLayoutManager(new LinearLayoutManager(getActivity()));
                adapter = new TransferBillAdapter(R.layout.item_transfer_bill,transferType);
                adapter.setEnableLoadMore(true);
                // Load-more starts when the list is within one item of its end.
                adapter.setPreLoadNumber(1);
                adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
                // Moves to the next page before querying. onError moves back if that page fails,
                // so a retry asks for the same page.
                adapter.setOnLoadMoreListener(() -> {
                        current++;
                        getData();
                }, rv);
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                        if (AntiShakeUtils.isInvalidClick(view)) {
                                return;
                        }
                        // The id, the status and the whole entity are passed, so the detail screen
                        // has the row's data without another fetch.
                        TransferManifestEntity entity = (TransferManifestEntity) adapter1.getItem(position);
                        Intent intent = new Intent(getActivity(), TransferBillDetailActivity.class);
                        intent.putExtra("INTENT_TRANSFER_BILL_ID", entity.getId());
                        intent.putExtra("INTENT_MANIFEST_STATUS", entity.getBusiStatus());
                        intent.putExtra("INTENT_MANIFEST_INFO",entity);
                        startActivity(intent);
                });
                adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                        switch (view.getId()){
                                case R.id.llMore :
                                        // Flipping the flag stored on the entity, followed by a
                                        // full refresh, expands or collapses the extra waste lines
                                        // of that row.
                                        TransferManifestEntity entity = (TransferManifestEntity) adapter.getData().get(position);
                                        entity.setShowMoreWasteInfo(!entity.isShowMoreWasteInfo());
                                        adapter1.notifyDataSetChanged();
                                        break;
                        }
                });
                rv.setAdapter(adapter);
                // Handing over manifestEntityList itself keeps the adapter and showData working on
                // one shared list.
                adapter.setNewData(manifestEntityList);
        }

        @OnClick({R.id.ivBack, R.id.iv_menu})
        public void onClick(View v) {
                if (AntiShakeUtils.isInvalidClick(v)) {
                        return;
                }
                switch (v.getId()){
                        case R.id.ivBack :
                                getActivity().finish();
                                break;
                        case R.id.iv_menu :
                                // The menu icon opens the filter drawer, or closes it if it is
                                // already open.
                                resetDrawLayout(drawerLayout);
                                break;
                }
        }


        /**
         * Full reload: the state view shows loading, the page counter goes back to 1, and all
         * current filters are kept.
         */
        @Override
        protected void initData() {
                SimpleMultiStateView.setState(0);
                current = 1;
                getData();
        }

        /** 初始化转移联单类型*/
        private void initTransferManifestType() {
                // The stored manifest-type string is sent unchanged as the manifest type list
                // filter. It is also compared with "in" below.
                String manifestTypeList = SPUtils.getInstance().getString("cc.alvavia.solidwaste.SP_ENT_TRANSFER_TYPE");
                filterPars.setManifestTypeList(manifestTypeList);
                transferManifestCreateType = MANIFEST_CREATE_TYPE_ONLY_NOM;
                // Manifest type "in", and any enterprise type code other than QYSX_CZ, keep the
                // create type at MANIFEST_CREATE_TYPE_ONLY_NOM, which is set first on every call.
                if("in".equals(manifestTypeList)){
                        //转入不处理
                        return;
                }
                if(!"QYSX_CZ".equals(SPUtils.getInstance().getString("cc.alvavia.solidwaste.SP_ENT_TYPE_CODE"))){
                        return;
                }
                String entAttribute = SPUtils.getInstance().getString("cc.alvavia.solidwaste.SP_ENT_ATTRIBUTE");
                // Attribute codes are matched by substring. For example, a string containing both
                // "DISPOSITION" and "COLLECTAUTOOIL" sets both flags and leads to
                // MANIFEST_CREATE_TYPE_NOM_AND_COLLECT.
                boolean hasCollect = entAttribute.contains("SCACOLLECTINGWATE") || entAttribute.contains("COLLECTAUTOOIL") || entAttribute.contains("LABORATORY_COLLECT");
                boolean hasNom = entAttribute.contains("DISPOSITION");

                // Only 次生, or neither, leaves the create type at MANIFEST_CREATE_TYPE_ONLY_NOM.
                if(hasCollect && !hasNom){
                        //只有收集
                        transferManifestCreateType = MANIFEST_CREATE_TYPE_ONLY_COLLECT;
                }else if(hasCollect && hasNom){
                        //具有收集和次生
                        transferManifestCreateType = MANIFEST_CREATE_TYPE_NOM_AND_COLLECT;
                }
        }

        /**
         * Fills the paging, status and keyword fields of filterPars and asks the presenter for one
         * page. The answer comes back through showData or onError.
         */
        private void getData() {
                //获取数据
                filterPars.setSize("10");
                filterPars.setCurrent(current + "");
                filterPars.setStatus(billStatus);
                // Single quotes in the manifest-number keyword are replaced by the “ character
                // before the request is sent.
                filterPars.setManifestNo(etSearch.getText().toString().trim().replace("'","“"));
                mvpPresenter.getListTransferManifestByEntId(filterPars);
        }

        /**
         * Page 1 replaces the list and picks the empty or content state. Later pages append to it.
         * Load-more status is then set from the size of the batch.
         */
        @Override
        public void showData(List<TransferManifestEntity> data) {
                setRefreshing(false);
                adapter.loadMoreComplete();
                // A null or empty later page adds nothing. It only ends load-more through the
                // check below.
                if(current == 1){
                        manifestEntityList.clear();
                        if (data == null || data.size() == 0) {
                                SimpleMultiStateView.setState(2);
                        } else {
                                manifestEntityList.addAll(data);
                                SimpleMultiStateView.setState(1);
                        }
                }else if (data != null){
                        manifestEntityList.addAll(data);
                }
                //如果小于size则说明没有更多了
                if(data == null || data.size()<10){
                        // Example: a page returning 7 rows ends load-more. A page returning
                        // exactly 10 leaves it on, so one more request is made, and it may return
                        // none.
                        adapter.loadMoreEnd();
                }
                adapter.notifyDataSetChanged();
        }

        /**
         * A failed later page rolls current back and marks load-more as failed so it can be
         * retried. A failed first page shows the error state with its retry button.
         */
        @Override
        public void onError(String msg) {
                ToastUtils.showShort(msg);
                setRefreshing(false);
                if (current > 1) {
                        current--;
                        adapter.loadMoreFail();
                } else {
                        SimpleMultiStateView.setState(3);
                }
        }

        /** 展示联单不同状态的数量*/
        @Override
        public void showDataDifferentStatusCount(List<TransferManifestDifferentStatusCountEntity> data) {
                // Writes each returned count onto the matching tab. On the first response it also
                // selects the first tab, in list order, whose count is non-zero. SIGNED, CANCEL
                // and the "all" tab never get a count and are never chosen this way.
                if (data != null && data.size() != 0) {
                        // The tab count is used as a "none found" marker, because no real tab
                        // index can equal it.
                        int firstTagPosition = tlManifestStatus.getTabCount();
                        for (int i = 0; i < data.size(); i++) {
                                TransferManifestDifferentStatusCountEntity entity = data.get(i);
                                for (int j = 0; j < tlManifestStatus.getTabCount(); j++) {
                                        String tag = (String) tlManifestStatus.getTabAt(j).getTag();
                                        if (tag.equals(entity.getBusiStatus()) && !"SIGNED".equals(entity.getBusiStatus()) && !"CANCEL".equals(entity.getBusiStatus())) {
                                                // Example for the "out" role: counts WAIT_SIGN "0",
                                                // WAIT_OUT "3" and WAIT_ARRIVE "2" give index 4
                                                // (WAIT_OUT), the lowest index with a non-zero
                                                // count.
                                                if(isFirstLoad && !StringUtils.isEmpty(tag) && !StringUtils.isEmpty(entity.getCount()) && !"0".equals(entity.getCount()) && j<firstTagPosition) {
                                                        firstTagPosition = j;
                                                }
                                                resetTabText(tlManifestStatus.getTabAt(j), entity.getCount());
                                                // Each status matches at most one tab, so the search
                                                // stops at the first match.
                                                break;
                                        }
                                }
                        }
                        if(isFirstLoad){
                                // If no tab had a non-zero count, the marker is still the tab
                                // count, and the "all" tab at index 0 is selected.
                                if(tlManifestStatus.getTabCount() == firstTagPosition){
                                        firstTagPosition = 0;
                                }
                                // Selecting a different tab fires onTabSelected, which reloads
                                // page 1 with that status.
                                tlManifestStatus.getTabAt(firstTagPosition).select();
                                isFirstLoad = false;
                        }
                }
        }

        /**
         * Strips any old "(n)" suffix from the tab label, then appends the new count unless it is
         * empty or "0". Example: label "X(3)" with "5" becomes "X(5)", and with "0" becomes "X".
         */
        private void resetTabText(TabLayout.Tab tab, String post) {
                String txt = tab.getText().toString();
                //为防止多次重复赋值
                if (txt.contains("(")) {
                        txt = txt.substring(0, txt.indexOf("("));
                }
                tab.setText(StringUtils.isEmpty(post) || "0".equals(post) ? txt : txt + String.format("(%s)", post));
        }

        @Override
        public void onDataDifferentStatusCountError(String msg) {
                ToastUtils.showShort(msg);
        }

        @Override
        public void setIsLoadDataIng(boolean flag) {
                // The flag is inverted: while a load is running (true), tabs become unclickable,
                // and they become clickable again when it ends.
                flag=!flag;
                // The TabLayout's first child is taken to be the strip holding one view per tab.
                LinearLayout linearLayout = (LinearLayout) tlManifestStatus.getChildAt(0);
                for (int i = 0; i <linearLayout.getChildCount(); i++) {
                        View tabView = linearLayout.getChildAt(i);
                        if(tabView!=null){
                                tabView.setClickable(flag);
                        }
                }
        }

        /**
         * The server approved creation, so the loading dialog closes and the create flow opens.
         */
        @Override
        public void checkCreateAtuoSuccess() {
                hideLoadingDialog();
                toCreateActivity();
        }

        @Override
        public void checkCreateAtuoError(String msg) {
                hideLoadingDialog();
                ToastUtils.showShort(msg);
        }

        /**
         * The adapter flag is only ever switched on here, when the config's manifest-number source
         * contains "WASTE_TRANSFER". A null config or field leaves it as it was.
         */
        @Override
        public void showWebConfig(ProvinceWebConfig webConfig) {
                if(webConfig != null && webConfig.getIsGetManifestNoFromCountrySystem()!=null &&  webConfig.getIsGetManifestNoFromCountrySystem().contains("WASTE_TRANSFER")){
                        adapter.setIsGetManifestNoFromCountrySystem(true);
                        adapter.notifyDataSetChanged();
                }
        }

        //---------------------------搜索条件相关开始--------------------------------------------------
        /** 设置搜索条件并查询*/
        public void setSearchParm(ListTransferManifestByEntIdRequestEntity parm) {
                // Only the drawer fields are copied. Role, status, keyword and manifest types
                // already in filterPars stay as they are.
                filterPars.setTransBeginDate(parm.getTransBeginDate());
                filterPars.setTransEndDate(parm.getTransEndDate());
                filterPars.setReceiveBeginDate(parm.getReceiveBeginDate());
                filterPars.setReceiveEndDate(parm.getReceiveEndDate());
                filterPars.setTransEnterpriseName(parm.getTransEnterpriseName());
                filterPars.setReceiveEnterpriseName(parm.getReceiveEnterpriseName());
                filterPars.setTransportEnterpriseName(parm.getTransportEnterpriseName());
                filterPars.setWasteCode(parm.getWasteCode());
                // Toggles the drawer. When called from confirm the drawer is open, so this closes
                // it.
                resetDrawLayout(drawerLayout);
                current=1;
                getData();
        }
        /**
         * Opens the right-hand drawer if it is closed, otherwise closes it.
         */
        public void resetDrawLayout(DrawerLayout drawerLayout){
                if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                        drawerLayout.closeDrawer(Gravity.RIGHT);
                }else {
                        drawerLayout.openDrawer(Gravity.RIGHT);
                }
        }
        /**
         * Each date field has its own picker, and each picker writes back into the TextView it was
         * built with.
         */
        private void initDialog() {
                selectTransBeginDateDialog = getSelectDateDialog(tvTransBeginDate,false);
                selectTransEndDateDialog = getSelectDateDialog(tvTransEndDate,true);
                selectReceiveBeginDateDialog = getSelectDateDialog(tvReceiveBeginDate,false);
                selectReceiveEndDateDialog = getSelectDateDialog(tvReceiveEndDate,true);
        }
        /**
         * The filter inputs are given a transparent background.
         */
        private void initFilter(){
                etReceiveEnterpriseName.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
                etTransportEnterpriseName.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
                etTransferEnterpriseName.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
                etWasteCode.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
        }

        /**
         * The date fields open their pickers. Reset clears the drawer and queries straight away,
         * and Confirm validates and queries.
         */
        @OnClick({R.id.tvTransBeginDate,R.id.tvTransEndDate,R.id.tvReceiveBeginDate,R.id.tvReceiveEndDate
                ,R.id.btnReset,R.id.btnConfirm})
        protected void onFilterClick(View view) {
                switch (view.getId()) {
                        case R.id.tvTransBeginDate :
                                selectTransBeginDateDialog.show();
                                break;
                        case R.id.tvTransEndDate :
                                selectTransEndDateDialog.show();
                                break;
                        case R.id.tvReceiveBeginDate :
                                selectReceiveBeginDateDialog.show();
                                break;
                        case R.id.tvReceiveEndDate :
                                selectReceiveEndDateDialog.show();
                                break;
                        case R.id.btnReset :
                                //重置
                                resetView();
                                //重置完了直接查询
                                confirm();
                                break;
                        case R.id.btnConfirm :
                                confirm();
                                break;
                }
        }
        /**
         * Tags are cleared to empty strings as well as the text, because confirm reads the dates
         * from getTag().toString() and a missing tag would make it throw.
         */
        private void resetView(){
                tvTransBeginDate.setText("");
                tvTransEndDate.setText("");
                tvReceiveBeginDate.setText("");
                tvReceiveEndDate.setText("");
                tvTransBeginDate.setTag("");
                tvTransEndDate.setTag("");
                tvReceiveBeginDate.setTag("");
                tvReceiveEndDate.setTag("");
                etReceiveEnterpriseName.setText("");
                etTransportEnterpriseName.setText("");
                etTransferEnterpriseName.setText("");
                etWasteCode.setText("");
        }

        /**
         * Builds a fresh filter from the drawer, rejects a date range whose end is before its
         * begin, and then applies the filter from page 1.
         */
        private  void confirm (){
                ListTransferManifestByEntIdRequestEntity parm = new ListTransferManifestByEntIdRequestEntity();

                // A date tag holds "yyyy-MM-dd" after a pick and "" after a reset.
                parm.setTransBeginDate(tvTransBeginDate.getTag().toString());
                parm.setTransEndDate(tvTransEndDate.getTag().toString());
                parm.setReceiveBeginDate(tvReceiveBeginDate.getTag().toString());
                parm.setReceiveEndDate(tvReceiveEndDate.getTag().toString());
                parm.setReceiveEnterpriseName(etReceiveEnterpriseName.getText().toString().trim());
                parm.setTransportEnterpriseName(etTransportEnterpriseName.getText().toString().trim());
                parm.setTransEnterpriseName(etTransferEnterpriseName.getText().toString().trim());
                parm.setWasteCode(etWasteCode.getText().toString().trim());

                // The range is checked only when both ends are set. The picker writes the same
                // string to text and tag, so comparing the texts checks the values sent.
                if(!StringUtils.isEmpty(parm.getTransBeginDate()) && !StringUtils.isEmpty(parm.getTransEndDate())) {
                       long diffTime = DateUtil.compareTime("yyyy-MM-dd",tvTransBeginDate.getText().toString(),tvTransEndDate.getText().toString());
                       // A positive result is taken to mean the end date is before the begin date.
                       // The query is abandoned, and the end field shakes for 700 ms.
                       if(diffTime>0){
                               ToastUtils.showShort("转移结束日期不能小于开始日期");
                               YoYo.with(Techniques.Shake).duration(700).playOn(tvTransEndDate);
                               return;
                       }
                }
                // Receiving dates get the same both-ends check as transfer dates.
                if(!StringUtils.isEmpty(parm.getReceiveBeginDate()) && !StringUtils.isEmpty(parm.getReceiveEndDate())) {
                        long diffTime = DateUtil.compareTime("yyyy-MM-dd",tvReceiveBeginDate.getText().toString(),tvReceiveEndDate.getText().toString());
                        if(diffTime>0){
                                ToastUtils.showShort("接收结束日期不能小于开始日期");
                                YoYo.with(Techniques.Shake).duration(700).playOn(tvReceiveEndDate);
                                return;
                        }
                }

                // Any failure while hiding the keyboard is only logged, so it cannot undo the
                // query that has already been sent.
                setSearchParm(parm);
                //隐藏输入法
                try { KeyboardUtils.hideSoftInput(getActivity()); } catch (Exception e) { e.printStackTrace(); }
        }

        /**
         * The picker opens on today's date as of when the dialog is built, and limits choices to
         * the past year. The chosen date is written as "yyyy-MM-dd" to both the text and the tag
         * of the given TextView.
         */
        private DatePickerDialog getSelectDateDialog(final TextView TextView, boolean isEndTime) {
                // 创建一个DatePickerDialog对话框实例，可选范围为一年前到今天
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                                // 绑定监听器
                                (view1, year, month, dayOfMonth) -> {
                                        String dateStr = year + "-";
                                        // DatePicker months are zero-based. Month index 2 with day
                                        // 7 becomes "-03-07" after the year, with single digits
                                        // zero-padded.
                                        month += 1;
                                        dateStr = month < 10 ? dateStr + "0" + month : dateStr + month;
                                        dateStr = dateStr + "-";
                                        dateStr = dayOfMonth < 10 ? dateStr + "0" + dayOfMonth : dateStr + dayOfMonth;
                                        TextView.setText(dateStr);
                                        TextView.setTag(dateStr);
                                }
                                , Calendar.getInstance().get(Calendar.YEAR)
                                , Calendar.getInstance().get(Calendar.MONTH)
                                , Calendar.getInstance().get(Calendar.DATE));
                Calendar calendar = Calendar.getInstance();
                // Rolling YEAR back by one changes only the year field, so the minimum is the same
                // day one year before now.
                calendar.roll(Calendar.YEAR, false);
                datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
                // The maximum is the current time, so future dates cannot be picked.
                datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
                return datePickerDialog;
        }
        //---------------------------搜索条件相关结束--------------------------------------------------
}
