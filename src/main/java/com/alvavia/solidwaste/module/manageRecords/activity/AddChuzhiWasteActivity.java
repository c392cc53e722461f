/*
 * Lets the user pick disposable waste entries for one project from a paged, filterable server
 * list, then posts the picks back. The launcher passes a project and the entries already chosen.
 * initData asks the presenter for page one and for the storage points; the results come back in
 * showChuzhiWaste and showDataListStorages. Filter fields in the right drawer feed filterWaste,
 * with the inherited page counter current set to 1 for a new search and raised by load-more.
 * mWasteList is shared with the adapter and carries each row's select flag. saveAndBack merges it
 * with the earlier picks and sends a WasteSelectEvent before finishing.
 */
package com.alvavia.solidwaste.module.manageRecords.activity;

import com.alvavia.commonlib.constant.CommonConstants;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alvavia.commonlib.widget.ClearEditText;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.erp.baselib.widget.StatesView;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.EnterpriseProjectEntity;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralSelectItemEntity;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralSelectResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.StorageInfoEntity;
import com.alvavia.solidwaste.module.common.ui.activity.GeneralSelectActivity;
import com.alvavia.solidwaste.module.manageRecords.adapter.AddChuzhiWasteAdapter;
import com.alvavia.solidwaste.module.manageRecords.entity.ChuzhiWasteEntity;
import com.alvavia.solidwaste.module.manageRecords.entity.ChuzhiWasteFillterEntity;
import com.alvavia.solidwaste.module.manageRecords.entity.event.WasteSelectEvent;
import com.alvavia.solidwaste.module.manageRecords.mvp.presenter.AddChuzhiWastePresenter;
import com.alvavia.solidwaste.module.manageRecords.mvp.view.AddChuzhiWasteView;
import com.alvavia.solidwaste.utils.AntiShakeUtils;
import com.alvavia.solidwaste.utils.DatePickerUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 企业在库list选择页
 */
