/*
 * A dashboard card that counts transfer bills by status for either the current week or the current
 * month. The counts are drawn as a six-slice pie chart with a legend list beneath it. Selecting a
 * tab stores its index and calls initData, which works out the date range and asks the attached
 * PandectPresenter for the counts; the answer arrives through showData, or through onError if the
 * request fails. A StatesView overlay marks loading (0), content (1), empty (2) and error (3), and
 * onRetry repeats the request for the tab currently selected.
 */
package com.alvavia.solidwaste.module.common.ui.widget;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.LogUtils;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.alvavia.erp.baselib.widget.StatesView;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.constant.ColorsConstants;
import com.alvavia.solidwaste.module.common.model.entitys.PandectLabelEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TransferBillPandectEntity;
import com.alvavia.solidwaste.module.common.mvp.presenter.main.PandectPresenter;
import com.alvavia.solidwaste.module.common.mvp.view.main.PandectView;
import com.alvavia.solidwaste.module.common.ui.adapter.PandectAdapter;
import com.alvavia.solidwaste.utils.DateUtil;

import java.util.ArrayList;

public class PandectTransferBill extends LinearLayout implements PandectView, StatesView.OnRetryListener {

    private PieChart pieChart;
    private StatesView statesView;
    private RecyclerView rc;
    private TabLayout tbDateType;

    private PandectPresenter presenter;

    /**
     * The index of the selected tab: 0 means this week and 1 means this month. It starts at 0, so
     * an initData call before any tab change loads the current week.
     */
    private int selectPosition = 0;

    public PandectTransferBill(Context context) {
        super(context);
        init();
    }

    public PandectTransferBill(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PandectTransferBill(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_pandect_transfer_bill, null);
        initView(inflate);
        initEvent();
        // The view is inflated with no parent, so explicit full-width, wrap-content params are
        // given when it is added.
        addView(inflate, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        presenter = new PandectPresenter();
        presenter.attachView(this);
    }

    private void initView(View view) {
        pieChart = view.findViewById(R.id.pieChart);
        rc = view.findViewById(R.id.rc);
        tbDateType = view.findViewById(R.id.tbDateType);
        statesView = view.findViewById(R.id.SimpleMultiStateView);

        statesView.setSimpleMode();
        // loading
        statesView.setState(0);
        statesView.setOnRetryListener(this);

        pieChart.setDrawEntryLabels(false);

        pieChart.setNoDataText(getContext().getString(R.string.state_view_empty));
        pieChart.setNoDataTextColor(ContextCompat.getColor(getContext(), R.color.color999999));

        pieChart.setDescription(null);

        pieChart.getLegend().setEnabled(false);

        pieChart.setTransparentCircleRadius(20);
        pieChart.setHoleRadius(80);
    }

    private void initEvent() {
        tbDateType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab index is stored before initData runs, because initData reads it to
                // choose the start date.
                selectPosition = tab.getPosition();
                initData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void showData(Object result) {
        // content
        statesView.setState(1);
        TransferBillPandectEntity data = (TransferBillPandectEntity) result;

        // 通过集合的方式,添加每个饼块的数值
        ArrayList<PieEntry> yVals = new ArrayList<>();
        PieData pieData = null;
        ArrayList<PandectLabelEntity> labelEntities = new ArrayList<>();

        // The slice counts are summed into a long only to decide whether any data exists. The
        // slices themselves are float entries.
        long totalNum = 0;

        //已签收
        yVals.add(new PieEntry(data.getSigned()));
        labelEntities.add(new PandectLabelEntity("已签收(" + data.getSigned() + ")"));
        totalNum += data.getSigned();

        //待经营确认
        yVals.add(new PieEntry(data.getWaitConfirm()));
        labelEntities.add(new PandectLabelEntity("待经营确认(" + data.getWaitConfirm() + ")"));
        totalNum += data.getWaitConfirm();

        //待运输出厂
        yVals.add(new PieEntry(data.getWaitOut()));
        labelEntities.add(new PandectLabelEntity("待运输出厂(" + data.getWaitOut() + ")"));
        totalNum += data.getWaitOut();

        //待经营签收
        yVals.add(new PieEntry(data.getWaitSigned()));
        labelEntities.add(new PandectLabelEntity("待经营签收(" + data.getWaitSigned() + ")"));
        totalNum += data.getWaitSigned();


        //待产废协商
        yVals.add(new PieEntry(data.getWaitConsult()));
        labelEntities.add(new PandectLabelEntity("待产废协商(" + data.getWaitConsult() + ")"));
        totalNum += data.getWaitConsult();

        //协商同意待签收
        yVals.add(new PieEntry(data.getConsultAgree()));
        labelEntities.add(new PandectLabelEntity("协商同意待签收(" + data.getConsultAgree() + ")"));
        totalNum += data.getConsultAgree();


        // All of PIE_CHAR_COLORS is used here, in its natural order, so slice i and legend row i
        // share palette entry i.
        ArrayList<Integer> colors = new ArrayList<>();
        for (int color : ColorsConstants.PIE_CHAR_COLORS) {
            colors.add(color);
        }

        // With all six counts at zero, pieData stays null and setData(null) clears the chart,
        // while the legend still lists the six statuses with a count of zero.
        if (totalNum > 0) {
            PieDataSet set = new PieDataSet(yVals, "");
            //集合的方式,设置每块扇形的颜色
            set.setColors(colors);

            set.setDrawIcons(false);
            pieData = new PieData(set);
            pieData.setDrawValues(false);
        } else {
            // empty
            statesView.setState(2);
        }

        pieChart.setData(pieData);
        pieChart.invalidate();

        // A new layout manager and adapter are created and attached on every call, replacing those
        // from the previous result.
        rc.setLayoutManager(new LinearLayoutManager(getContext()));
        PandectAdapter adapter = new PandectAdapter(R.layout.item_pandect_piechart, colors);
        rc.setAdapter(adapter);

        adapter.setNewData(labelEntities);
    }

    @Override
    public void onError(String msg) {
        // error
        statesView.setState(3);
    }

    @Override
    public void initData() {

        //选择时间类型
        String endDate = DateUtil.todayYyyyMmDd();
        String startDate = null;
        switch (selectPosition) {
            case 0://本周
                startDate = DateUtil.getFirstDayOfWeekDate();
                break;
            case 1://本月
                // The start of the month is built by adding -01 to today's year-month text; for
                // example, 2024-05 becomes 2024-05-01.
                startDate = DateUtil.todayYyyyMm() + "-01";
                break;
            default:
                // If the tab index is neither 0 nor 1, the method logs and returns without sending
                // any request, so the overlay keeps its current state.
                LogUtils.d("首页联单统计，选择日期类型错误，没有找到正确的选项");
                return;
        }
        presenter.getTransferBillPandect(startDate, endDate);
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
    }


    @Override
    public void setLoadingIndicator(int state) {
    }

    @Override
    public void onRetry() {
        // loading
        statesView.setState(0);
        // The request is repeated with the range of whichever tab is still selected.
        initData();
    }
}
