/*
 * Shows one collection record received in the intent under "Collect.key": a header of key-value
 * rows and a list of its waste packages. initData picks where the packages come from by status. A
 * waiting-upload record asks the presenter for its packages by collectId. Any other record asks
 * for the provincial detail and shows the first result's detailList. Alongside, getWastes loads
 * the waste dictionary into wasteInfos, which fillCollectPackage reads later. For waiting records,
 * both the edit button and upload first copy the listed packages into collect, and a successful
 * upload posts RefreshCollectListEvent and closes the page.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.Collect;
import com.alvavia.solidwaste.module.common.model.entitys.CollectPackage;
import com.alvavia.solidwaste.module.common.model.entitys.CollectStatus;
import com.alvavia.solidwaste.module.common.model.entitys.KeyValue;
import com.alvavia.solidwaste.module.common.model.entitys.WasteSiteEntity;
import com.alvavia.solidwaste.module.common.model.entitys.eventbus.RefreshCollectListEvent;
import com.alvavia.solidwaste.module.common.mvp.presenter.CollectDetailPresenter;
import com.alvavia.solidwaste.module.common.mvp.view.CollectDetailView;
import com.alvavia.solidwaste.module.common.ui.adapter.CollectWasteAdpater;
import com.alvavia.solidwaste.module.common.ui.adapter.KeyValueInfoAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 收集台账详情
 */
public class CollectDetailActivity extends BaseActivity<CollectDetailPresenter> implements CollectDetailView {
    /**
     * These view fields are assigned by CollectDetailActivity_ViewBinding through ButterKnife, so
     * they cannot be private.
     */
    @BindView(R.id.rvEntInfo)
    RecyclerView rvEntInfo;
    @BindView(R.id.rvWaste)
    RecyclerView rvWaste;
    @BindView(R.id.clBottom)
    ConstraintLayout clBottom;
    @BindView(R.id.btnUpload)
    TextView btnUpload;
    @BindView(R.id.btnEditTip)
    TextView btnEditTip;

    private KeyValueInfoAdapter adapter;
    /**
     * Stays null until the first package response arrives, which is why fillCollectInfo and upload
     * check it for null.
     */
    private CollectWasteAdpater wasteAdpater;

