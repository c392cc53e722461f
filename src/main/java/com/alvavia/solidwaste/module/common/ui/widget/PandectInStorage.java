/*
 * Home-page card for total inbound storage that draws per-day quantities as a line chart for the
 * current week or month. A tab selects the period, and initData turns it into a type string and a
 * start date. initData also updates the title and date-range text, locks the tabs and asks the
 * presenter for data. showData or onError unlocks the tabs and sets the multi-state view. When the
 * data is present, setLineChartDate rebuilds the chart from scratch with month-day labels.
 */
package com.alvavia.solidwaste.module.common.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.alvavia.erp.baselib.widget.StatesView;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.InStoragePandectEntity;
import com.alvavia.solidwaste.module.common.mvp.presenter.main.PandectPresenter;
import com.alvavia.solidwaste.module.common.mvp.view.main.PandectView;
import com.alvavia.solidwaste.utils.ChartXFormatter;
import com.alvavia.solidwaste.utils.DateUtil;
import com.alvavia.solidwaste.utils.StringUtil;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 首页 -- 总入库量
 */
public class PandectInStorage extends LinearLayout implements PandectView, StatesView.OnRetryListener {


    //=============  图表  ==================
    private TabLayout tbDateType;//周  月选择
    private LineChart lineChart;

    private TextView tvTotalStorage;//总入库量
    private TextView tvToday;//当前时间
    private TextView tvTitle1;//周  月
    private View llToday;//图表没有数据时显示
    private StatesView statesView;
    private PandectPresenter presenter;

    /**
     * Starts at 1, so the first initData loads the month. In initData, tab index 0 maps to week
     * and 1 to month.
     */
    private int selectPosition = 1;//记录选择的是周还是月，-1一天，0周，1月


    public PandectInStorage(Context context) {
        super(context);
        init();
    }

