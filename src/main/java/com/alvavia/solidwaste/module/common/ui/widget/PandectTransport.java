/*
 * A dashboard widget that shows vehicle dispatch ("出车") counts for today, this week or this month,
 * picked with a tab strip. Selecting a tab stores its position and calls initData, which sets the
 * title and date text, disables the tabs and asks the PandectPresenter for records from a start
 * day up to today. The presenter answers through showData or onError, and both make the tabs
 * clickable again. showData either puts the first record's count in the "today" panel or builds a
 * line chart from all records. Which one it does depends on selectPosition, which is shared with
 * initData. The presenter is attached in init and released in onDestroy.
 */
package com.alvavia.solidwaste.module.common.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.alvavia.erp.baselib.widget.StatesView;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.TransportPandectEntity;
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
 * description: 运输
 */
public class PandectTransport extends LinearLayout implements PandectView, StatesView.OnRetryListener {

    /**
     * Created and attached in init, so it is ready before any tab selection calls initData;
     * detached in onDestroy.
     */
    private PandectPresenter presenter;
    private StatesView statesView;

    /** 今日总出车 */
    private TextView tvTotalStorage;
    private TextView tvToday;
    private TextView tvTitle1;
    private TabLayout tbDateType;
    private View llToday;
    private LineChart lineChart;

    /** tab 选择位置 */
    private int selectPosition = 0;

    public PandectTransport(Context context) {
        super(context);
        init();
    }