public class AddChuzhiWasteActivity extends BaseActivity<AddChuzhiWastePresenter> implements AddChuzhiWasteView {

    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout; // 抽屉view
    @BindView(R.id.wasteCodeEt)
    ClearEditText wasteCodeEt;  //代码
    @BindView(R.id.wasteNameEt)
    ClearEditText wasteNameEt;  //名称
    @BindView(R.id.batchNumberEt)
    ClearEditText batchNumberEt; //物品批次号
    @BindView(R.id.chooseStorgePointLayout)
    ConstraintLayout chooseStorgePointLayout;  //贮存点
    @BindView(R.id.chooseStartDateLayout)
    ConstraintLayout chooseStartDateLayout; //开始日期
    @BindView(R.id.chooseEndDateLayout)
    ConstraintLayout chooseEndDateLayout;   // 结束日期
    @BindView(R.id.btnReset)
    Button btnReset;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;
    @BindView(R.id.startDateTv)
    TextView startDateTv;
    @BindView(R.id.endDateTv)
    TextView endDateTv;
    @BindView(R.id.storagePointTv)
    TextView storagePointTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.stateView)
    StatesView stateView;
    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.btn_right)
    ImageButton btnRight;

    /**
     * Each dialog is built around its date TextView, and filterWaste sends whatever text those
     * views hold as the date range.
     */
    private DatePickerDialog chooseStartDateDialog;
    private DatePickerDialog chooseEndDateDialog;

    /**
     * Storage points in selector form, rebuilt by showDataListStorages. selectStoragePoint is the
     * last picked position handed back to the selector, and is -1 before any pick.
     */
    private List<GeneralSelectItemEntity> storageList = new ArrayList<>();
    private int selectStoragePoint = -1;

    private AddChuzhiWasteAdapter mAdapter;
    /**
     * The adapter is given this list in initRecyclerView, so it is only cleared and appended in
     * place, and click positions index it directly.
     */
    private List<ChuzhiWasteEntity> mWasteList = new ArrayList<>();   //记录每一项的数据
    //已经选择的可处置列表
    private List<ChuzhiWasteEntity> mSavedWasteList = new ArrayList<>();

    /**
     * filterWaste reads this project's disposal date, id and disposition type on every request, so
     * the extra must be present before initData runs.
     */
    private EnterpriseProjectEntity mProjectEntity;
    /**
     * Set by onBatchChange and cleared by resetView; it is sent as the storage filter instead of
     * the displayed name.
     */
    private String mStorageId = "";

    /**
     * The extra keys must match those read in initViewAndEvent. The picks come back only through
     * the WasteSelectEvent posted by saveAndBack.
     */
    public static void actionStart(Context context, EnterpriseProjectEntity entity, List<ChuzhiWasteEntity> list) {
        Intent intent = new Intent(context, AddChuzhiWasteActivity.class);
        intent.putExtra("INTENT_PROJECT_INFO", entity);
        intent.putExtra("wasteList", (Serializable) list);
        context.startActivity(intent);
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected boolean isNeedTitleBar() {
        return false;
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_chuzhi_waste;
    }

    @Override
    protected void initViewAndEvent() {
        // mSavedWasteList becomes the caller's earlier picks, which both refreshSavedList and
        // saveAndBack iterate.
        if (getIntent() != null) {
            mProjectEntity = (EnterpriseProjectEntity) getIntent().getSerializableExtra("INTENT_PROJECT_INFO");
            mSavedWasteList = (List<ChuzhiWasteEntity>) getIntent().getSerializableExtra("wasteList");
        }

        setTitleText(R.string.add_chuzhi_waste);
        setRightBtnImageRes(R.mipmap.ic_filter);
        // Toggles the right-hand filter drawer; taps rejected by AntiShakeUtils do nothing.
        setRightBtnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(v)) {
                return;
            }
            if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                drawerLayout.closeDrawer(Gravity.RIGHT);
            } else {
                drawerLayout.openDrawer(Gravity.RIGHT);
            }
        });

        stateView.setOnRetryListener(() -> filterWaste());
        batchNumberEt.setBackground(getDrawable(R.color.colorTransparent));
        wasteCodeEt.setBackground(getDrawable(R.color.colorTransparent));
        wasteNameEt.setBackground(getDrawable(R.color.colorTransparent));

        chooseStartDateDialog = DatePickerUtil.getSelectDateDialog(this, startDateTv);
        chooseEndDateDialog = DatePickerUtil.getSelectDateDialog(this, endDateTv);
        setRefreshEnabled(true);
        // Pull-to-refresh restarts at page one, so showChuzhiWaste replaces the rows instead of
        // appending them.
        setOnRefreshListener(() -> {
            current = 1;
            filterWaste();
        });
        initRecyclerView();
    }


    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AddChuzhiWasteAdapter(R.layout.item_add_chuzhi_waste_layout);
        // 设置预加载
        mAdapter.setEnableLoadMore(true);
        mAdapter.setPreLoadNumber(1);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // 请求下一页
        mAdapter.setOnLoadMoreListener(() -> {
            // Raises the page before filtering, so the same filter values fetch the next page and
            // showChuzhiWaste appends it.
            current++;
            filterWaste();
        }, recyclerView);

        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            // The flag is toggled on the list entry itself, so it survives later pages and is what
            // saveAndBack collects.
            ChuzhiWasteEntity entity = mWasteList.get(i);
            entity.setSelect(!entity.isSelect());
            mAdapter.notifyItemChanged(i);
        });

        recyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(mWasteList);
    }

    /**
     * 刷新已选列表
     */
    private void refreshSavedList() {
        // Marks each loaded row whose batch number matches any saved entry, and never clears a
        // flag. Example: with loaded batches A, B, C and saved B, D, only B is set by this pass.
        for (ChuzhiWasteEntity entity : mWasteList) {
            for (ChuzhiWasteEntity entity1 : mSavedWasteList) {
                if (entity.getBatchNumber().equals(entity1.getBatchNumber())) {
                    entity.setSelect(true);
                    break;
                }
            }
        }

        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        // Page one starts with the state view at 0 until showChuzhiWaste or onError changes it.
        // The storage points are fetched alongside for the drawer selector.
        current = 1;
        stateView.setState(0);
        filterWaste();
        mvpPresenter.getListStorageInfo();
    }

    @Override
    protected AddChuzhiWastePresenter createPresenter() {
        return new AddChuzhiWastePresenter();
    }

    /**
     * Builds one request from the drawer fields and the project and hands it to the presenter; the
     * result arrives in showChuzhiWaste or onError. Callers set current before calling, and the
     * page number and size are sent as strings.
     */
    public void filterWaste() {
        String batchNumber = batchNumberEt.getText().toString().trim();
        String storagePoint = storagePointTv.getText().toString().trim();
        String startDate = startDateTv.getText().toString().trim();
        String endDate = endDateTv.getText().toString().trim();
        String wasteCode = wasteCodeEt.getText().toString().trim();
        String wasteName = wasteNameEt.getText().toString().trim();

        ChuzhiWasteFillterEntity fillterEntity = new ChuzhiWasteFillterEntity();
        fillterEntity.setCurrent("" + current);
        fillterEntity.setSize("" + PAGE_SIZE);
        fillterEntity.setBatchNumber(batchNumber);
        fillterEntity.setStorageId(mStorageId);
        fillterEntity.setInStorageBeginDate(startDate);
        fillterEntity.setInStorageEndDate(endDate);
        fillterEntity.setWasteCode(wasteCode);
        fillterEntity.setWasteName(wasteName);
        fillterEntity.setDisposalDate(mProjectEntity.getDisposalDate());
        fillterEntity.setProjectId(mProjectEntity.getId());
        fillterEntity.setDispositionType(mProjectEntity.getDispositionType());
        mvpPresenter.addChuzhiWasteFilter(fillterEntity);
    }


    private void saveAndBack() {
        // The result holds the selected loaded rows plus every saved entry whose batch number is
        // not among the loaded rows. Example: loaded A, B, C, saved B, D, with only A selected
        // after the user cleared B. A is kept. B matches a loaded row, so its cleared flag decides
        // and it is dropped. D is added at the last index, giving A and D.
        List<ChuzhiWasteEntity> list = new ArrayList<>();
        for (ChuzhiWasteEntity wasteEntity : mWasteList) {
            if (wasteEntity.isSelect()) {
                list.add(wasteEntity);
            }
        }

        // A saved entry is added when no rows are loaded, or when the scan reaches the last index
        // without a match. A match breaks out first.
        for (ChuzhiWasteEntity entity : mSavedWasteList){
            if (mWasteList.isEmpty()) {
                list.add(entity);
            }
            for (int i = 0; i < mWasteList.size(); i++){
                if (entity.getBatchNumber().equals(mWasteList.get(i).getBatchNumber())){
                    break;
                }
                if (i == mWasteList.size() - 1){
                    list.add(entity);
                }
            }
        }

        //发送EventBus消息
        WasteSelectEvent event = new WasteSelectEvent();
        // The request id lets subscribers tell this result apart from other WasteSelectEvents. The
        // event is posted before finish closes this screen.
        event.setRequestId(CommonConstants.REQUEST_AddChuzhiWasteActivity);
        event.setSuccess(true);
        event.setChuzhiWasteList(list);
        EventBus.getDefault().post(event);
        finish();
    }

    @OnClick({R.id.btn_back, R.id.btn_right, R.id.chooseStartDateLayout, R.id.chooseEndDateLayout,
            R.id.chooseStorgePointLayout, R.id.btnReset, R.id.btnConfirm, R.id.btnSave})
    public void onViewClicked(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_right:    //显示抽屉
                if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                    drawerLayout.closeDrawer(Gravity.RIGHT);
                } else {
                    drawerLayout.openDrawer(Gravity.RIGHT);
                }

                break;
            case R.id.chooseStartDateLayout:    //开始日期
                chooseStartDateDialog.show();

                break;
            case R.id.chooseEndDateLayout:  //结束日期
                chooseEndDateDialog.show();
                break;
            case R.id.chooseStorgePointLayout:  //贮存点
                // The choice returns as a GeneralSelectResponseEntity tagged with this layout's id
                // and is handled in onBatchChange.
                GeneralSelectActivity.start(storageList, selectStoragePoint, R.id.chooseStorgePointLayout, "选择贮存点");
                break;
            case R.id.btnReset: //重置
                // Clears every filter input and the storage id, then reloads page one with only
                // the project fields applied.
                current = 1;
                resetView();
                filterWaste();
                break;
            case R.id.btnConfirm:  //确定
                current = 1;
                filterWaste();
                if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                    drawerLayout.closeDrawer(Gravity.RIGHT);
                }
                break;
            case R.id.btnSave:  //保存并返回
                saveAndBack();
                break;
            default:
        }
    }

    private void resetView() {
        wasteCodeEt.setText("");
        batchNumberEt.setText("");
        startDateTv.setText("");
        endDateTv.setText("");
        wasteNameEt.setText("");
        storagePointTv.setText("");
        mStorageId = "";
    }

    /**
     * 抽屉打开时先关闭抽屉
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT))
            drawerLayout.closeDrawer(Gravity.RIGHT);
        else
            super.onBackPressed();
    }


    @Override
    public void showChuzhiWaste(List<ChuzhiWasteEntity> list) {
        // Every response stops both the refresh and the load-more spinners. Page one replaces the
        // rows and sets state 2 when it is empty. Later pages append, and a null later page
        // changes nothing.
        stateView.setState(1);
        setRefreshing(false);
        mAdapter.loadMoreComplete();
        if (current == 1) {
            mWasteList.clear();
            if (list == null || list.size() == 0) {
                stateView.setState(2);
            } else {
                mWasteList.addAll(list);
                stateView.setState(1);
            }
        } else if (list != null) {
            mWasteList.addAll(list);
            stateView.setState(1);
        }
        // A short or null page ends load-more. If PAGE_SIZE is 10, a page of 7 rows ends it, while
        // a full page of 10 leaves it open for another request.
        if (list == null || list.size() < PAGE_SIZE) {
            mAdapter.loadMoreEnd();
        }
        // Runs after every load, so rows picked earlier show as selected on whichever page brings
        // them in.
        refreshSavedList();
    }

    @Override
    public void showDataListStorages(List<StorageInfoEntity> list) {
        // A null result keeps the previous list. Otherwise the list is rebuilt as id, name and
        // source entity for the selector.
        if (list != null) {
            storageList.clear();
            for (StorageInfoEntity entity : list) {
                storageList.add(new GeneralSelectItemEntity(entity.getId(), entity.getStorageName(), entity));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBatchChange(GeneralSelectResponseEntity responseEntity) {
        if (responseEntity == null) {
            return;
        }

        // Responses from other selectors share this event type and are ignored. The new id only
        // takes effect on the next filterWaste call.
        if (responseEntity.getRequestId() == R.id.chooseStorgePointLayout) {
            selectStoragePoint = responseEntity.getSelectPosition();
            mStorageId = responseEntity.getEntity().getId();
            storagePointTv.setText(responseEntity.getEntity().getName());
        }
    }

    @Override
    public void onError(String msg) {
        setRefreshing(false);
        hideLoadingDialog();
        // Sets state 3. The retry listener then reloads with current unchanged, so a failed page
        // is requested again.
        stateView.setState(3);
        ToastUtils.showShort(msg);
    }
}
