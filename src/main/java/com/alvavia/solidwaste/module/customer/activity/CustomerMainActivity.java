/*
 * Lists customer enterprises page by page and filters them by name, salesman and industry chosen
 * in a right-side drawer. initData resets to page 1 and asks the presenter for the first customer
 * page, the employee list and the industry list. The presenter answers through the CustomerView
 * callbacks, which fill customerList, the two picker lists and the state view. The inherited page
 * counter current is shared by getCustomerList, the load-more listener, showCustomerInfor and
 * onError, so it must be set before each request goes out. Picker choices come back over EventBus
 * and only take effect on the next request, such as Confirm.
 */
package com.alvavia.solidwaste.module.customer.activity;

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
import com.alvavia.solidwaste.module.common.model.entitys.GeneralSelectItemEntity;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralSelectResponseEntity;
import com.alvavia.solidwaste.module.common.ui.activity.GeneralSelectActivity;
import com.alvavia.solidwaste.module.customer.adapter.CustomerAdapter;
import com.alvavia.solidwaste.module.customer.entity.CustomerEntity;
import com.alvavia.solidwaste.module.customer.entity.EmployeeEntity;
import com.alvavia.solidwaste.module.customer.entity.request.CustomerPageRequestEntity;
import com.alvavia.solidwaste.module.customer.mvp.presenter.CustomerPresenter;
import com.alvavia.solidwaste.module.customer.mvp.view.CustomerView;
import com.alvavia.solidwaste.utils.AntiShakeUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomerMainActivity extends BaseActivity<CustomerPresenter> implements CustomerView {
    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.tvEntName)
    TextView tvEntName;
    @BindView(R.id.btn_right)
    ImageButton btnRight;
    @BindView(R.id.constraintLayout14)
    ConstraintLayout constraintLayout14;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created in initRecyclerView, so it stays null until initViewAndEvent has run;
     * showCustomerInfor and onError both call into it.
     */
    CustomerAdapter mAdapter;
    @BindView(R.id.stateView)
    StatesView stateView;
    @BindView(R.id.customerNameEt)
    ClearEditText customerNameEt;
    @BindView(R.id.salesmanTv)
    TextView salesmanTv;
    @BindView(R.id.chooseSalesmanLayout)
    ConstraintLayout chooseSalesmanLayout;
    @BindView(R.id.industryTv)
    TextView industryTv;
    @BindView(R.id.chooseIndustryLayout)
    ConstraintLayout chooseIndustryLayout;
    @BindView(R.id.btnReset)
    Button btnReset;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;

    /**
     * Id/name pairs handed to the salesman picker, refilled by showEmployeeList; until that answer
     * arrives an early tap passes the picker an empty list.
     */
    private List<GeneralSelectItemEntity> employeeList = new ArrayList<>();
    /**
     * Position of the last salesman pick, passed back to the picker on its next open; -1 until a
     * pick arrives, and only onBatchChange changes it.
     */
    private int selectemployeePoint = -1;
    /**
     * Salesman filter sent as chargeEmpId; empty at start and after Reset.
     */
    private String employeeId = "";
    /**
     * The same three pieces of state for the industry filter, filled by showIndustryList and
     * onBatchChange and sent as industryId.
     */
    private List<GeneralSelectItemEntity> mIndustryList = new ArrayList<>();
    private int selectIndustryPoint = -1;
    private String industryId = "";

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_customer_main;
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
    protected void initViewAndEvent() {
        initRecyclerView();
        initFilter();
        setRefreshEnabled(true);
        // Retry goes through initData, so a retry after an error restarts at page 1 and also
        // reloads both picker lists.
        stateView.setOnRetryListener(() -> initData());

    }

    /**
     * Rows behind the list: handed to the adapter in initRecyclerView, cleared or extended by
     * showCustomerInfor, and read by position on item click, so its order must match what the list
     * shows.
     */
    List<CustomerEntity> customerList = new ArrayList<>();

    protected void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CustomerAdapter(R.layout.item_customer_layout);
        mAdapter.setEnableLoadMore(true);//开启加载更多
        mAdapter.setPreLoadNumber(1);//滚动到倒数第1个item，就开始预加载下一页
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // The page is bumped before the request; onError undoes the bump if that page fails, so a
        // failed page is asked for again rather than skipped.
        mAdapter.setOnLoadMoreListener(() -> {
            current += 1;
            getCustomerList();
        }, recyclerView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the detail screen with the entity at the clicked position.
            CustomerDetailActivity.actionStart(CustomerMainActivity.this, customerList.get(position));
        });
        recyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(customerList);
    }

    protected void initFilter() {
        customerNameEt.setBackground(getDrawable(R.color.colorTransparent));
    }

    /**
     * Builds one page request from current and the filters as they are at call time, so callers
     * set current first: 1 to start over, or one past the last page for load-more. Page and size
     * go as decimal strings, e.g. page 2 is sent as "2". The name is read from the text field on
     * every call, including load-more. The reply arrives in showCustomerInfor or onError.
     */
    private void getCustomerList() {
        // loading state
        stateView.setState(0);
        CustomerPageRequestEntity entity = new CustomerPageRequestEntity();
        entity.setCurrent("" + current);
        entity.setSize("" + PAGE_SIZE);
        entity.setChargeEmpId(employeeId);
        entity.setEnterpriseName(customerNameEt.getText().toString());
        entity.setIndustryId(industryId);
        mvpPresenter.getCustomerEnterprise(entity);
    }

    @Override
    protected void initData() {
        // Page 1 makes showCustomerInfor replace the list instead of appending to it.
        current = 1;
        getCustomerList();
        mvpPresenter.getEmployee();
        mvpPresenter.getSysIndustryCategory();
    }

    @Override
    protected CustomerPresenter createPresenter() {
        return new CustomerPresenter();
    }

    @OnClick({R.id.btn_back, R.id.btn_right, R.id.chooseSalesmanLayout, R.id.chooseIndustryLayout, R.id.btnReset, R.id.btnConfirm})
    public void onViewClicked(View view) {
        // Drops taps that AntiShakeUtils judges too close together, in addition to the debouncing
        // of the bound click listeners.
        if (AntiShakeUtils.isInvalidClick(view)) return;
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_right:
                // The filter button toggles the drawer, so a second tap closes it.
                resetDrawLayout(drawerLayout);
                break;
            case R.id.chooseSalesmanLayout:
                // The layout id doubles as the request id, so onBatchChange can tell which picker
                // answered.
                GeneralSelectActivity.start(employeeList, selectemployeePoint, R.id.chooseSalesmanLayout, "选择业务员");
                break;
            case R.id.chooseIndustryLayout:
                GeneralSelectActivity.start(mIndustryList, selectIndustryPoint, R.id.chooseIndustryLayout, "选择行业");
                break;
            // Clears both filter ids, their labels and the name, then reloads from page 1 and
            // toggles the drawer; the picked positions kept in the point fields are left as they
            // were.
            case R.id.btnReset:
                employeeId = "";
                salesmanTv.setText("");
                industryId = "";
                industryTv.setText("");
                customerNameEt.setText("");
                current = 1;
                getCustomerList();
                resetDrawLayout(drawerLayout);
                break;
            case R.id.btnConfirm:
                // Applies the filters as they stand by restarting from page 1.
                current = 1;
                getCustomerList();
                resetDrawLayout(drawerLayout);
                break;
        }
    }

    /**
     * Receives a picker's answer on the main thread; the request id selects the filter to update
     * and any other id is ignored. Only the stored filter and its label change, so the list is not
     * reloaded until Confirm or another request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBatchChange(GeneralSelectResponseEntity entity) {
        if (entity == null) return;
        switch (entity.getRequestId()) {
            case R.id.chooseSalesmanLayout:
                selectemployeePoint = entity.getSelectPosition();
                salesmanTv.setText(entity.getEntity().getName());
                employeeId = entity.getEntity().getId();
                break;
            case R.id.chooseIndustryLayout:
                selectIndustryPoint = entity.getSelectPosition();
                industryTv.setText(entity.getEntity().getName());
                industryId = entity.getEntity().getId();
                break;

        }
    }

    /**
     * Toggles the drawer on the right edge: closes it when open, opens it otherwise.
     */
    public void resetDrawLayout(DrawerLayout drawerLayout) {
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.closeDrawer(Gravity.RIGHT);
        } else {
            drawerLayout.openDrawer(Gravity.RIGHT);
        }
    }


    /**
     * Page 1 replaces the list, and an empty page 1 shows the empty state. Later pages append. A
     * null list only stops the spinners and leaves the loading state from getCustomerList.
     */
    @Override
    public void showCustomerInfor(List<CustomerEntity> list) {
        // Both the pull-to-refresh spinner and the load-more footer are stopped before the result
        // is examined, whatever it holds.
        setRefreshing(false);
        mAdapter.loadMoreComplete();
        if (list != null) {
            if (current == 1) {
                customerList.clear();
                if (list.size() == 0) {
                    // empty state
                    stateView.setState(2);
                } else {
                    customerList.addAll(list);
                    // content state
                    stateView.setState(1);
                }
            } else {
                stateView.setState(1);
                customerList.addAll(list);
            }
            // A page shorter than PAGE_SIZE is treated as the last one and turns load-more off.
            // With a full final page, load-more stays on; the next request returns an empty list,
            // which appends nothing and, at size 0, ends paging.
            if (list.size() < PAGE_SIZE) {
                mAdapter.loadMoreEnd();
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showEmployeeList(List<EmployeeEntity> list) {
        // Cleared first so a retry through initData replaces the choices instead of duplicating
        // them; a null list throws after the clear.
        employeeList.clear();
        for (EmployeeEntity employeeEntity : list) {
            employeeList.add(new GeneralSelectItemEntity(employeeEntity.getId(), employeeEntity.getName()));
        }
    }

    @Override
    public void showIndustryList(List<EmployeeEntity> list) {
        // Industry entries arrive as EmployeeEntity and are reduced to the same id/name pairs as
        // the salesmen.
        mIndustryList.clear();
        for (EmployeeEntity employeeEntity : list) {
            mIndustryList.add(new GeneralSelectItemEntity(employeeEntity.getId(), employeeEntity.getName()));
        }
    }

    @Override
    public void onError(String msg) {
        // error state, or the loaded rows when a later page failed
        stateView.setState(current > 1 ? 1 : 3);
        ToastUtils.showShort(msg);
        setRefreshing(false);
        // Rolls back the page bumped by the load-more listener and marks the footer failed, so
        // scrolling again retries it: a failure on page 3 sets current back to 2, and the next
        // load-more asks for 3 again.
        if (current > 1) {
            current -= 1;
            mAdapter.loadMoreFail();
        }
    }
}