    public PandectInStorage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PandectInStorage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_pandect_in_storage, null);
        initView(view);

        initEvent();
        addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        presenter = new PandectPresenter();
        presenter.attachView(this);
    }

    private void initEvent() {
        tbDateType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab index becomes selectPosition directly, and reselecting the same tab does
                // not reload.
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

    // 状态：0 加载中，1 内容，2 空，3 错误
    private void initView(View view) {
        tvTotalStorage = view.findViewById(R.id.tvTotalStorage);
        tvToday = view.findViewById(R.id.tvToday);
        tvTitle1 = view.findViewById(R.id.tvTitle1);
        tbDateType = view.findViewById(R.id.tbDateType);
        llToday = view.findViewById(R.id.llToday);
        lineChart = view.findViewById(R.id.lineChart);

        statesView = view.findViewById(R.id.SimpleMultiStateView);
        // Provisional text in the locale's default date format; initData replaces it with the
        // period range.
        tvToday.setText(TimeUtils.getNowString(DateFormat.getDateInstance()));
        statesView.setSimpleMode();
        statesView.setState(0);
        statesView.setOnRetryListener(this);

        //=========   图表相关设置    ============
        //不绘制网格背景
        lineChart.setDrawGridBackground(false);
        //禁止绘制图表边框的线
        lineChart.setDrawBorders(false);
        // This empty-data text is later swapped for the loading text in initData while the chart
        // has no data.
        lineChart.setNoDataText(getContext().getString(R.string.state_view_empty));
        lineChart.setNoDataTextColor(ContextCompat.getColor(getContext(), R.color.color999999));
        //无描述
        lineChart.setDescription(null);
        lineChart.setScaleEnabled(false);//禁止放大

        //设置图例
        Legend legend = lineChart.getLegend();
        legend.setEnabled(true);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
//设置图例显示在折线图的上方
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setTextColor(ContextCompat.getColor(getContext(), R.color.color999999));
//点击数据点时显示的标记
        ChartMarkerView mv = new ChartMarkerView(getContext(), R.layout.view_chart_marker_view);
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);

        XAxis xAxis = lineChart.getXAxis();
        //不显示网格线
        xAxis.setDrawGridLines(false);
        //设置是否显示坐标轴标签（即稍后的X轴的文字）
        xAxis.setDrawLabels(true);
        //设置坐标轴位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //右侧Y轴不显示
        lineChart.getAxisRight().setEnabled(false);
//左侧Y轴
        YAxis yAxis = lineChart.getAxisLeft();
        //显示坐标轴标签
        yAxis.setDrawLabels(true);
        //不显示Y轴的网格线
        yAxis.setDrawGridLines(false);
        // The y axis always starts at zero, so small values are not stretched to fill the height.
        yAxis.setAxisMinimum(0f);
    }

    @Override
    public void showData(Object o) {
        // Undoes the lock initData set before the request.
        setTabClickable(true);//解除标签点击
        // A null result would throw on the getTotalStorage call below.
        InStoragePandectEntity list = (InStoragePandectEntity) o;
        if (list.getTotalStorage() == null || list.getTotalStorage().size() == 0) {
            tvTotalStorage.setText("-");
            // The empty case hides the chart and shows the placeholder; the next initData reverses
            // both.
            llToday.setVisibility(VISIBLE);
            lineChart.setVisibility(GONE);
            tvToday.setText(getContext().getString(R.string.state_view_empty));
            statesView.setState(2);
        } else {
            statesView.setState(1);
            // With -1 only the first entry's quantity is shown as the total. Week and month draw
            // the chart, and the total keeps the dash that initData set.
            if (selectPosition == -1) {
                InStoragePandectEntity.TotalStorageBean totalStorageBean = list.getTotalStorage().get(0);
                tvTotalStorage.setText(StringUtil.formatLimit2(totalStorageBean.getQty()));
            } else setLineChartDate(list.getTotalStorage());
        }
    }

    private void setLineChartDate(List<InStoragePandectEntity.TotalStorageBean> totalStorage) {
        // Clears the previous period's data so old points do not mix with the new ones.
        lineChart.clear();
        ArrayList<Entry> entries = new ArrayList<>();
        ArrayList<String> xStrings = new ArrayList<>();
        int i = 0;
        for (InStoragePandectEntity.TotalStorageBean pandectBean : totalStorage) {
            // X values are positions 0 to n-1, not dates; the formatter maps each position to its
            // label.
            entries.add(new Entry(i++, (float) pandectBean.getQty()));
            // A time with three dash-separated parts keeps the last two, so A-B-C is labelled B-C.
            // Any other shape is used whole.
            String[] split = pandectBean.getInStorageTime().split("-");
            if (split.length == 3) xStrings.add(split[1] + "-" + split[2]);
            else xStrings.add(pandectBean.getInStorageTime());
        }
        ChartXFormatter chartXFormatter = new ChartXFormatter(xStrings);
        // At most five labels: seven weekly points get 5 labels, and three points get 3.
        if (totalStorage.size() > 5) {
            lineChart.getXAxis().setLabelCount(5);
        } else {
            lineChart.getXAxis().setLabelCount(totalStorage.size());
        }
        lineChart.getXAxis().setValueFormatter(chartXFormatter);
        LineDataSet set = new LineDataSet(entries, "每日入库量（吨）");
//每个线条上是否显示数据
        set.setDrawValues(false);
        int colorPrimary = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        set.setCircleColor(colorPrimary);//圆点颜色
        set.setColor(colorPrimary);//图表线的颜色
        set.setCircleRadius(AdaptScreenUtils.pt2Px(0.5f));
//        虚拟线
        set.enableDashedHighlightLine(10f, 5f, 0f);
        set.setHighlightLineWidth(AdaptScreenUtils.pt2Px(0.5f));
//        高亮显示
        set.setHighlightEnabled(true);
//高亮颜色
        set.setHighLightColor(Color.argb(70, 255, 0, 0));
        set.setValues(entries);

        LineData data = new LineData(set);
        lineChart.setData(data);
        // Forces a redraw so the new data appears immediately.
        lineChart.invalidate();
    }

    @Override
    public void onError(String msg) {
        // Re-enables the tabs so the user can switch period after a failure, as well as retry.
        setTabClickable(true);
        statesView.setState(3);
    }

    @Override
    public void initData() {
        String type;
        // Today's date is always sent alongside the start of the period.
        String today = DateUtil.todayYyyyMmDd();
        String dateString;
        switch (selectPosition) {
            case 0://周
                dateString = DateUtil.getFirstDayOfWeekDate();
                type = "week";
                tvTitle1.setText("本周入库");
                tvToday.setText(DateUtil.YYYYMMDD_FORMAT_CHINA.format(DateUtil.getFirstDayOfWeek()) + " - " + DateUtil.todayYyyyMmDdChina());
                llToday.setVisibility(View.GONE);
                lineChart.setVisibility(VISIBLE);
                break;
            case 1:
                // The month starts on day 01 of the current year-month string.
                dateString = DateUtil.todayYyyyMm() + "-01";
                type = "month";
                tvTitle1.setText("本月入库");
                tvToday.setText(DateUtil.YYYYMM_FORMAT_CHINA.format(new Date()) + "1日" + " - " + DateUtil.todayYyyyMmDdChina());
                llToday.setVisibility(View.GONE);
                lineChart.setVisibility(VISIBLE);
                break;
            default:
                // An unknown position logs and returns before any request, leaving the tabs
                // unlocked and the state unchanged.
                LogUtils.d("首页联单统计，选择日期类型错误，没有找到正确的选项");
                return;
        }
        tvTotalStorage.setText("-");
        // The no-data text is switched to loading when the chart holds no data.
        if (lineChart.getLineData() == null) lineChart.setNoDataText(getContext().getString(R.string.state_view_loading));
        // Tabs stay locked until showData or onError answers, so a tab switch cannot start a
        // second request while one is pending.
        setTabClickable(false);
        // Arguments are the period type, today and the period's first day.
        presenter.getInStoragePandect(type, today, dateString);
    }

    @Override
    public void setLoadingIndicator(int showLoadingIndicator) {

    }

    @Override
    public void onDestroy() {
        if (presenter != null) presenter.detachView();
    }

    /**
     * 设置 tab 是否可以点击
     */
    private void setTabClickable(boolean b){
        // Assumes TabLayout's first child is the strip holding one view per tab; toggling each
        // view's clickability blocks taps on every tab.
        LinearLayout tabStrip =  (LinearLayout) tbDateType.getChildAt(0);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tabView = tabStrip.getChildAt(i);
            if (tabView != null) {
                tabView.setClickable(b);
            }
        }
    }

    @Override
    public void onRetry() {
        // Shows loading again before repeating the last period's request.
        statesView.setState(0);
        initData();
    }
}
