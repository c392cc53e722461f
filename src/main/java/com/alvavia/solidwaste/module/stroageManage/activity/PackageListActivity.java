/*
 * Lists batch records page by page in a RecyclerView and opens a batch lifecycle screen when a row
 * is tapped. A right-side drawer holds filter fields. initViewAndEvent builds the date dialog,
 * clears the input backgrounds and sets up the adapter. initData resets the page counter current
 * to 1 and asks the presenter for a page, and scrolling to the end bumps current and fetches
 * again. The presenter answers through showData or onError: page 1 replaces the list, later pages
 * are appended, and a failed later page rolls current back. Clicks on every bound view go through
 * onViewClicked after an anti-shake check.
 */
package com.alvavia.solidwaste.module.stroageManage.activity;

import android.app.DatePickerDialog;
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
import com.alvavia.commonlib.widget.ClearEditText;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.ui.activity.BathLifecycleActivity;
import com.alvavia.solidwaste.module.common.ui.adapter.StorageSiteAdapter;
import com.alvavia.solidwaste.module.stroageManage.mvp.presenter.PackageListPresenter;
import com.alvavia.solidwaste.module.stroageManage.mvp.view.PackageListView;
import com.alvavia.solidwaste.utils.AntiShakeUtils;
import com.alvavia.solidwaste.utils.DateDialogUtil;

import java.util.List;

/**
 * current is assigned here but never declared, so it is a field inherited from BaseActivity,
 * shared by initData, the load-more listener, showData and onError.
 */
public class PackageListActivity extends BaseActivity<PackageListPresenter> implements PackageListView {

