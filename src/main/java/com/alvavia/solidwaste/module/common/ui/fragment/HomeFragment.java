/*
 * Home tab showing the enterprise name, an unread-notice badge, a scan button and overview panels
 * chosen by the stored enterprise type code. Panels go into pandectStorageList in
 * initViewAndEvent, are refreshed by initData and destroyed in onDestroy. Switching enterprise
 * runs changeEnterprise, which opens GeneralSelectActivity with request id R.id.tvEntName. The
 * reply arrives on EventBus in onBatchChange, goes to the presenter's changeEnt, and ends in
 * showChangeEntSuccess or onChangeEntError. Subclasses reuse the bound views and override the
 * setup hooks.
 */
package com.alvavia.solidwaste.module.common.ui.fragment;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.alvavia.commonlib.constant.CommonConstants;
import com.alvavia.commonlib.model.entity.EnterpriseInfoEntity;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.constant.AppConfig;
import com.alvavia.erp.baselib.entity.BaseEvent;
import com.alvavia.erp.baselib.mvp.base.BaseFragment;
import com.alvavia.erp.baselib.net.ApiCenter;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralSelectItemEntity;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralSelectResponseEntity;
import com.alvavia.solidwaste.module.common.mvp.presenter.main.HomePresenter;
import com.alvavia.solidwaste.module.common.mvp.view.main.HomeView;
import com.alvavia.solidwaste.module.common.mvp.view.main.PandectView;
import com.alvavia.solidwaste.module.common.ui.activity.AllRoundScannerActivity;
import com.alvavia.solidwaste.module.common.ui.activity.GeneralSelectActivity;
import com.alvavia.solidwaste.module.common.ui.activity.MainActivity;
import com.alvavia.solidwaste.module.common.ui.widget.DynamicMessageStorage;
import com.alvavia.solidwaste.module.common.ui.widget.PandectStorage;
import com.alvavia.solidwaste.module.common.ui.widget.PandectTransport;
import com.alvavia.solidwaste.module.notice.activity.NoticeActivity;
import com.alvavia.solidwaste.utils.AntiShakeUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeView {

    /**
     * Shared by initViewAndEvent, initData and onDestroy; every panel added here gets initData and
     * onDestroy forwarded.
     */
    private List<PandectView> pandectStorageList = new ArrayList<>();
    @BindView(R.id.btn_notice)
    ImageView btnNotice;
    @BindView(R.id.btn_scan)
    ImageView btnScan;
    @BindView(R.id.unreadTv)
    TextView unreadTv;

    @BindView(R.id.tvEntName)
    TextView tvEntName;
    
    @BindView(R.id.llContent)
    LinearLayout llContent;

    private ArrayList<GeneralSelectItemEntity> listEnterprise;
    /**
     * Not reset between calls, so when no stored enterprise matches the current id the index from
     * the previous call is passed on, or 0 on the first.
     */
    private int selectPosition;

    public static HomeFragment getInstance(){
        return new HomeFragment();
    }

    /**
     * setEntNameText posts this event itself; when this fragment is registered, a MAIN subscriber
     * posted to from the main thread runs at once, so in initViewAndEvent this initData happens
     * before any panels are added.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnterpriseChoose(EnterpriseInfoEntity event){
        //更新当前页面数据
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHasReadSuccess(BaseEvent baseEvent){
        // Only a successful result from the notice detail screen triggers a fresh unread count.
        if (baseEvent.getRequestId() == CommonConstants.REQUEST_NoticeDetailActivity
                && baseEvent.isSuccess()){
            getUnreadCount();
        }
    }

    @Override
    protected boolean isAddStatusBar() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Panels are destroyed after the base teardown; an exception from one is printed and stops
        // the loop for the rest.
        try {
            if (pandectStorageList != null) {
                for (PandectView pandectStorage : pandectStorageList) {
                    pandectStorage.onDestroy();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @OnClick({R.id.btn_notice, R.id.llEntName})
    protected void onClick(View view){
        // Clicks judged invalid by AntiShakeUtils are dropped.
        if (AntiShakeUtils.isInvalidClick(view)){
            return;
        }
        switch (view.getId()){
            case R.id.btn_notice:
                startActivity(new Intent(getActivity(), NoticeActivity.class));
                break;

            case R.id.llEntName:
                changeEnterprise();
                break;
        }
    }

    private void changeEnterprise(){
        listEnterprise = new ArrayList<>();
        List<EnterpriseInfoEntity> entityList;
        try {
            // The enterprise list is JSON saved in preferences; unparsable text logs and returns,
            // and a null result returns too, so no selector opens. With entries A and B and
            // current id B, the list holds both and selectPosition is 1.
            entityList = GsonUtils.fromJson(SPUtils.getInstance().getString("cc.alvavia.solidwaste.ENTS"),
                    new TypeToken<List<EnterpriseInfoEntity>>(){}.getType());
        }catch (Exception e){
            LogUtils.d("选择企业json转换异常" + e.getMessage());
            return;
        }

        if (entityList == null){
            return;
        }
        for (int i = 0; i < entityList.size(); i++) {
            EnterpriseInfoEntity ent = entityList.get(i);
            listEnterprise.add(new GeneralSelectItemEntity(ent.getEntId(), ent.getEntName(), ent));
            if (ent.getEntId().equals(MyApp.getInstance().getEntId())){
                //选中
                selectPosition = i;
            }
        }

        // The request id R.id.tvEntName is how onBatchChange recognises the answer.
        GeneralSelectActivity.start(listEnterprise, selectPosition, R.id.tvEntName, "选择企业");
    }

    /**
     * 设置企业名称
     */
    protected void setEntNameText(){
        // Falls back to the app name when no enterprise name is saved.
        String entName = SPUtils.getInstance().getString("cc.alvavia.solidwaste.ENT_NAME", getString(R.string.app_name));
        tvEntName.setText(entName);
        EventBus.getDefault().post(new EnterpriseInfoEntity());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBatchChange(GeneralSelectResponseEntity event){
        if (event == null){
            return;
        }
        // Selections for other request ids are ignored; the item's obj is the EnterpriseInfoEntity
        // stored by changeEnterprise.
        if (event.getRequestId() == R.id.tvEntName){
            //企业切换
            ToastUtils.showShort("企业切换中，请稍后..");

            EnterpriseInfoEntity entity = (EnterpriseInfoEntity) event.getEntity().getObj();
            mvpPresenter.changeEnt(entity.getEntId(), entity);
        }
    }

    @Override
    protected void initViewAndEvent() {
        // Subclasses calling super may turn refresh off again afterwards.
        setRefreshEnabled(true);

        setEntNameText();

        //受限用户隐藏扫码按钮
        MainActivity activity = (MainActivity) getActivity();
        // The cast above throws unless the host is a MainActivity.
        if(activity.isLimit){
            btnScan.setVisibility(View.GONE);
        }

        String entTypeCode = SPUtils.getInstance().getString("cc.alvavia.solidwaste.SP_ENT_TYPE_CODE");

        // QYSX_CF and QYSX_CZ get the storage overview and dynamic message panels, QYSX_YS gets
        // the transport panel, and any other code gets none; -1 and -2 are MATCH_PARENT and
        // WRAP_CONTENT.
        if ("QYSX_CF".equals(entTypeCode)
                || "QYSX_CZ".equals(entTypeCode)){
            PandectStorage pandectStorage = new PandectStorage(getContext());
            llContent.addView(pandectStorage, new LinearLayout.LayoutParams(-1, -2));
            pandectStorageList.add(pandectStorage);

            DynamicMessageStorage dynamicMessageStorage = new DynamicMessageStorage(getContext());
            llContent.addView(dynamicMessageStorage, new LinearLayout.LayoutParams(-1, -2));
            pandectStorageList.add(dynamicMessageStorage);
        }else if ("QYSX_YS".equals(entTypeCode)){
            PandectTransport pandectTransport = new PandectTransport(getContext());
            llContent.addView(pandectTransport, new LinearLayout.LayoutParams(-1, -2));
            pandectStorageList.add(pandectTransport);

            if (!AppConfig.PROVINCE_CODE.contains("anhui")) {
                //非安徽隐藏首页扫码按钮
                btnScan.setVisibility(View.GONE);
            }
        }


        // The click handler is set whatever the button's visibility and opens the scanner with
        // type 3 and the batch explanation text.
        getView().findViewById(R.id.btn_scan).setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(v)) {
                return;
            }
            Intent intent = new Intent(getContext(), AllRoundScannerActivity.class);
            intent.putExtra("INTENT_SCANNER_EXPLAIN", getString(R.string.all_round_scanner_explain_bath));
            intent.putExtra("INTENT_SCANNER_TYPE", 3);
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {
        //3s 后自动关闭刷新状态
        try {
            // A Handler on the calling thread's looper turns the refresh indicator off after 3000
            // ms whether or not loading is done.
            new Handler().postDelayed(() -> {
                setRefreshing(false);
            }, 3000);

            if (pandectStorageList != null) {
                for (PandectView pandectStorage : pandectStorageList) {
                    pandectStorage.initData();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        //查询未读条数
        getUnreadCount();
    }

    @OnClick
    public void onViewClicked() {

    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_home;
    }

    @Override
    public void showHasNewVersion() {

    }

    @Override
    public void logOutBack() {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void showUnreadCount(double count) {
        // The double is truncated for display, so 3.7 shows 3; zero or less hides the badge.
        unreadTv.setText(""+(int) count);
        if (count > 0){
            unreadTv.setVisibility(View.VISIBLE);
        }else {
            unreadTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void showChangeEntSuccess(EnterpriseInfoEntity selectEnt, String token) {
        //企业切换成功

        //成功之后本地缓存企业信息
        if (!StringUtils.isEmpty(token)){
            MyApp.getInstance().setToken(token);
            SPUtils.getInstance().put("cc.alvavia.solidwaste.TOKEN", token);
        }

        // The old type code is read before it is overwritten below; the flag is true only when an
        // old code exists and differs from the new type.
        String oldEntTypeCode = SPUtils.getInstance().getString("cc.alvavia.solidwaste.SP_ENT_TYPE_CODE");
        boolean isGoActivity = false;
        if (!StringUtils.isEmpty(oldEntTypeCode)){
            isGoActivity = !oldEntTypeCode.equals(selectEnt.getEntType());
        }
        ToastUtils.showShort("切换成功");

        // The selected enterprise's id, name, types, canton, attributes and collect object (both
        // as JSON), weighbridge and transfer type are saved to preferences.
        MyApp.getInstance().setEntId(selectEnt.getEntId());
        SPUtils.getInstance().put("cc.alvavia.solidwaste.ENT_ID", selectEnt.getEntId());
        SPUtils.getInstance().put("cc.alvavia.solidwaste.ENT_NAME", selectEnt.getEntName());
        SPUtils.getInstance().put("cc.alvavia.solidwaste.SP_ENT_MANIFEST_TYPE", selectEnt.getEntManifestType());
        SPUtils.getInstance().put("cc.alvavia.solidwaste.SP_ENT_TYPE_CODE", selectEnt.getEntType());
        SPUtils.getInstance().put("cc.alvavia.solidwaste.SP_ENT_CANTON", selectEnt.getCanton());
        SPUtils.getInstance().put("cc.alvavia.solidwaste.SP_ENT_ATTRIBUTE", GsonUtils.toJson(selectEnt.getEntAttributes()));
        SPUtils.getInstance().put("cc.alvavia.solidwaste.SP_ENT_COLLECT_OBJECT", GsonUtils.toJson(selectEnt.getCollectObject()));
        SPUtils.getInstance().put("cc.alvavia.solidwaste.IS_HAS_DEVICE", selectEnt.getWeighBridge());
        SPUtils.getInstance().put("cc.alvavia.solidwaste.SP_ENT_TRANSFER_TYPE", selectEnt.getTransferType());

        // The ApiCenter server map is cleared after the switch, then MainActivity rebuilds its
        // views for the new type.
        ApiCenter.getInstance().clearServerMap();

        MyApp.getInstance().setEntType(selectEnt.getEntType());
        //重新加载页面
        ((MainActivity)getActivity()).initViewAndEvent();

        // The loading dialog is hidden only after the views are rebuilt.
        hideLoadingDialog();
    }

    /**
     * Checks the attributes JSON as plain text, so a stored value like ["MICRO_ENT"] returns true;
     * an empty or missing value returns false.
     */
    private boolean isSmallEnt(){
        String entAttribute = SPUtils.getInstance().getString("cc.alvavia.solidwaste.SP_ENT_ATTRIBUTE");
        if (!TextUtils.isEmpty(entAttribute)){
            return entAttribute.contains("AUTOOILPRODUCTION")
                    || entAttribute.contains("SCIENTIFICUNIVERSITY") // 科研
                    || entAttribute.contains("MICRO_ENT"); // 微型企业
        }
        return false;
    }

    @Override
    public void onChangeEntError(String msg) {
        // Failure hides the dialog and shows the server message.
        hideLoadingDialog();
        ToastUtils.showShort(msg);
    }

    private void getUnreadCount(){
        mvpPresenter.listNotice();
    }
}
