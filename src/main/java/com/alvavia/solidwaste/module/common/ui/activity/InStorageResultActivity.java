/*
 * Shows the details of one waste package as label/value rows and lets the user print, continue
 * adding or finish. It starts from intent extras. When a CollectPackage is passed, it first loads
 * feature types through the presenter and converts the package locally. Otherwise it queries the
 * server by the passed package numbers. Both paths end in showInfo, which fills a RecyclerView
 * from the first package in comPackages, and comPackages is also the list handed to the print
 * screen.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.hardware.print.entity.ComPackage;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.CollectPackage;
import com.alvavia.solidwaste.module.common.model.entitys.KeyValue;
import com.alvavia.solidwaste.module.common.model.entitys.WebCodeValueEntity;
import com.alvavia.solidwaste.module.common.model.entitys.eventbus.CompleteCollectPackageEvent;
import com.alvavia.solidwaste.module.common.mvp.presenter.InStorageResultPresenter;
import com.alvavia.solidwaste.module.common.mvp.view.InStorageResultView;
import com.alvavia.solidwaste.module.common.ui.adapter.KeyValueInfoAdapter;
import com.alvavia.solidwaste.module.hardware.activity.PrintActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class InStorageResultActivity extends BaseActivity<InStorageResultPresenter> implements InStorageResultView {
    /**
     * Intent key for a boolean; when the extra is absent the value defaults to true and the Add
     * and Complete buttons are not made visible.
     */
    public static final String IS_ONLY_PRINT = "only.print";
    @BindView(R.id.rvWaste)
    RecyclerView rvWaste;
    @BindView(R.id.txtAdd)
    TextView txtAdd;
    @BindView(R.id.txtComplete)
    TextView txtComplete;

    private KeyValueInfoAdapter wasteAdpater;
    /**
     * Packages shown and printed; set either from the server reply or by convertModelToComPackage
     * as a one-element list.
     */
    private List<ComPackage> comPackages;
    private CollectPackage collectPackage;
    private List<String> packageNos;
    /**
     * Feature id/name pairs from the presenter, used to turn the package's comma-separated feature
     * ids into names.
     */
    private List<WebCodeValueEntity> features;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_instorage_result;
    }

    @Override
    protected void initViewAndEvent() {
        setTitleText("包装信息");
        // Unchecked casts: the extras are expected to hold a list of package number strings and a
        // CollectPackage.
        packageNos = (List<String>) getIntent().getSerializableExtra("compackage.key");
        collectPackage = (CollectPackage) getIntent().getSerializableExtra("collectpackage.key");

        boolean isOnlyPrint = getIntent().getBooleanExtra(IS_ONLY_PRINT, true);
        if (!isOnlyPrint) {
            txtAdd.setVisibility(View.VISIBLE);
            txtComplete.setVisibility(View.VISIBLE);
        }

        // The CollectPackage path needs feature names before conversion, so it waits for
        // onGetFeatureSuccess; without a CollectPackage the package numbers are sent to the
        // server.
        if (collectPackage == null) {
            getPackageDetails(packageNos);
        } else {
            showLoadDialog("正在查询包装，请稍后...");
            mvpPresenter.getFeatureTypes();
        }
    }

    @Override
    protected void initData() {
    }

    /**
     * Copies the CollectPackage fields into a ComPackage, using the batch number for both batch
     * and package number; it must run after features is set.
     */
    private void convertModelToComPackage() {
        ComPackage comPackage = new ComPackage();
        comPackage.setBasis(collectPackage.getBasis());
        comPackage.setWasteName(collectPackage.getWasteName());
        comPackage.setWasteCode(collectPackage.getWasteCode());
        comPackage.setDangerousSituation(collectPackage.getDangerousSituation());
        comPackage.setAccidentPrevention(collectPackage.getAccidentPrevention());
        comPackage.setEntName(collectPackage.getEntName());
        comPackage.setAddress(collectPackage.getAddress());
        comPackage.setContacts(collectPackage.getContacts());
        comPackage.setContactsPhone(collectPackage.getContactsPhone());
        comPackage.setBatchNumber(collectPackage.getBatchNumber());
        comPackage.setUnit(collectPackage.getUnitName());
        comPackage.setQuantity(collectPackage.getQuantity());
        comPackage.setPackTime(collectPackage.getPackTime());
        comPackage.setPackageNum(collectPackage.getBatchNumber());
        comPackage.setPackageTypeName(collectPackage.getPackageName());

        //特征列表  多个id用英文逗号分隔
        String features = collectPackage.getFeatures();
        StringBuilder sb = new StringBuilder();
        // Each id is matched against every feature entry, so names keep the input order, unknown
        // ids are dropped and a duplicate id repeats its name; e.g. "3,7" with features {3: Toxic,
        // 7: Flammable} gives "Toxic,Flammable".
        if (!TextUtils.isEmpty(features)) {
            String[] splits = features.split(",");
            for (int j = 0; j < splits.length; j++) {
                String id = splits[j];
                for (int i = 0; i < this.features.size(); i++) {
                    if (id.equals(this.features.get(i).getId())) {
                        String name = this.features.get(i).getName();
                        if (sb.length() > 0) {
                            sb.append(",");
                        }
                        sb.append(name);
                    }
                }
            }
        }
        comPackage.setFeatures(sb.toString());

        // Replaces any earlier list with the single converted package.
        comPackages = new ArrayList<>();
        comPackages.add(comPackage);
        showInfo();
    }

    private void showInfo() {
        hideLoadingDialog();
        // A null or empty result only shows a toast and leaves the rows untouched.
        if (comPackages == null || comPackages.size() <= 0) {
            ToastUtils.showLong("未查询到包装详细信息！");
            return;
        }
        //只展示单个包装详细信息
        ComPackage item = comPackages.get(0);
        List<KeyValue> kvInfo = new ArrayList<>();

        // The layout manager and adapter are created anew on each call, so a repeat call replaces
        // the rows rather than adding to them.
        rvWaste.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        wasteAdpater = new KeyValueInfoAdapter();
        rvWaste.setAdapter(wasteAdpater);

        kvInfo.add(new KeyValue("包装编号：", item.getPackageNum()));
        kvInfo.add(new KeyValue("危废类型：", item.getWasteCode() + "_" + item.getWasteName()));
        kvInfo.add(new KeyValue("容器类型：", item.getPackageTypeName()));
        // Quantity and unit are joined with no separator, e.g. formatted "12.5" and unit "kg" give
        // "12.5kg".
        kvInfo.add(new KeyValue("数量：", item.getFormatQuantity() + item.getUnit()));
        kvInfo.add(new KeyValue("收集时间：", item.getPackTime()));

        wasteAdpater.setNewData(kvInfo);
    }

    @Override
    public void onGetPackageSuccess(List<ComPackage> comPackages) {
        hideLoadingDialog();
        this.comPackages = comPackages;
        showInfo();
    }

    @Override
    public void onGetFeatureSuccess(List<WebCodeValueEntity> webFeatures) {
        hideLoadingDialog();
        features = webFeatures;
        convertModelToComPackage();
    }

    @Override
    public void onError(String msg) {
        hideLoadingDialog();
        ToastUtils.showLong(msg);
    }

    /**
     * Joins the package numbers into one batchNumber parameter and sends a fixed size "100" and
     * current "1"; the reply arrives in onGetPackageSuccess or onError.
     */
    protected void getPackageDetails(List<String> ids) {
        showLoadDialog("正在查询包装，请稍后...");

        Map<String, Object> params = new HashMap<>();
        params.put("batchNumber", listToString(ids));
        params.put("size", "100");
        params.put("current", "1");
        mvpPresenter.getPackage(params);
    }

    /**
     * For ["A","B"] this builds ",A", then ",A,B", and cuts the leading comma to return "A,B"; the
     * list must hold at least one entry, since substring(1) relies on that leading comma.
     */
    private String listToString(List<String> list) {
        StringBuilder result = new StringBuilder();
        for (String string : list) {
            result = new StringBuilder(result + "," + string);
        }
        return result.substring(1);
    }

    public void print(View view) {
        doPrint(comPackages);
    }

    /**
     * Hands the whole list, not only the first package shown, to PrintActivity as a Serializable
     * extra.
     */
    private void doPrint(List<ComPackage> comPackages) {
        Intent intent = new Intent(this, PrintActivity.class);
        intent.putExtra("INTENT_PRINT_BATCH_INFO", (Serializable) comPackages);
        startActivity(intent);
    }

    @Override
    protected InStorageResultPresenter createPresenter() {
        return new InStorageResultPresenter();
    }

    /**
     * Closing returns the user to add another package without posting the completion event.
     */
    public void goOnAdd(View view) {
        finish();
    }

    /**
     * Unlike goOnAdd, this posts the event on the default EventBus before closing.
     */
    public void complete(View view) {
        //发送包装录入完成通知
        EventBus.getDefault().post(new CompleteCollectPackageEvent());
        finish();
    }
}