    //处理筛选项的一些弹窗
    DatePickerDialog datePickerDialog;
    //recyclerView适配器
    private StorageSiteAdapter adapter;

    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.btn_right)
    ImageButton btnRight;
    //废物总数
    @BindView(R.id.wasteNumTv)
    TextView wasteNumTv;
    //总批次
    @BindView(R.id.batchNumTv)
    TextView batchNumTv;
    //总重量
    @BindView(R.id.totalWeightTv)
    TextView totalWeightTv;
    //列表
    @BindView(R.id.rc)
    RecyclerView rc;
    //入库按钮
    @BindView(R.id.inStroageBtn)
    Button inStroageBtn;
    //右边滑动筛选布局
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    //批次号输入框
    @BindView(R.id.batchNumberEt)
    ClearEditText batchNumberEt;
    //废物名称
    @BindView(R.id.wasteNameEt)
    ClearEditText wasteNameEt;
    //废物代码
    @BindView(R.id.wasteCodeEt)
    ClearEditText wasteCodeEt;
    //包装日期
    @BindView(R.id.packageDateTv)
    TextView packageDateTv;


    //日期选择按钮
    @BindView(R.id.chooseDateLayout)
    ConstraintLayout chooseDateLayout;
    //入库状态
    @BindView(R.id.storageStateTv)
    TextView storageStateTv;
    //入库状态选择按钮
    @BindView(R.id.chooseStorgeStateLayout)
    ConstraintLayout chooseStorgeStateLayout;
    //包装状态
    @BindView(R.id.packageStateTv)
    TextView packageStateTv;
    //包装状态选择按钮
    @BindView(R.id.choosePackageStateLayout)
    ConstraintLayout choosePackageStateLayout;

    //重置
    @BindView(R.id.btnReset)
    Button btnReset;
    //确定
    @BindView(R.id.btnConfirm)
    Button btnConfirm;
    @BindView(R.id.tvEntName)
    TextView tvEntName;


    @Override
    protected boolean isNeedTitleBar() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_package_list;
    }

    @Override
    protected PackageListPresenter createPresenter() {
        return new PackageListPresenter();
    }

    @Override
    protected void initViewAndEvent() {
        setRefreshEnabled(true);
        initFilter();
        initRv();

    }


    private void initFilter() {
        //包装日期选择器
        datePickerDialog = DateDialogUtil.initSelectDateDialog(this, packageDateTv);
        // Whatever text the layout or the dialog setup left in the date field is cleared, so the
        // filter starts with no package date shown.
        packageDateTv.setText("");
        //输入框去掉下划线
        batchNumberEt.setBackground(getDrawable(R.color.colorTransparent));
        wasteNameEt.setBackground(getDrawable(R.color.colorTransparent));
        wasteCodeEt.setBackground(getDrawable(R.color.colorTransparent));
    }

    private void initRv() {
        //设置布局管理器
        rc.setLayoutManager(new LinearLayoutManager(this));
        //设置适配器
        adapter = new StorageSiteAdapter(R.layout.item_storage_site, false);
        rc.setAdapter(adapter);
        // The lambda's adapter parameter shadows the adapter field, and inside it this still
        // refers to the activity, which is why the Intent can be built with it.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            //防抖
            if (AntiShakeUtils.isInvalidClick(view)) {
                return;
            }
            if (position < 0 || position >= adapter.getData().size()) {
                //防止越界
                return;
            }
            BatchInfoEntity wasteInfo = (BatchInfoEntity) adapter.getData().get(position);
            //跳转详情页面
            Intent intent = new Intent(this, BathLifecycleActivity.class);
            // The row entity travels under the key intent_entity_bath_info, so the lifecycle
            // screen has to read that same key.
            intent.putExtra("intent_entity_bath_info", wasteInfo);
            startActivity(intent);
        });
        // Each load-more trigger increments current before fetching, so the counter already points
        // at the requested page; onError undoes the increment if that page fails, e.g. a failed
        // page 3 leaves current at 2 and the next trigger asks for 3 again.
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(() -> {
            current++;
            getDate();
        }, rc);
    }

    @Override
    protected void initData() {
        // Resetting to 1 before fetching is what makes showData replace the list instead of
        // appending to it.
        current = 1;
        getDate();
    }

    private void getDate() {
        // The page number is read from current at call time, so callers set it first; the result
        // comes back through showData or onError.
        mvpPresenter.pageTemporaryBatchInfo(current, PAGE_SIZE);
    }

    @OnClick({R.id.btn_back,
            R.id.inStroageBtn,
            R.id.btn_right,
            R.id.chooseDateLayout,
            R.id.chooseStorgeStateLayout,
            R.id.choosePackageStateLayout,
            R.id.btnReset,
            R.id.btnConfirm})
    public void onViewClicked(View view) {
        //防抖
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_right:
                // btn_right toggles the filter drawer on the right edge.
                if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                    drawerLayout.closeDrawer(Gravity.RIGHT);
                } else {
                    drawerLayout.openDrawer(Gravity.RIGHT);
                }
                break;
            case R.id.inStroageBtn:
                // The drawer is closed before the in-storage screen starts so it is not left open
                // when the user comes back.
                if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                    drawerLayout.closeDrawer(Gravity.RIGHT);
                }
                PackageInStorageActivity.actionStart(this);
                break;
            case R.id.chooseDateLayout:
                //选择日期的弹框
                datePickerDialog.show();
                break;
            case R.id.chooseStorgeStateLayout:
                break;
            case R.id.choosePackageStateLayout:
                break;
            case R.id.btnReset:
                break;
            case R.id.btnConfirm:


                break;
            default:
                break;
        }

    }

    @Override
    public void showData(List<BatchInfoEntity> batchInfoEntities) {
        setRefreshing(false);
        setLoadingIndicator(1);
        // The same current value that was requested decides how the result is applied; appended
        // rows go straight into the adapter's list, so the whole list is redrawn.
        if (current == 1) {
            adapter.setNewData(batchInfoEntities);
        } else {
            adapter.getData().addAll(batchInfoEntities);
            adapter.notifyDataSetChanged();
        }

        // loadMoreComplete resets the footer first; then a page shorter than PAGE_SIZE is taken as
        // the last one, e.g. 7 rows when PAGE_SIZE is 10, and an empty page counts as short.
        adapter.loadMoreComplete();
        if (batchInfoEntities.size() == 0
                || batchInfoEntities.size() < PAGE_SIZE) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onError(String msg) {
        setRefreshing(false);
        ToastUtils.showShort(msg);
        // On a later page the counter is rolled back and the footer shows a load failure so
        // scrolling can retry; a failure on page 1 switches the loading indicator to state 3
        // instead.
        if (current > 1) {
            current--;
            adapter.loadMoreFail();
        } else {
            setLoadingIndicator(3);
        }
    }
}
