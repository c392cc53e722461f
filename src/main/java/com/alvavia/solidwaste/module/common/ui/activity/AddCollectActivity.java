/*
 * Lets the user build and upload one collection record made of the collected party, a licence and
 * the waste packages. Licences load first, and their callback fills the licence picker,
 * auto-selects a single licence and only then copies in any record passed for editing, because
 * deal-type filtering needs the loaded licences. Other screens send results back through EventBus:
 * the chosen party, the Collect object, added packages and the licence choice. Every change to the
 * package list is followed by countTotal, and upload sends the assembled Collect through the
 * presenter, then posts a list refresh and closes.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.commonlib.utils.DeviceUtils;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.Collect;
import com.alvavia.solidwaste.module.common.model.entitys.CollectEnt;
import com.alvavia.solidwaste.module.common.model.entitys.CollectLicense;
import com.alvavia.solidwaste.module.common.model.entitys.CollectPackage;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralSelectItemEntity;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralSelectResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.eventbus.AddCollectEvent;
import com.alvavia.solidwaste.module.common.model.entitys.eventbus.AddEntCollectEvent;
import com.alvavia.solidwaste.module.common.model.entitys.eventbus.AddWasteCollectEvent;
import com.alvavia.solidwaste.module.common.model.entitys.eventbus.RefreshCollectListEvent;
import com.alvavia.solidwaste.module.common.mvp.presenter.AddCollectPresenter;
import com.alvavia.solidwaste.module.common.mvp.view.AddCollectView;
import com.alvavia.solidwaste.module.common.ui.adapter.CollectAddWasteAdpater;
import com.alvavia.solidwaste.utils.DateUtil;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddCollectActivity extends BaseActivity<AddCollectPresenter> implements AddCollectView {

    @BindView(R.id.txtEntName)
    TextView txtEntName;
    @BindView(R.id.txtTime)
    TextView txtTime;
    @BindView(R.id.txtAddress)
    TextView txtAddress;
    @BindView(R.id.txtLicenseName)
    TextView txtLicenseName;
    @BindView(R.id.txtTotal)
    TextView txtTotal;
    @BindView(R.id.rvWaste)
    RecyclerView rvWaste;
    /**
     * Record that gets uploaded; it comes from the edit intent or from an AddCollectEvent and is
     * null until one of them arrives.
     */
    private Collect collect;
    /**
     * Selected collected party; null means none is chosen yet, which is what checkEnt and addEnt
     * test.
     */
    private CollectEnt collectEnt;

    private CollectAddWasteAdpater wasteAdpater;
    /**
     * Packages shown in rvWaste; the adapter is given this list, and each add or remove here is
     * followed by notifyDataSetChanged and countTotal.
     */
    private List<CollectPackage> packageList;
    /**
     * Id of the chosen licence; while it is null, addWaste refuses to continue.
     */
    private String selectLicenseId;
    /**
     * Picker entries, one per distinct licence number; null until licences load, which addLicense
     * checks.
     */
    private List<GeneralSelectItemEntity> licenses;
    /**
     * Licence records from the last successful load; filterDealTypes picks from these by id.
     */
    private List<CollectLicense> collectLicenses = new ArrayList<>();
    /**
     * Loaded licence records whose id matches the chosen licence; this is the list passed to the
     * add-waste screen.
     */
    private List<CollectLicense> dealTypes = new ArrayList<>();

    /**
     * Package whose deletion is pending, kept so the success callback knows which item to remove.
     */
    private CollectPackage delettingCollectPackage;
    /**
     * Device id sent with delete requests; it stays null unless READ_PHONE_STATE was already
     * granted when the screen was set up.
     */
    private String deviceToken;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_collect;
    }

    @Override
    protected void initViewAndEvent() {
        setTitleText("收集登记");
        rvWaste.setNestedScrollingEnabled(false);
        // Shows the current time for display only; upload takes the collection date from the
        // record's create time instead.
        txtTime.setText(DateUtil.date2String(new Date(), new SimpleDateFormat("yyyy年MM月dd日 HH时mm分", Locale.getDefault())));
        packageList = new ArrayList<>();
        rvWaste.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        wasteAdpater = new CollectAddWasteAdpater();
        rvWaste.setAdapter(wasteAdpater);
        wasteAdpater.setNewData(packageList);
        // Tapping a package opens InStorageResultActivity in print-only mode, with a one-element
        // list holding that package's number.
        wasteAdpater.setOnItemClickListener((adapter, view, position) -> {
            CollectPackage cp = wasteAdpater.getItem(position);
            Intent intent = new Intent(this, InStorageResultActivity.class);
            List<String> needPrintParcelNos = new ArrayList<>();
            needPrintParcelNos.add(cp.getPackageNo());
            intent.putExtra("compackage.key", (Serializable) needPrintParcelNos);
            intent.putExtra("only.print", true);
            startActivity(intent);
        });

        // Inflated against rvWaste's parent without attaching it, so the adapter can show it while
        // the list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) rvWaste.getParent(), false);
        TextView empty_txt = emptyView.findViewById(R.id.txtNoData);
        empty_txt.setText("请点击右下角加号按钮\n添加危废");
        wasteAdpater.setEmptyView(emptyView);

        // The device id is read only if the phone-state permission is already held; no permission
        // request is made here.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            deviceToken = DeviceUtils.getDeviceId(getApplicationContext());
        }
    }

    @Override
    protected void initData() {
        // The dialog is closed again in onGetLicenseSuccess or onError.
        showLoadDialog("正在加载，请稍后...");
        Map<String, Object> map = new HashMap<>();
        map.put("enterpriseId", MyApp.getInstance().getEntId());
        map.put("collectingDate", DateUtil.todayYyyyMmDd());
        // Requests licences for the current enterprise and today's date; licence selection and
        // edit loading wait for this reply.
        mvpPresenter.getLicense(map);
    }

    /**
     * Fills the screen from a Collect passed under Collect.key when editing; it is called from
     * onGetLicenseSuccess so that filterDealTypes sees the loaded licences.
     */
    private void initDataByEdit() {
        collect = (Collect) getIntent().getSerializableExtra("Collect.key");
        // No extra means a new record, and collect stays null until an AddCollectEvent supplies
        // one.
        if (collect == null) return;
        txtEntName.setText(collect.getGeneratedObject());
        txtLicenseName.setText(collect.getLicenceNo());
        txtAddress.setText(collect.getCollectingAddress());
        if (null != collect.getDetailList() && collect.getDetailList().size() > 0) {
            packageList.addAll(collect.getDetailList());
        }
        wasteAdpater.setNewData(packageList);
        collectEnt = new CollectEnt();
        // SocialSource records map the generator onto person fields, and other types onto
        // enterprise fields; both take the same id, name, address and phone values from the
        // record.
        if (collect.getCollectingType().equals("SocialSource")) {
            collectEnt.setGeneratedObjectID(collect.getGeneratedObjectId());
            collectEnt.setGeneratedObject(collect.getGeneratedObject());
            collectEnt.setGeneratedAddress(collect.getGeneratedAddress());
            collectEnt.setGeneratedPerson(collect.getGeneratedPerson());
            collectEnt.setGeneratedPersonID(collect.getGeneratedPersonID());
            collectEnt.setPhone(collect.getPhone());
        } else {
            collectEnt.setEntType(collect.getCollectingType());
            collectEnt.setEnterpriseId(collect.getGeneratedObjectId());
            collectEnt.setEnterpriseName(collect.getGeneratedObject());
            collectEnt.setRegistrationAddress(collect.getGeneratedAddress());
            collectEnt.setContacts(collect.getGeneratedPerson());
            collectEnt.setContactsTel(collect.getPhone());
        }

        collectEnt.setGeneratedIdType("PERSONID");
        collectEnt.setCollectAddress(collect.getCollectingAddress());
        // Reuses the record's licence so addWaste works without picking a licence again, then
        // restores the matching deal types and the totals.
        selectLicenseId = collect.getLicenceId();
        filterDealTypes(selectLicenseId);
        countTotal();
    }

    /**
     * Needs at least one package, and it relies on collect being set; the record is filled in only
     * after the user confirms.
     */
    public void upload(View view) {
        if (!checkForm()) return;

        new AlertDialog.Builder(this).setMessage("您确定信息正确并保存吗？")
                .setPositiveButton(R.string.btn_text_confirm, (dialog, which) -> {
                    showLoadDialog("正在保存收集记录，请稍后...");
                    // Fields are assigned only after confirmation, so cancelling leaves collect
                    // unchanged.
                    collect.setDetailList(packageList);
                    collect.setCreateUserId(SPUtils.getInstance().getString("cc.alvavia.solidwaste.SP_USER_ID"));
                    collect.setCollectingDate(collect.getCreateTime());
                    collect.setDockingSource("PW");
                    mvpPresenter.uploadCollect(collect);
                }).setNegativeButton(R.string.btn_text_cancel, null).create().show();

    }

    /**
     * Asks before discarding a package; the deletion request is sent only on confirm.
     */
    public void deleteTip(CollectPackage cp) {
        new AlertDialog.Builder(this).setMessage("您确定要作废该包装吗？")
                .setPositiveButton(R.string.btn_text_confirm, (dialog, which) -> {
                    // Stored before the request so that onDeletePackageSuccess can remove exactly
                    // this item.
                    delettingCollectPackage = cp;
                    deletePackage(cp);
                }).setNegativeButton(R.string.btn_text_cancel, null).create().show();
    }

    /**
     * Builds a nested message: the outer map holds msgType, msgBody and token, and msgBody holds
     * entId plus a wastePackage map with the parcel id, the package number as batchNumber, the
     * collection type and deleteFlag 1.
     */
    private void deletePackage(CollectPackage cp) {
        showLoadDialog("正在删除包装，请稍后...");
        Map<String, Object> map1 = new HashMap<>();
        map1.put("id", cp.getParcelId());
        map1.put("batchNumber", cp.getPackageNo());
        map1.put("collectType", collect.getCollectingType());
        map1.put("deleteFlag", "1");
        Map<String, Object> map2 = new HashMap<>();
        map2.put("wastePackage", map1);
        map2.put("entId", MyApp.getInstance().getEntId());
        Map<String, Object> map = new HashMap<>();
        map.put("msgType", "sd_pw_delete_package");
        map.put("msgBody", map2);
        map.put("token", deviceToken);
        mvpPresenter.deletePackage(map);
    }

    @Override
    public void onDeletePackageSuccess() {
        hideLoadingDialog();
        if (delettingCollectPackage != null) {
            packageList.remove(delettingCollectPackage);
            wasteAdpater.notifyDataSetChanged();
            countTotal();
        }
    }

    /**
     * The only rule checked before upload is that the package list is not empty.
     */
    private boolean checkForm() {
        if (packageList == null || packageList.size() <= 0) {
            ToastUtils.showLong("请将表单填写完整！");
            return false;
        }
        return true;
    }

    /**
     * With no party yet, the user first picks a collection type; otherwise the existing party and
     * record are opened for editing, and the type is added only when a record exists.
     */
    public void addEnt(View view) {

        if (collectEnt == null) {
            startActivity(new Intent(this, ChooseCollectTypeActivity.class));
        } else {
            Intent intent = new Intent(this, AddCollectEntActivity.class);
            intent.putExtra("CollectEnt.key", collectEnt);
            intent.putExtra("Collect.key", collect);
            if (collect != null)
                intent.putExtra("collect.type.key", collect.getCollectingType());
            startActivity(intent);
        }
    }

    /**
     * Needs a party and loaded licences; the choice comes back as a GeneralSelectResponseEntity
     * tagged R.id.txtLicense, which onSelectEvent handles.
     */
    public void addLicense(View view) {
        if (!checkEnt()) return;
        if (licenses == null) {
            ToastUtils.showShort("未查询到许可证信息");
            return;
        }
        GeneralSelectActivity.start(licenses, -1, R.id.txtLicense, "选择许可证");
    }

    /**
     * Needs a party and a chosen licence; the new package comes back through an
     * AddWasteCollectEvent.
     */
    public void addWaste(View view) {
        if (!checkEnt()) return;
        if (null == selectLicenseId) {
            ToastUtils.showLong("请先选择许可证信息");
            return;
        }
        Intent intent = new Intent(this, AddWasteCollectActivity.class);
        intent.putExtra("Collect.key", collect);
        intent.putExtra("CollectEnt.key", collectEnt);
        intent.putExtra("CollectLicense.key", (Serializable) dealTypes);
        startActivity(new Intent(intent));
    }

    private boolean checkEnt() {
        if (collectEnt == null) {
            ToastUtils.showLong("请先选择收集对象！");
            return false;
        }
        return true;
    }

    @Override
    protected AddCollectPresenter createPresenter() {
        return new AddCollectPresenter();
    }

    /**
     * Sums packages by unit: 只 adds to a piece count, while 吨 adds directly, 千克 is divided by 1000
     * and 克 by 1000000, all into tonnes; other units count only toward the number of packages. For
     * example, 2 吨 and 500 千克 give 2.5 tonnes.
     */
    private void countTotal() {
        if (packageList == null) return;
        int totalNum = 0;
        double totalWeight = 0;
        for (CollectPackage cp : packageList) {
            if (cp.getUnitName().equals("只"))
                totalNum += cp.getConvertWeight();
            else if (cp.getUnitName().equals("吨")) totalWeight += cp.getConvertWeight();
            else if (cp.getUnitName().equals("千克")) totalWeight += cp.getConvertWeight() / 1000;
            else if (cp.getUnitName().equals("克")) totalWeight += cp.getConvertWeight() / 1000000;
        }

        // Weight shows at most four decimals, and each part is left out when it is zero, so one
        // package of 3 只 shows 共1个包装， 3只.
        txtTotal.setText("共" + packageList.size() + "个包装， "
                + (totalWeight > 0 ? new DecimalFormat("#.####").format(totalWeight) + "吨  " : "")
                + (totalNum > 0 ? totalNum + "只" : ""));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddWasteEvent(AddWasteCollectEvent event) {
        CollectPackage collectPackage = event.getCollectPackage();
        packageList.add(collectPackage);
        wasteAdpater.notifyDataSetChanged();
        countTotal();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddEntCollectEvent(AddEntCollectEvent event) {
        collectEnt = event.getCollectEnt();
        txtEntName.setText(collectEnt.getEnterpriseName());
        txtAddress.setText(event.getCurrentAddress());
        // Runs after txtAddress is set, because the record takes its collecting address from that
        // view.
        setCollectBySelectEnt();
    }

    /**
     * Copies the party's identity, contact and type into the record; it does nothing while collect
     * is null.
     */
    private void setCollectBySelectEnt() {
        if (collect == null)
            return;
        collect.setGeneratedObjectId(collectEnt.getEnterpriseId());
        collect.setGeneratedAddress(collectEnt.getRegistrationAddress());
        collect.setGeneratedObject(collectEnt.getEnterpriseName());
        collect.setGeneratedPerson(collectEnt.getContacts());
        collect.setPhone(collectEnt.getContactsTel());
        collect.setGeneratedIdType(collectEnt.getGeneratedIdType());
        collect.setGeneratedPersonID(collectEnt.getCertNo());
        collect.setCollectingAddress(txtAddress.getText().toString());
        collect.setCollectingType(collectEnt.getEntType());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddCollectEvent(AddCollectEvent event) {
        collect = event.getCollect();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectEvent(GeneralSelectResponseEntity entity) {
        if (entity == null) return;
        if (entity.getRequestId() == R.id.txtLicense) {
            selectLicenseId = entity.getEntity().getId();
            txtLicenseName.setText(entity.getEntity().getName());
            filterDealTypes(selectLicenseId);
        }
    }

    /**
     * Rebuilds dealTypes in place from every loaded licence record whose id equals licenseId; a
     * null licenseId matches nothing.
     */
    private void filterDealTypes(String licenseId) {
        dealTypes.clear();
        for (CollectLicense license : collectLicenses) {
            if (license.getId().equals(licenseId))
                dealTypes.add(license);
        }
    }


    @Override
    public void onGetLicenseSuccess(List<CollectLicense> collectLicenses) {
        hideLoadingDialog();
        if (collectLicenses != null && collectLicenses.size() > 0) {
            this.collectLicenses.clear();
            this.collectLicenses.addAll(collectLicenses);
        } else {
            ToastUtils.showLong("没有获取到许可证信息！无法添加收集记录!");
            return;
        }
        licenses = new ArrayList<>();
        // Keyed by licence number, so records sharing a number collapse into one picker entry that
        // carries the id of the last such record; entry order follows HashMap iteration, not the
        // response order.
        Map<String, String> hashMap = new HashMap<>();
        for (CollectLicense license : collectLicenses) {
            hashMap.put(license.getLicenceNo(), license.getId());
        }
        Set<String> keys = hashMap.keySet();
        for (String key : keys) {
            licenses.add(new GeneralSelectItemEntity(hashMap.get(key), key));
        }
        // With exactly one distinct licence number, that licence is selected automatically, using
        // the first record's id and number.
        if (hashMap.size() == 1) {
            selectLicenseId = collectLicenses.get(0).getId();
            txtLicenseName.setText(collectLicenses.get(0).getLicenceNo());
            filterDealTypes(selectLicenseId);
        }
        // Edit data is applied last, so the record's own licence overrides any automatic choice.
        initDataByEdit();
    }

    @Override
    public void onSaveCollectSuccess(Boolean aBoolean) {
        hideLoadingDialog();
        EventBus.getDefault().post(new RefreshCollectListEvent());
        ToastUtils.showLong("收集记录上传成功！");
        finish();
    }

    @Override
    public void onError(String msg) {
        hideLoadingDialog();
        ToastUtils.showLong(msg);
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this).setMessage("您确定结束当前操作吗？")
                .setPositiveButton(R.string.btn_text_confirm, (dialog, which) -> finish())
                .setNegativeButton(R.string.btn_text_cancel, null).create().show();
    }
}