    public PandectTransport(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PandectTransport(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflates with a null parent and then adds the root with explicit MATCH_PARENT/WRAP_CONTENT
     * params. No data is requested here; loading starts from a tab selection or onRetry.
     */
    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View root = inflater.inflate(R.layout.view_pandect_transport, null);
        initView(root);
        initEvent();
        addView(root, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        presenter = new PandectPresenter();
        presenter.attachView(this);
    }

    private void initEvent() {
        tbDateType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The position must be stored before initData runs, because both initData and the
                // later showData read it.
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

    private void initView(View root) {
        tvTotalStorage = root.findViewById(R.id.tvTotalStorage);
        tvToday = root.findViewById(R.id.tvToday);
        tvTitle1 = root.findViewById(R.id.tvTitle1);
        tbDateType = root.findViewById(R.id.tbDateType);
        llToday = root.findViewById(R.id.llToday);
        lineChart = root.findViewById(R.id.lineChart);

        // 获取当前时间，设置初始化默认日期
        tvToday.setText(TimeUtils.getNowString(DateFormat.getDateInstance()));

        statesView = root.findViewById(R.id.SimpleMultiStateView);
        statesView.setSimpleMode();
        // State 0 is loading; showData switches to 1 (content), setLineChartDate may set 2
        // (empty), and onError sets 3 (retry).
        statesView.setState(0); // 加载中
        statesView.setOnRetryListener(this);

        lineChart.setDrawGridBackground(false);
        lineChart.setDrawBorders(false);

        lineChart.setNoDataText(getContext().getString(R.string.state_view_empty));
        lineChart.setNoDataTextColor(ContextCompat.getColor(getContext(), R.color.color999999));
        lineChart.setDescription(null);

        lineChart.setScaleEnabled(false); // 设置是否可以通过手势对图表进行缩放

        Legend legend = lineChart.getLegend();
        legend.setEnabled(true);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setTextColor(ContextCompat.getColor(getContext(), R.color.color999999));

        ChartMarkerView mv = new ChartMarkerView(getContext(), R.layout.view_chart_marker_view);
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setDrawGridLines(false); // 控制表格是否显示（X轴显示）
        xAxis.setDrawLabels(true); // 控制坐标标题是否显示（X轴显示）
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); // 设置坐标显示的位置（X轴显示的位置）

        YAxis axisRight = lineChart.getAxisRight();
        axisRight.setEnabled(false); // 设置右面轴是否可见

        YAxis axisLeft = lineChart.getAxisLeft();
        axisLeft.setDrawLabels(true);
        axisLeft.setDrawGridLines(false); // 控制表格是否显示（Y轴显示）
        // Counts are never negative, so the axis starts at zero instead of being fitted to the
        // smallest value.
        axisLeft.setAxisMinimum(0f); // 设置坐标最小值
    }

    @Override
    public void showData(Object obj) {
        setTabClickable(true);
        // Unchecked cast: the presenter is expected to pass a List of TransportPandectEntity.
        List<TransportPandectEntity> objList = (List<TransportPandectEntity>) obj;
        // A null or empty result puts placeholders in the today panel and hides the chart,
        // whatever tab is selected. The states view shows content so the placeholders are visible.
        if (objList == null || objList.size() == 0) {
            statesView.setState(1); // 内容
            this.tvTotalStorage.setText("-");
            this.llToday.setVisibility(View.VISIBLE);
            this.lineChart.setVisibility(View.GONE);
            this.tvToday.setText(getContext().getString(R.string.state_view_empty));
            return;
        }
        statesView.setState(1); // 内容

        // The today tab uses only the first record's out count. Any other tab plots every record
        // on the chart.
        if (selectPosition == 0) {
            TransportPandectEntity dayPandect = objList.get(0);
            tvTotalStorage.setText(StringUtil.formatLimit2(dayPandect.getOutCount()));
        } else {
            setLineChartDate(objList);
        }
    }

    /**
     * Each record becomes a point at x = 0, 1, 2… in list order, and its date is turned into the
     * label for that index. The running maximum decides whether anything is drawn and how the y
     * axis is scaled.
     */
    private void setLineChartDate(List<TransportPandectEntity> objList) {
        List<Entry> entryList = new ArrayList<>();

        // X轴标签
        final List<String> xAxisValueList = new ArrayList<>();

        int index = 0;

        // 查询集合中最大的数
        float max = 0;
        for (TransportPandectEntity entity : objList) {
            Entry entry = new Entry(index++, entity.getOutCount());
            entryList.add(entry);
            if (entry.getY() > max) {
                max = entry.getY();
            }

            // A three-part date such as "a-b-c" is shortened to "b-c". Any other shape is used as
            // the label unchanged.
            String[] split = entity.getDateTime()
                    .split("-");
            if (split.length == 3) {
                xAxisValueList.add(split[1] + "-" + split[2]);
            } else {
                xAxisValueList.add(entity.getDateTime());
            }
        }


        IAxisValueFormatter xAxisFormatter = new ChartXFormatter(xAxisValueList);
        // At most five x labels are drawn. For example, 31 month records get 5 labels, and 3 week
        // records get 3.
        if (objList.size() > 5) {
            lineChart.getXAxis()
                    .setLabelCount(5);
        } else {
            lineChart.getXAxis()
                    .setLabelCount(objList.size());
        }
        lineChart.getXAxis()
                .setValueFormatter(xAxisFormatter);

        // Truncates axis values to whole numbers, since counts are integers.
        IAxisValueFormatter customAxisLeftFormatter = (value, axis) -> "" + (int) value;

        //left y轴
        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setValueFormatter(customAxisLeftFormatter);
        leftAxis.setLabelCount(5);

        // All-zero counts show the empty state and return before setData, so the chart keeps
        // whatever data it had before.
        if(max == 0){
            this.statesView.setState(2); // 空
            return;
        }
        //y轴最大值小于5时
        if (max < 5) {
            lineChart.getAxisLeft()
                    .setAxisMaximum(5f);
        } else {
            lineChart.getAxisLeft()
                    .resetAxisMaximum();
        }

        // create a dataset and give it a type
        LineDataSet set1 = new LineDataSet(entryList, "每日出车量（车/次）");
        set1.setDrawValues(false); // 是否不显示坐标点的数值
        int colorPrimary = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        set1.setCircleColor(colorPrimary); // 设置折线点颜色
        set1.setColor(colorPrimary); // 设置折线条颜色
        set1.setCircleRadius(AdaptScreenUtils.pt2Px(0.5f)); // 点的半径大小
        set1.enableDashedHighlightLine(10f, 5f, 0f); // 使用虚线（线段长度, 间隔长度, 相位）
        set1.setHighlightLineWidth(AdaptScreenUtils.pt2Px(0.5f));  // 点击某点的十字线显示的宽度
        set1.setHighlightEnabled(true);  // 是否禁用点选高亮线（如果禁用, 点的定位十字线将不显示） 默认是开启的
        set1.setHighLightColor(Color.argb(70, 255, 0, 0)); // 定位十字线的颜色

        // Reassigns the same entries passed to the constructor.
        set1.setValues(entryList);

        // create a data object with the data sets
        LineData data = new LineData(set1);

        // set data
        lineChart.setData(data);
        // setData alone does not redraw; invalidate forces the chart to render the new set.
        lineChart.invalidate();
    }

    @Override
    public void onError(String str) {
        statesView.setState(3); // 重试
        setTabClickable(true);
    }

    @Override
    public void setLoadingIndicator(int active) {

    }

    @Override
    public void initData() {
        // The request always ends at today. startDay differs per tab, and endDay is only the date
        // range shown in tvToday, never sent.
        final String nowDay = DateUtil.todayYyyyMmDd();

        final String startDay;
        final String endDay;
        String title = "";
        switch (this.selectPosition) {
            case 0: // 本日出车
                startDay = nowDay;
                endDay = DateUtil.todayYyyyMmDdChina();
                this.llToday.setVisibility(VISIBLE);
                this.lineChart.setVisibility(GONE);
                title = "今日出车";
                break;

            case 1: //本周出车
                // The week and month requests start from DateUtil.jumpNowDay with -6 and -30. The
                // displayed range instead starts at the first day of the week or day 1 of the
                // month, so the label and the queried span can differ.
                startDay = DateUtil.jumpNowDay(-6);
                endDay = DateUtil.YYYYMMDD_FORMAT_CHINA.format(DateUtil.getFirstDayOfWeek()) + " - " + DateUtil
                        .todayYyyyMmDdChina();
                this.llToday.setVisibility(GONE);
                this.lineChart.setVisibility(VISIBLE);
                title = "本周出车";
                break;

            case 2: // 本月出车
                startDay = DateUtil.jumpNowDay(-30);
                endDay = DateUtil.YYYYMM_FORMAT_CHINA.format(new Date()) + "1日 - " + DateUtil
                        .todayYyyyMmDdChina();
                this.llToday.setVisibility(GONE);
                this.lineChart.setVisibility(VISIBLE);
                title = "本月出车";
                break;

            default:
                // An unexpected position logs and returns before the tabs are disabled or a
                // request is sent.
                LogUtils.d("首页运输统计，选择日期类型错误，没有找到正确的选项");
                return;
        }

        this.tvTitle1.setText(title);
        this.tvToday.setText(endDay);
        this.tvTotalStorage.setText("-");
        // The loading text only appears while the chart has never received data; once data exists,
        // the old chart stays visible until the new response arrives.
        if (this.lineChart.getLineData() == null) {
            this.lineChart.setNoDataText(getContext().getString(R.string.state_view_loading));
        }

        // Tabs stay unclickable until showData or onError re-enables them, so a second tab cannot
        // start an overlapping request.
        setTabClickable(false);
        presenter.getTransportPandect(startDay, nowDay);
    }

    @Override
    public void onDestroy() {
        if (this.presenter != null) {
            this.presenter.detachView();
        }
    }

    private void setTabClickable(boolean clickable) {
        // Assumes the TabLayout's first child is the LinearLayout holding one view per tab.
        LinearLayout linearLayout = (LinearLayout) tbDateType.getChildAt(0);
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            View tabView = linearLayout.getChildAt(i);
            if (tabView != null) {
                tabView.setClickable(clickable);
            }
        }
    }

    @Override
    public void onRetry() {
        // Resets the states view to loading and repeats the request for the current tab.
        statesView.setState(0); // 加载中
        initData();
    }

}