    /**
     * Read from the intent in initData, then changed in place by fillCollectInfo and upload before
     * it is sent to the presenter or to AddCollectActivity.
     */
    private Collect collect;//收集记录实体信息
    /**
     * Null until onGetWastesSuccess runs; until then fillCollectPackage skips the dictionary
     * lookup.
     */
    private List<WasteSiteEntity> wasteInfos;//废物基础字典数据

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_collect_detail;
    }

    @Override
    protected void initViewAndEvent() {
        setTitleText("收集详情");

        // Both lists have nested scrolling turned off so they scroll with the page around them
        // rather than on their own.
        rvEntInfo.setNestedScrollingEnabled(false);
        rvWaste.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initData() {
        collect = (Collect) getIntent().getSerializableExtra("Collect.key");//获取传入的collect对象

        showCollectInfo();//显示收集台账头部信息
        getWastes();//获取废物编码和废物单位数据字典

        // The negation sends a null status, and every status other than WAIT_UPLOAD, to the
        // provincial detail query. For example, a record with a null status calls
        // getProvinceCollectDetails.
        if (!(collect.getStatus() != null && collect.getStatus().equals(CollectStatus.WAIT_UPLOAD.getCode()))) {//不是待上传状态
            getProvinceCollectDetails();//查询台账详情
        } else {
            //待上传的，查询包装列表
            getWastePackage();//查询包装列表，
        }
    }

    private void showCollectInfo() {
        // The package list gets its layout manager here, but its adapter is only attached later in
        // onGetCollectWastesSuccess.
        rvWaste.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvEntInfo.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = new KeyValueInfoAdapter();
        rvEntInfo.setAdapter(adapter);

        //显示头部数据
        List<KeyValue> list = new ArrayList<>();
        list.add(new KeyValue("收集对象：", collect.getGeneratedObject()));//generatedObject
        list.add(new KeyValue("收集地点：", collect.getCollectingAddress()));//collectingAddress字段
        list.add(new KeyValue("收集时间：", collect.getCreateTime()));
        list.add(new KeyValue("联系人：", collect.getGeneratedPerson()));
        list.add(new KeyValue("联系方式：", collect.getPhone()));
        list.add(new KeyValue("联系地址：", collect.getGeneratedAddress()));
        adapter.setNewData(list);

        //待上传状态，可以修改，和上传
        if (collect.getStatus() != null && collect.getStatus().equals(CollectStatus.WAIT_UPLOAD.getCode())) {
            clBottom.setVisibility(View.VISIBLE);
            btnUpload.setVisibility(View.VISIBLE);

            setEdit(true);
        }
    }

    /**
     * 是否可以编辑，右上角“编辑”按钮
     *
     * @param enable
     */
    private void setEdit(boolean enable) {
        if (enable) {
            setRightBtnTextAndClickEvent("编辑", view -> {
                toEditPage();
            });
        } else {
            // Empty text with a null listener removes the edit action from the title bar.
            setRightBtnTextAndClickEvent("", null);
        }
    }

    //修改，跳转至新增页面，携带Collect对象
    private void toEditPage() {
        // The packages are copied first so the edit page receives the list as it is shown here.
        fillCollectInfo();//把当前收集台账页面包装列表数据拷贝到当前Collect对象中

        Intent intent = new Intent(this, AddCollectActivity.class);
        intent.putExtra("Collect.key", collect);
        startActivity(intent);
        // This page closes, so the edit page takes its place.
        finish();//先关闭本页面
    }

    //把当前收集台账页面包装列表数据拷贝到当前Collect对象中
    private void fillCollectInfo() {
        //先获取包装数据
        List<CollectPackage> packages = wasteAdpater == null ? new ArrayList<>() : wasteAdpater.getData();
        // With no packages, collect keeps whatever detailList it already had.
        if (packages.size() <= 0) {
            return;
        }

        for (CollectPackage cp : packages) {
            fillCollectPackage(cp);
        }

        collect.setDetailList(packages);//传入废物包装列表
        // busiStatus is cleared on collect before it is edited or uploaded.
        collect.setBusiStatus("");
    }

    //上传按钮
    public void upload(View view) {
        if (wasteAdpater == null || wasteAdpater.getData().size() <= 0) {
            ToastUtils.showLong("没有包装信息，不可上传！");
            return;
        }

        // The dialog is hidden again by onSaveCollectSuccess or onError.
        showLoadDialog("正在上传收集记录，请稍后...");

        fillCollectInfo();
        //上传，设置创建人，和创建时间
        collect.setCreateUserId(SPUtils.getInstance().getString("cc.alvavia.solidwaste.SP_USER_ID"));//获取一下最新的
        collect.setCollectingDate(collect.getCreateTime());//设置收集时间

        //上传收集记录
        mvpPresenter.uploadCollect(collect);
    }

    //根据包装列表查询的字段进行填充
    private void fillCollectPackage(CollectPackage cp) {
        // Copies the list-side fields into the fields the upload uses. For example, packageNum
        // goes into both batchCode and packageNo, and wasteCode "A" with wasteName "B" gives
        // matName "A_B".
        cp.setEnterpriseId(cp.getEntId());
        cp.setBatchCode(cp.getPackageNum());
        cp.setContainerType(cp.getPackageType());
        cp.setGeneratedWasteName(cp.getWasteName());
        cp.setQuantity(cp.getWeight());
        cp.setPackageNo(cp.getPackageNum());
        cp.setMatName(cp.getWasteCode() + "_" + cp.getWasteName());
        cp.setConvertWeight(cp.getWeight());

        // Without the dictionary, only the copies above are made, and unit, code and disposal stay
        // unset.
        if (wasteInfos == null) {
            return;
        }
        //根据废物id填入废物编码，单位，处理方式
        for (WasteSiteEntity wasteInfo : wasteInfos) {
            if (cp.getGeneratedWasteId().equals(wasteInfo.getId())) {
                cp.setUnitId(wasteInfo.getUnitId());
                cp.setWasteId(wasteInfo.getWasteCodeId());
                cp.setWasteCodeId(wasteInfo.getWasteCodeId());
                cp.setDisType(wasteInfo.getDisType());
                cp.setDisTypeId(wasteInfo.getDisTypeId());
                cp.setConversion(wasteInfo.getConversion());
            }
        }
    }

    @Override
    public void onSaveCollectSuccess(Boolean result) {
        hideLoadingDialog();
        // CollectRecordsActivity listens for this event and reloads its list.
        EventBus.getDefault().post(new RefreshCollectListEvent());

        ToastUtils.showLong("收集记录上传成功！");
        finish();
    }

    //查询包装列表
    private void getWastePackage() {
        showLoadDialog("正在查询详情，请稍后...");
        Map<String, Object> params = new HashMap<>();
        // A size of 1000 fetches every package in one request, so there is no paging here.
        params.put("size", 1000);
        params.put("current", current);
        params.put("collectId", collect.getId());
        mvpPresenter.getCollectedWastes(params);
    }

    //查询台账详情和包装列表数据
    private void getProvinceCollectDetails() {
        showLoadDialog("正在查询详情，请稍后...");
        Map<String, Object> params = new HashMap<>();

        // Only the first record of the result is used, so one item is requested.
        params.put("size", 1);
        params.put("current", current);
        params.put("id", collect.getId());
        mvpPresenter.getProvinceCollectDetails(params);
    }

    //查询包装列表
    private void getProvincePackages() {
        showLoadDialog("正在查询详情，请稍后...");
        Map<String, Object> params = new HashMap<>();
        params.put("size", 1000);
        params.put("current", current);
        params.put("id", collect.getId());
        mvpPresenter.getProvincePackages(params);
    }

    //查询废物编码和废物单位
    private void getWastes() {
        // No loading dialog is shown here. The result arrives through onGetWastesSuccess,
        // independently of the detail query.
        Map<String, Object> params = new HashMap<>();
        params.put("enterpriseId", MyApp.getInstance().getEntId());
        params.put("licenceNO", collect.getLicenceNo());
        mvpPresenter.getWastes(params);
    }

    @Override
    public void onGetCollectWastesSuccess(List<CollectPackage> list) {
        hideLoadingDialog();
        // Each response replaces the adapter, so a repeated call shows only the latest list.
        wasteAdpater = new CollectWasteAdpater();
        rvWaste.setAdapter(wasteAdpater);
        wasteAdpater.setNewData(list);

        //跳转到详情页面
        wasteAdpater.setOnItemClickListener((adapter, view, position) -> {
            CollectPackage collectPackage = wasteAdpater.getItem(position);
            Intent intent = new Intent(CollectDetailActivity.this, InStorageResultActivity.class);

            //待上传，传包装编号
            if (!TextUtils.isEmpty(collect.getStatus()) && collect.getStatus().equals(CollectStatus.WAIT_UPLOAD.getCode())) {
                List<String> packageNos = new ArrayList<>();
                packageNos.add(collectPackage.getPackageNum());
                intent.putExtra("compackage.key", (Serializable) packageNos);
            } else {
                //其他状态，传全部数据过去
                intent.putExtra("collectpackage.key", collectPackage);
            }

            startActivity(intent);
        });
    }

    @Override
    public void onGetCollectDetailSuccess(List<Collect> list) {
        hideLoadingDialog();
        //取第一条台账详情，显示包装列表信息
        if (list != null && list.size() > 0) {
            Collect data = list.get(0);//台账详情

            List<CollectPackage> details = list.get(0).getDetailList();
            // The record's contact, address, abbreviation and enterprise name are copied onto each
            // package, so the package page opened from the list gets them.
            for (CollectPackage cp : details) {
                cp.setContacts(data.getContacts());
                cp.setContactsPhone(data.getContactsPhone());
                cp.setAddress(data.getAddress());
                cp.setAbbreviation(data.getAbbreviation());
                cp.setEntName(data.getEnterpriseName());
            }

            //包装列表数据
            onGetCollectWastesSuccess(details);
        }
    }

    @Override
    public void onGetWastesSuccess(List<WasteSiteEntity> data) {
        this.wasteInfos = data;
    }

    @Override
    protected CollectDetailPresenter createPresenter() {
        return new CollectDetailPresenter();
    }

    @Override
    public void onError(String msg) {
        // This handles failures from every query and from upload, so the dialog shown by any of
        // them is closed.
        hideLoadingDialog();
        ToastUtils.showShort(msg);
    }
}
