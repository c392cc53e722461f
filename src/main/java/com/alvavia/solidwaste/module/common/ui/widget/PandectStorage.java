/*
 * A dashboard card that shows hazardous-waste storage totals as text, and a pie chart with a
 * matching legend list of per-waste weights. Each constructor inflates the layout, wires up the
 * widgets and attaches a PandectStoragePresenter. Nothing loads until initData asks the presenter
 * for two data sets; the presenter answers through showData for the totals and showWasteStaticData
 * for the breakdown. A StatesView overlay moves between loading (0), content (1), empty (2) and
 * error (3), and onRetry goes back to loading and requests both sets again. onDestroy detaches the
 * presenter.
 */
package com.alvavia.solidwaste.module.common.ui.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.alvavia.commonlib.ui.dialog.DefaultDialogBuilder;
import com.alvavia.commonlib.utils.MyStringUtils;
import com.alvavia.erp.baselib.widget.StatesView;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.constant.ColorsConstants;
import com.alvavia.solidwaste.module.common.model.entitys.PandectLabelEntity;
import com.alvavia.solidwaste.module.common.model.entitys.WasteStorageEntity;
import com.alvavia.solidwaste.module.common.model.entitys.WasteStoragePandectEntity;
import com.alvavia.solidwaste.module.common.mvp.presenter.main.PandectStoragePresenter;
import com.alvavia.solidwaste.module.common.mvp.view.main.PandectStorageView;
import com.alvavia.solidwaste.module.common.ui.adapter.PandectAdapter;
import com.alvavia.solidwaste.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class PandectStorage extends LinearLayout implements PandectStorageView, StatesView.OnRetryListener {

    private PieChart pieChart;
    private StatesView statesView;
    private RecyclerView rc;
    private TextView tvStorageCount;
    private TextView tvTotal;
    private TextView tvBatchCount;
    private TextView tvUnStorage;


    /**
     * Receives the legend rows, one per pie slice, in the same order as the slices.
     */
    private PandectAdapter adapter;


    private PandectStoragePresenter presenter;

    /**
     * One color list is passed to both the pie data set and the adapter, so legend row i and slice
     * i use the same color.
     */
    private ArrayList<Integer> colors;

    public PandectStorage(Context context) {
        super(context);
        init();
    }

    public PandectStorage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PandectStorage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The view is inflated with no parent, so the root's XML layout params are dropped;
        // addView below gives it full width and wrap-content height instead.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_pandect_storage, null);
        initView(inflate);
        addView(inflate, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        presenter = new PandectStoragePresenter();
        // The presenter reports back through the PandectStorageView methods of this instance, but
        // only after initData asks it for data.
        presenter.attachView(this);
    }

    private void initView(View view) {
        pieChart = view.findViewById(R.id.pieChart);
        statesView = view.findViewById(R.id.SimpleMultiStateView);
        rc = view.findViewById(R.id.rc);

        tvStorageCount = view.findViewById(R.id.tvStorageCount);
        tvTotal = view.findViewById(R.id.tvTotal);
        tvBatchCount = view.findViewById(R.id.tvBatchCount);
        tvUnStorage = view.findViewById(R.id.tvUnStorage);

        // The help icon opens a dialog saying that the chart shows proportions by weight in tons
        // only.
        view.findViewById(R.id.ivHelper).setOnClickListener(v -> {
            new DefaultDialogBuilder(getContext())
                    .setDialogType("TITLE_AND_MESSAGE")
                    .setTitle("温馨提示")
                    .setMessage("只按重量(吨)显示危废占比。")
                    .setCustomizedPositiveButton(R.string.btn_text_confirm, (view1, builder) -> {
                        builder.dismiss();
                    })
                    .create()
                    .show();
        });


        // Slice labels, the description and the legend are all turned off, because the
        // RecyclerView below the chart serves as the legend.
        pieChart.setDrawEntryLabels(false);
        pieChart.setNoDataText(getContext().getString(R.string.state_view_empty));
        pieChart.setNoDataTextColor(ContextCompat.getColor(getContext(), R.color.color999999));

        pieChart.setDescription(null);

        pieChart.getLegend().setEnabled(false);

        pieChart.setTransparentCircleRadius(20);
        pieChart.setHoleRadius(80);

        // The palette is taken in the index order 0, 3, 1, 4, 2, 5, so neighbouring slices do not
        // use neighbouring palette entries.
        colors = new ArrayList<>();
        colors.add(ColorsConstants.PIE_CHAR_COLORS[0]);
        colors.add(ColorsConstants.PIE_CHAR_COLORS[3]);
        colors.add(ColorsConstants.PIE_CHAR_COLORS[1]);
        colors.add(ColorsConstants.PIE_CHAR_COLORS[4]);
        colors.add(ColorsConstants.PIE_CHAR_COLORS[2]);
        colors.add(ColorsConstants.PIE_CHAR_COLORS[5]);


        rc.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new PandectAdapter(R.layout.item_pandect_piechart, colors);
        rc.setAdapter(adapter);

        statesView.setSimpleMode();
        // loading
        statesView.setState(0);
        statesView.setOnRetryListener(this);
    }

    @Override
    public void initData() {
        // Two separate requests run: one for the summary counts (answered in showData) and one for
        // the per-waste breakdown (answered in showWasteStaticData).
        presenter.getPandectStorage();
        presenter.getPandectWasteStorage();
    }

    @Override
    public void setLoadingIndicator(int status) {

    }

    @Override
    public void showData(Object object) {
        // A null result leaves the previous texts on screen unchanged.
        if (object == null) {
            return;
        }
        WasteStoragePandectEntity data = (WasteStoragePandectEntity) object;
        tvStorageCount.setText(StringUtil.formatLimit2(data.getStorageCnt()));
        // Pieces are appended only when some exist; for example, 12.3 tons and 4 pieces shows as
        // 12.3吨+4只, and 12.3 tons with 0 pieces shows as 12.3吨.
        if (data.getQuantity_z() > 0){
            tvTotal.setText(MyStringUtils.formatLimit1(data.getQuantity_t()) + "吨+" + MyStringUtils.formatLimit1(data.getQuantity_z()) + "只");
        }else{
            tvTotal.setText(MyStringUtils.formatLimit1(data.getQuantity_t()) + "吨" );
        }
        tvBatchCount.setText(StringUtil.formatLimit2(data.getParcelCnt()));
    }

    @Override
    public void showWasteStaticData(List data) {
        // A null or empty list switches to the empty state, and the chart and legend keep whatever
        // they showed before.
        if (data == null || data.size() == 0) {
            // empty
            statesView.setState(2);
        } else {
            //修改ui
            // content
            statesView.setState(1);

            // The raw List is passed on as a list of WasteStorageEntity, so every element must be
            // of that type.
            setPieChartAndRecyclerData(restWasteInventory(data));

        }
    }

    /**
     * Keeps the first three entries in list order and merges all the rest into one 其他 (other)
     * entry. For weights 10, 8, 6, 3, 2, the result is 10, 8, 6, and other with 3 + 2 = 5. Lists
     * of three or fewer entries are returned unchanged, as the same list instance.
     */
    private List<WasteStorageEntity> restWasteInventory(List<WasteStorageEntity> originData) {
        if (originData.size() < 4) {
            return originData;
        }
        List<WasteStorageEntity> newData = new ArrayList<>();
        newData.add(originData.get(0));
        newData.add(originData.get(1));
        newData.add(originData.get(2));
        double otherSum = 0;
        for (int i = 3; i < originData.size(); i++) {
            otherSum+=originData.get(i).getQuantity();
        }
        // Only the code and the quantity are set on this entry, because those are the only fields
        // the chart and the label read.
        WasteStorageEntity entity = new WasteStorageEntity();
        entity.setWasteCode("其他");
        entity.setQuantity(otherSum);
        newData.add(entity);

        return newData;
    }


    private void setPieChartAndRecyclerData(List<WasteStorageEntity> data) {
        // 通过集合的方式,添加每个饼块的数值
        ArrayList<PieEntry> yVals = new ArrayList<>();
        PieData pieData = null;
        ArrayList<PandectLabelEntity> labelEntities = new ArrayList<>();

        //防止溢出最大值
        float totalTemp = 0;

        for (WasteStorageEntity wasteStorageEntity : data) {
            //设置占比值
            yVals.add(new PieEntry((float) wasteStorageEntity.getQuantity()));
            //设置显示的label,并设置取2位小数后的值
            String label = String.format("%s（%S吨）", wasteStorageEntity.getWasteCode(),StringUtil.formatLimit2(wasteStorageEntity.getQuantity()));
            labelEntities.add(new PandectLabelEntity(label));
            totalTemp += wasteStorageEntity.getQuantity();
            // A float sum that overflows becomes infinity, which is greater than Float.MAX_VALUE.
            // Resetting it to 1 keeps the total positive, so the chart is still built.
            if (totalTemp > Float.MAX_VALUE) {
                totalTemp = 1;
            }
        }

        // When every quantity is zero or less, pieData stays null. setData(null) then clears the
        // chart so that its no-data text shows, but the legend still lists the zero-weight rows.
        if (totalTemp > 0) {
            PieDataSet set = new PieDataSet(yVals, "");
            // 通过集合的方式,设置每块扇形的颜色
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
        adapter.setNewData(labelEntities);
    }

    @Override
    public void onError(String msg) {
        // error
        statesView.setState(3);
        // Clears the chart's old slices and the legend rows, so that data from an earlier load
        // does not stay visible under the error state.
        if (pieChart != null && pieChart.getData() != null) {
            pieChart.getData().getDataSet().clear();
            pieChart.invalidate();
        }
        if (adapter != null && adapter.getData() != null) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        if (msg != null) {
            ToastUtils.showShort(msg);
        }
    }


    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onRetry() {
        // loading
        statesView.setState(0);
        // Sends both requests again, just as a caller's first initData call does.
        initData();
    }
}
