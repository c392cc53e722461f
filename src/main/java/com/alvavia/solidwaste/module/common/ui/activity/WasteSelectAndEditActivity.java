/*
 * Lets the user pick or edit one waste entry of a transfer manifest: disposition type, waste,
 * features, pattern, container type, material and count, plus the batches taken from stock. The
 * Intent supplies the receiving enterprise, the entries already on the manifest and, when editing,
 * the entry itself. The presenter loads option lists into the show* callbacks. Selection screens
 * are keyed by the tapped view id and report back through EventBus handlers that mutate the shared
 * wasteInfoBean and batchList. On confirm the fields are validated and a total quantity is summed
 * from the batches. Unit mixing is checked, then a WasteChangeEvent is posted and the screen
 * closes.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.alvavia.commonlib.ui.dialog.DefaultDialogBuilder;
import com.alvavia.commonlib.widget.HorizontalInputItem;
import com.alvavia.commonlib.widget.HorizontalSelectItem;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.CreateTransferManifestWasteInfoBean;
import com.alvavia.solidwaste.module.common.model.entitys.DispositionTypeEntity;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralChecksItemEntity;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralChecksResultEntity;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralSelectItemEntity;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralSelectResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.ProvinceWebConfig;
import com.alvavia.solidwaste.module.common.model.entitys.ReceiveEnterpriseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.WasteInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.WebCodeValueEntity;
import com.alvavia.solidwaste.module.common.model.entitys.eventbus.BatchListChangeEvent;
import com.alvavia.solidwaste.module.common.model.entitys.eventbus.WasteChangeEvent;
import com.alvavia.solidwaste.module.common.mvp.presenter.WasteSelectAndEditPresenter;
import com.alvavia.solidwaste.module.common.mvp.view.WasteSelectAndEditView;
import com.alvavia.solidwaste.module.common.ui.adapter.SelectBatchAdapter;
import com.alvavia.solidwaste.utils.AntiShakeUtils;
import com.alvavia.solidwaste.utils.StringUtil;
import com.alvavia.solidwaste.utils.WeightInputFilter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 说明: 危废选择、编辑页
 */
public class WasteSelectAndEditActivity extends BaseActivity<WasteSelectAndEditPresenter> implements WasteSelectAndEditView {
    @BindView(R.id.hsWasteName)
    HorizontalSelectItem hsWasteName;               // 选择危废名称
    @BindView(R.id.hsDisposeType)
    HorizontalSelectItem hsDisposeType;             // 经营方式
    @BindView(R.id.hsWasteCode)
    HorizontalSelectItem hsWasteCode;               // 危废代码
    @BindView(R.id.hsHarmfulComponents)
    HorizontalInputItem hsHarmfulComponents;        // 主要危废成分信息
    @BindView(R.id.hsEmergencyMeasure)
    HorizontalInputItem hsEmergencyMeasure;         // 应急措施
    @BindView(R.id.hsEmergencyEquipment)
    HorizontalInputItem hsEmergencyEquipment;       // 应急设备
    @BindView(R.id.hsFeatures)
    HorizontalSelectItem hsFeatures;                // 危废特性
    @BindView(R.id.hsPattern)
    HorizontalSelectItem hsPattern;                 // 选择危废形态
    @BindView(R.id.hsContainerType)
    HorizontalSelectItem hsContainerType;           // 容器类型
    @BindView(R.id.hsMaterialType)
    HorizontalSelectItem hsMaterialType;            // 容器材质
    @BindView(R.id.hiContainerCount)
    HorizontalInputItem hiContainerCount;           // 容器数量
    @BindView(R.id.btnParcelList)
    Button btnParcelList;                           // 选择批号
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.rv)
    RecyclerView rv;                                // 已选批次列表
    @BindView(R.id.tv_parcel_list_title)
    TextView tvParcelListTitle;                     // 已选批号标题

    private boolean isCreate;                       // true 新增   false编辑
    /**
     * Set once per activity instance from the clock. It is sent to the batch screen, and
     * onBatchListChange applies only events that carry this same id, so batch results meant for
     * another screen are ignored.
     */
    private long REQUEST_ID = System.currentTimeMillis();

    /**
     * Entries already on the manifest, as passed by the caller. When editing, the checks treat a
     * list of exactly one entry as the entry under edit and skip the cross-entry rules.
     */
    private ArrayList<CreateTransferManifestWasteInfoBean> wasteInfoBeans;          // 当前已被选择的危废集合
    /**
     * Working copy that every selection handler writes into. setWasteInfo sends this object back
     * in the WasteChangeEvent.
     */
    private CreateTransferManifestWasteInfoBean wasteInfoBean;                      // 当前选择的危废

    /**
     * Row source for the batch RecyclerView. Code below changes it in place with clear and addAll,
     * then calls notifyDataSetChanged.
     */
    private ArrayList<BatchInfoEntity> batchList = new ArrayList<>();
    private SelectBatchAdapter selectBatchAdapter;

    private ArrayList<GeneralSelectItemEntity> listDispositionType = new ArrayList<>();   // 经营方式类型集合
    private ArrayList<GeneralChecksItemEntity> listPattern = new ArrayList<>();           // 废物形态集合
    private ArrayList<GeneralChecksItemEntity> listFeatures = new ArrayList<>();          // 危废特性集合
    private ArrayList<GeneralSelectItemEntity> listWaste = new ArrayList<>();             // 危废名称集合
    private ArrayList<GeneralSelectItemEntity> listContainerType = new ArrayList<>();     // 包装类型集合
    private ArrayList<GeneralSelectItemEntity> listMaterialType = new ArrayList<>();      // 包装材质集合

    /**
     * Code string of the chosen disposition type. It is sent to the waste-list request together
     * with the selectDispositionType entity.
     */
    private String selectedDispositionType;         // 当前选择的经营方式类型
    private DispositionTypeEntity selectDispositionType;        // 当前选择的经营方式
    /**
     * The -1 values mean nothing is chosen yet. These positions are handed to the selection
     * screens so they can mark the current choice.
     */
    private int selectPositionDispositionType = -1;        // 当前选择的经营方式类型
    private int selectPositionWaste = -1;        // 当前选择的危废
    private int selectPositionContainerType = -1;        // 当前选择的包装类型
    private int selectPositionMaterialType = -1;        // 当前选择的包装材质
    private ReceiveEnterpriseEntity selectReceiveEnterpriseInfo;           // 当前选择的接收企业
    /**
     * Holds the waste code when transferManifestType is "2", and otherwise the generated waste id.
     * checkWasteRepetition uses it to skip the entry being edited.
     */
    private String createdGeneratedWasteId;         // 编辑状态下本身危废的id

    /**
     * Defaults to "1" when the Intent gives none. The value "2" switches the identity key from
     * generated waste id to waste code and turns on batch locking.
     */
    private String transferManifestType;            // 转移类型
    /**
     * Replaced by the server value in showWebConfig. It keeps "0" if no config arrives.
     */
    private String entManifestType = "0";                // 为 "0" 时不同危废代码的废物不能一起转移

    @Override
    protected void initViewAndEvent() {
        setTitleText(R.string.activity_wastes_electand_edit_title);             // 设置头部标题
        // Also read again in initData. initData dereferences it for the disposition request, so
        // the caller must supply this extra.
        selectReceiveEnterpriseInfo = (ReceiveEnterpriseEntity) getIntent().getSerializableExtra("INTENT_RECEIVE_ENTERPRISE_INFO");       // 当前选择的接收企业
        initRv();

        hiContainerCount.getValueTextView().setFilters(new InputFilter[]{new WeightInputFilter()});
        // Only digits can be typed. setWasteInfo stores the trimmed text as the container number.
        hiContainerCount.getValueTextView().setInputType(InputType.TYPE_CLASS_NUMBER);              //只能输入数字
    }

    /**
     * 初始化批号列表
     */
    private void initRv() {
        // Runs from initViewAndEvent. initData calls notifyDataSetChanged on the adapter built
        // here, so in edit mode it needs this adapter to exist already.
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        batchList = new ArrayList<>();
        selectBatchAdapter = new SelectBatchAdapter(R.layout.item_batch_select_list);
        // The adapter is given the batchList instance. Later updates must keep changing that same
        // list rather than assigning a new one.
        selectBatchAdapter.setNewData(batchList);
        rv.setAdapter(selectBatchAdapter);
    }

    @Override
    protected void initData() {
        // A missing or empty extra is treated as type "1".
        transferManifestType = StringUtils.isEmpty(getIntent().getStringExtra("INTENT_TRANSFER_MANIFEST_TYPE")) ? "1" : getIntent().getStringExtra("INTENT_TRANSFER_MANIFEST_TYPE");
        selectReceiveEnterpriseInfo = (ReceiveEnterpriseEntity) getIntent().getSerializableExtra("INTENT_RECEIVE_ENTERPRISE_INFO");       // 当前选择的接收企业
        wasteInfoBeans = (ArrayList<CreateTransferManifestWasteInfoBean>) getIntent().getSerializableExtra("INTENT_WASTE_INFO_LIST");    // 已被选过的危废
        wasteInfoBean = (CreateTransferManifestWasteInfoBean) getIntent().getSerializableExtra("INTENT_WASTE_INFO");                    // 当前选择的危废
        mvpPresenter.setTransferManifestType(transferManifestType);
        // The screen is in create mode when no entry was passed, or when the passed entry has no
        // parcel list. In that case a blank bean is filled in by the selection handlers.
        if (wasteInfoBean == null || wasteInfoBean.getParcelList() == null) {
            isCreate = true;
            wasteInfoBean = new CreateTransferManifestWasteInfoBean();
        } else {
            // Edit mode: the entry's existing batches are shown straight away.
            batchList.clear();
            batchList.addAll(wasteInfoBean.getParcelList());
            selectBatchAdapter.notifyDataSetChanged();
            isCreate = false;
            // For type "2" entries are identified by waste code, otherwise by generated waste id.
            // This matches the key used in checkWasteRepetition.
            if ("2".equals(transferManifestType)) {
                createdGeneratedWasteId = wasteInfoBean.getWasteCode();
            } else {
                createdGeneratedWasteId = wasteInfoBean.getGeneratedWasteId();
            }

            selectDispositionType = wasteInfoBean.getDispositionTypeEntity();

            // Fills the views before the option lists are requested below. Because of that,
            // showDataPattern and showDataFeatures find the restored comma-separated values and
            // pre-check the matching items.
            initWasteInfo();
        }
        // The result arrives in showDataDispositionType. The other loads below each land in their
        // own show* callback, in whatever order the responses come.
        mvpPresenter.getListManifestDispositionType(selectReceiveEnterpriseInfo.getEnterpriseName(),
                selectReceiveEnterpriseInfo.getBusinessLicenceNo(), isCreate);     // 获取经营方式类型
        mvpPresenter.getListPattern();                                  // 获取废物形态
        mvpPresenter.getListPackageType();                              // 获取包装类型信息
        mvpPresenter.getListMaterialType();                             // 获取包装材质
        mvpPresenter.getListFeatures();
        mvpPresenter.getWebConfig();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_waste_select_and_edit;
    }

    @OnClick({R.id.hsWasteName, R.id.btnParcelList, R.id.hsDisposeType,
            R.id.hsFeatures, R.id.hsPattern, R.id.hsContainerType, R.id.hsMaterialType, R.id.btn_cancel,
            R.id.btn_confirm})
    protected void onClick(View view) {
        // Drops repeated taps on the same view that AntiShakeUtils rejects, so a double tap does
        // not open two selection screens.
        if (AntiShakeUtils.isInvalidClick(view))
            return;

        switch (view.getId()) {
            case R.id.hsDisposeType:    // 经营方式类型
                // Changing the disposition type clears the chosen batches once the new choice
                // comes back. So when batches exist the user must confirm first, through
                // showSureDialog.
                if (batchList.size() > 0) {
                    showSureDialog("重新选择经营方式，已选择的批次将被清空，是否继续操作？", view.getId());
                } else {
                    if (listDispositionType == null) {
                        ToastUtils.showShort("未获取到经营方式类型信息");
                        break;
                    }
                    GeneralSelectActivity.start(listDispositionType, selectPositionDispositionType, R.id.hsDisposeType, "选择处置方式");
                }
                break;
            case R.id.hsWasteName:       // 危废类型
                if (batchList.size() > 0) {
                    showSureDialog("重新选择废物，已选择的批次将被清空，是否继续操作？", view.getId());
                } else {
                    if (listWaste == null) {
                        ToastUtils.showShort("未获取到废物信息");
                        break;
                    }
                    // Picks a waste from the list that was loaded for the current disposition
                    // type. The choice is handled in the hsWasteName case of onBatchChange.
                    SelectWasteActivity.start(listWaste, selectPositionWaste, view.getId(), "选择废物");
                }
                break;
            case R.id.hsFeatures:       // 危废特性
                if (listFeatures == null) {
                    ToastUtils.showShort("未获取到危废特性信息");
                    break;
                }
                // Multi-select screen. Its result comes back as a GeneralChecksResultEntity, not
                // through the single-select handler.
                GeneralChecksActivity.start(listFeatures, view.getId(), "选择危废特性");
                break;
            case R.id.hsMaterialType:       // 容器材质
                if (listMaterialType == null) {
                    ToastUtils.showShort("未获取到容器材质信息");
                    break;
                }
                GeneralSelectActivity.start(listMaterialType, selectPositionMaterialType,
                        view.getId(), "选择容器材质");
                break;
            case R.id.hsContainerType:      // 容器类型
                if (listContainerType == null) {
                    ToastUtils.showShort("未获取到容器类型信息");
                    break;
                }
                GeneralSelectActivity.start(listContainerType, selectPositionContainerType,
                        view.getId(), "选择容器类型");
                break;
            case R.id.hsPattern:        // 危废形态
                if (listPattern == null) {
                    ToastUtils.showShort("未获取到废物形态信息");
                    break;
                }
                GeneralChecksActivity.start(listPattern, view.getId(), "选择废物形态");
                break;
            case R.id.btnParcelList:        // 选择批号
                // Batches belong to one disposition type and waste. Without these three values the
                // batch screen could not be queried, so the user is sent back to choose them
                // first.
                if (wasteInfoBean == null || StringUtils.isEmpty(wasteInfoBean.getDispositionType())
                        || StringUtils.isEmpty(wasteInfoBean.getWasteName())
                        || StringUtils.isEmpty(wasteInfoBean.getWasteCode())) {
                    ToastUtils.showShort("请先选择经营方式和废物信息");
                } else {
                    // A one-element list: the waste code for type "2", otherwise the generated
                    // waste id. This is the same key rule as createdGeneratedWasteId.
                    ArrayList<String> generatedWasteIdList = new ArrayList<>();

                    if ("2".equals(transferManifestType)) {
                        generatedWasteIdList.add(wasteInfoBean.getWasteCode());
                    } else {
                        generatedWasteIdList.add(wasteInfoBean.getGeneratedWasteId());
                    }
                    Intent intent = new Intent(this, ExportSelectByGenIdRootActivity.class);
                    intent.putExtra("INTENT_GENERATED_WASTE_ID", wasteInfoBean.getGeneratedWasteId());
                    intent.putExtra("INTENT_WASTE_CODE", wasteInfoBean.getWasteCode());
                    // The current batches are passed so the batch screen can start from them. The
                    // new list returns as a BatchListChangeEvent carrying REQUEST_ID and action 3.
                    intent.putExtra("INTENT_SELECT_BATCH", batchList);
                    intent.putExtra("INTENT_GENERATED_WASTE_ID_LIST", generatedWasteIdList);
                    intent.putExtra("INTENT_REQUEST_ID", REQUEST_ID);
                    intent.putExtra("INTENT_UNIT",wasteInfoBean.getUnit());
                    intent.putExtra("INTENT_TRANSFER_MANIFEST_TYPE", transferManifestType);
                    // Batch numbers already used by other entries, from getLockBatchs. The list is
                    // empty unless transferManifestType is "2".
                    intent.putExtra("INTENT_WASTE_INFO_LOCK",getLockBatchs());
                    startActivity(intent);
                }
                break;
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_confirm:
                // checkWasteInfo returns true when a field is missing. It has already shown the
                // message, so nothing is saved.
                if(checkWasteInfo()) return;
                setWasteInfo();
                break;
        }
    }

    @Override
    protected WasteSelectAndEditPresenter createPresenter() {
        return new WasteSelectAndEditPresenter();
    }

    @Override
    public void onError(String error) {
        // Also hides the loading dialog that the waste-list request opened, so a failed request
        // does not leave it spinning.
        ToastUtils.showShort(error);
        hideLoadingDialog();
    }

    /**
     * Edit mode only: copies the stored entry into the views, restores the disposition code, then
     * asks for the waste list of that disposition.
     */
    private void initWasteInfo() {
        hsWasteName.setValue(wasteInfoBean.getWasteName());                 // 当前选择的危废名称
        hsWasteCode.setValue(wasteInfoBean.getWasteCode());                 // 危废代码
        hsDisposeType.setValue(wasteInfoBean.getDispositionTypeText());     // 经营方式
        hsHarmfulComponents.setValue(wasteInfoBean.getHarmfulComponents()); // 主要危险成份
        hsEmergencyMeasure.setValue(wasteInfoBean.getEmergencyMeasure());   // 应急措施
        hsEmergencyEquipment.setValue(wasteInfoBean.getEmergencyEquipment());   // 应急设备
        hsContainerType.setValue(wasteInfoBean.getContainerName());         // 包装类型
        hiContainerCount.setValue(wasteInfoBean.getContainerNum());         // 容器数量
        hsPattern.setValue(wasteInfoBean.getPattern());                     // 废物形态
        hsMaterialType.setValue(wasteInfoBean.getContainerMaterialName());  // 容器材质
        hsFeatures.setValue(wasteInfoBean.getFeaturesText());                // 危废特性

        selectedDispositionType = wasteInfoBean.getDispositionType();

        // Same copy as in initData. The guard keeps a null parcel list from being added.
        if (wasteInfoBean.getParcelList() != null) {
            batchList.clear();
            batchList.addAll(wasteInfoBean.getParcelList());
            selectBatchAdapter.notifyDataSetChanged();
        }

        // Posting to the handler runs the request on a later pass of the main looper, after
        // initData has finished rather than in the middle of it.
        myHandler.sendEmptyMessage(0);
    }

    /**
     * Created without an explicit Looper, so messages run on the thread that built the activity.
     * Each message shows the loading dialog and requests the waste list, and showDataWaste closes
     * the dialog.
     */
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            showLoadingDialog();
            mvpPresenter.getListManifestWasteInfo(selectDispositionType, selectReceiveEnterpriseInfo.getBusinessLicenceNo(),
                    selectedDispositionType, isCreate);
        }
    };

    @Override
    public void showDataDispositionType(List<DispositionTypeEntity> dispositionTypeList) {
        if (dispositionTypeList != null) {
            listDispositionType.clear();
            for (DispositionTypeEntity dispositionTypeEntity : dispositionTypeList) {
                // When the restored disposition is marked default and its code matches a server
                // item, the local copy is swapped for the server's object. For example, a restored
                // default with code X is replaced by the fetched entity with code X.
                // selectPositionDispositionType is not set here, so it stays -1.
                if (selectDispositionType != null && selectDispositionType.isDefault() &&
                        selectDispositionType.getDispositionType().equals(dispositionTypeEntity.getDispositionType())) {

                    selectDispositionType = dispositionTypeEntity;
                }
                listDispositionType.add(new GeneralSelectItemEntity(dispositionTypeEntity.getDispositionType(),
                        dispositionTypeEntity.getDispositionTypeText() + "-" + dispositionTypeEntity.getDispositionType(),
                        dispositionTypeEntity));
            }
        }
    }

    @Override
    public void showDataPattern(List<WebCodeValueEntity> dataPattern) {
        if (dataPattern != null) {
            listPattern.clear();

            // The map is used only as a set of names. The values are never read.
            Map<String, String> patternNames = new HashMap<>();
            if (!StringUtils.isEmpty(hsPattern.getValue())) {
                String[] names = hsPattern.getValue().split(",");

                for (String name : names) {
                    patternNames.put(name, name);
                }
            }
            for (WebCodeValueEntity webCodeValueEntity : dataPattern) {
                listPattern.add(new GeneralChecksItemEntity(webCodeValueEntity.getId(),
                        webCodeValueEntity.getName(), patternNames.containsKey(webCodeValueEntity.getName())));
            }
        }
    }

    @Override
    public void showDataFeatures(List<WebCodeValueEntity> dataFeatures) {
        if (dataFeatures != null) {
            listFeatures.clear();
            Map<String, String> tempData = new HashMap<>();
            if (!StringUtils.isEmpty(hsFeatures.getValue())) {
                String[] names = hsFeatures.getValue().split(",");

                for (String name : names) {
                    tempData.put(name, name);
                }
            }
            for (WebCodeValueEntity webCodeValueEntity : dataFeatures) {
                listFeatures.add(new GeneralChecksItemEntity(webCodeValueEntity.getId(),
                        webCodeValueEntity.getName(), tempData.containsKey(webCodeValueEntity.getName())));
            }
        }
    }

    @Override
    public void showWebConfig(ProvinceWebConfig webConfig) {
        // A null config leaves the current rule in place.
        if (webConfig != null){
            entManifestType = webConfig.getIsTransferByDifferenceWasteID();
        }
    }

    @Override
    public void showDataWaste(List<WasteInfoEntity> dataWasteList) {
        // Closes the dialog opened by myHandler, even when the list is null.
        hideLoadingDialog();
        if (dataWasteList != null) {
            listWaste.clear();
            for (WasteInfoEntity wasteInfoEntity : dataWasteList) {
                // The item id is the generated waste id and the full WasteInfoEntity is attached.
                // The hsWasteName case of onBatchChange reads that entity back.
                listWaste.add(new GeneralSelectItemEntity(wasteInfoEntity.getGeneratedWasteId(),
                        wasteInfoEntity.getWasteCode(),wasteInfoEntity.getWasteName(), wasteInfoEntity));
            }
        }
    }

    @Override
    public void showDataListPackageType(List<WebCodeValueEntity> dataPackageTypeList) {

        // Item id is the package type code and the name is the label. The code is what
        // hsContainerType stores in the bean.
        if (dataPackageTypeList != null) {
            listContainerType.clear();
            for (WebCodeValueEntity webCodeValueEntity : dataPackageTypeList) {
                listContainerType.add(new GeneralSelectItemEntity(webCodeValueEntity.getCode(),
                        webCodeValueEntity.getName()));
            }
        }
    }

    @Override
    public void showDataListMaterialType(List<WebCodeValueEntity> dataMaterialTypeList) {
        // The code becomes the item id, but the hsMaterialType handler stores the name, not the
        // id.
        if (dataMaterialTypeList != null) {
            listMaterialType.clear();
            for (WebCodeValueEntity webCodeValueEntity : dataMaterialTypeList) {
                listMaterialType.add(new GeneralSelectItemEntity(webCodeValueEntity.getCode(),
                        webCodeValueEntity.getName()));
            }
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBatchChange(GeneralSelectResponseEntity batchChange) {
        if (batchChange == null)
            return;

        switch (batchChange.getRequestId()) {
            case R.id.hsDisposeType:
                // A new disposition type means earlier waste and batch choices no longer apply.
                // The following steps clear them in both the views and the bean.
                selectDispositionType = (DispositionTypeEntity) batchChange.getEntity().getObj();
                selectPositionDispositionType = batchChange.getSelectPosition();
                selectedDispositionType = batchChange.getEntity().getId();
                hsDisposeType.setValue(batchChange.getEntity().getName());      // 经营方式

                // Cleared so the stale list is never shown. Until the reload below answers,
                // tapping the waste field opens an empty list.
                listWaste.clear();
                selectPositionWaste = -1;
                hsWasteName.setValue("");
                hsWasteCode.setValue("");
                hsHarmfulComponents.setValue("");       // 主要危险成份
                hsEmergencyMeasure.setValue("");        // 应急措施
                hsEmergencyEquipment.setValue("");      // 应急设备
                hsFeatures.setValue("");             // 危废特性

                // Reloads the waste list for the newly chosen disposition type.
                myHandler.sendEmptyMessage(0);

                wasteInfoBean.setDispositionType(selectedDispositionType);
                wasteInfoBean.setDispositionTypeText(batchChange.getEntity().getName());
                wasteInfoBean.setWasteName("");
                wasteInfoBean.setWasteCode("");
                // The unit is cleared with the waste. setWasteInfo sets it again from the batches.
                wasteInfoBean.setUnit("");
                wasteInfoBean.setGeneratedWasteId("");
                wasteInfoBean.setWasteId("");
                batchList.clear();
                selectBatchAdapter.notifyDataSetChanged();
                break;
            case R.id.hsWasteName:      // 危废类型
                // The attached object is the WasteInfoEntity that showDataWaste stored.
                WasteInfoEntity waste = (WasteInfoEntity) batchChange.getEntity().getObj();

                // A duplicate, or a waste code that the provincial rule does not allow to travel
                // together, is rejected. checkWasteRepetition shows the reason, and here the waste
                // fields and batches are cleared so nothing stale remains.
                if (!checkWasteRepetition(waste)) {
                    selectPositionWaste = -1;
                    hsWasteName.setValue("");
                    hsWasteCode.setValue("");
                    hsHarmfulComponents.setValue("");       // 主要危险成份
                    hsEmergencyMeasure.setValue("");        // 应急措施
                    hsEmergencyEquipment.setValue("");      // 应急设备
                    hsFeatures.setValue("");             // 危废特性

                    wasteInfoBean.setWasteName("");
                    wasteInfoBean.setWasteCode("");
                    wasteInfoBean.setUnit("");
                    wasteInfoBean.setGeneratedWasteId("");
                    wasteInfoBean.setWasteId("");

                    batchList.clear();
                    selectBatchAdapter.notifyDataSetChanged();
                    return;
                }

                // Batches are cleared on success as well, because they were picked for the
                // previous waste.
                selectPositionWaste = batchChange.getSelectPosition();
                hsWasteName.setValue(waste.getWasteName());
                hsWasteCode.setValue(waste.getWasteCode());
                hsHarmfulComponents.setValue(waste.getHarmfulComponents());       // 主要危险成份
                hsEmergencyMeasure.setValue(waste.getEmergencyMeasure());        // 应急措施
                hsEmergencyEquipment.setValue(waste.getEmergencyEquipment());      // 应急设备
                hsFeatures.setValue(waste.getFeaturesText());             // 危废特性

                wasteInfoBean.setWasteName(waste.getWasteName());
                wasteInfoBean.setWasteCode(waste.getWasteCode());
                wasteInfoBean.setGeneratedWasteId(waste.getGeneratedWasteId());
                wasteInfoBean.setUnit(waste.getUnit());
                wasteInfoBean.setWasteId(waste.getWasteId());
                batchList.clear();
                selectBatchAdapter.notifyDataSetChanged();
                break;
            // Multi-select screens answer with GeneralChecksResultEntity, so their ids never reach
            // this handler.
            case R.id.hsPattern:
                // 多选不进入
                break;
            case R.id.hsMaterialType:
                selectPositionMaterialType = batchChange.getSelectPosition();
                hsMaterialType.setValue(batchChange.getEntity().getName());
                // The name is stored as both material code and material name.
                wasteInfoBean.setContainerMaterial(batchChange.getEntity().getName());
                wasteInfoBean.setContainerMaterialName(batchChange.getEntity().getName());
                break;
            case R.id.hsFeatures:
                // 多选不进入
                break;
            case R.id.hsContainerType:
                selectPositionContainerType = batchChange.getSelectPosition();
                hsContainerType.setValue(batchChange.getEntity().getName());
                // Stores the package type code. setWasteInfo later adds the visible name as
                // containerName.
                wasteInfoBean.setContainerType(batchChange.getEntity().getId());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBatchChange(GeneralChecksResultEntity batchChange) {
        if (batchChange == null)
            return;
        if (batchChange.getRequestId() == R.id.hsPattern) {
            listPattern = (ArrayList<GeneralChecksItemEntity>) batchChange.getObj();
            hsPattern.setValue(batchChange.getResultNameStr());
        } else if (batchChange.getRequestId() == R.id.hsFeatures) {
            listFeatures = (ArrayList<GeneralChecksItemEntity>) batchChange.getObj();
            hsFeatures.setValue(batchChange.getResultNameStr());
        }
    }

    /**
     * 说明：用户是否确定修改时的提示框
     */
    private void showSureDialog(String msg, final int requestId) {
        new DefaultDialogBuilder(this)
                .setDialogType("TITLE_ONLY")
                .setTitle(msg)
                .setCustomizedNegativeButton(R.string.btn_text_cancel, (view, dialog) -> dialog.dismiss())
                .setCustomizedPositiveButton(R.string.btn_text_confirm, (view, dialog) -> {
                    dialog.dismiss();
                    if (requestId == R.id.hsDisposeType) {
                        if (listDispositionType == null) {
                            ToastUtils.showShort("未获取到处置类型信息");
                            return;
                        }
                        GeneralSelectActivity.start(listDispositionType, selectPositionDispositionType, requestId, "选择经营方式");
                    } else if (requestId == R.id.hsWasteName) {
                        if (listWaste == null) {
                            ToastUtils.showShort("未获取到废物信息");
                            return;
                        }
                        GeneralSelectActivity.start(listWaste, selectPositionWaste, requestId, "选择废物");
                    }
                })
                .setOperateState(DefaultDialogBuilder.DIALOG_OPERATE_STATE_WARM)
                .create().show();
    }

    /**
     * Returns true when the waste may be added and false after showing why it may not. With no
     * other entries, or when editing the only entry, there is nothing to compare against.
     */
    private boolean checkWasteRepetition(WasteInfoEntity waste){
        if (wasteInfoBeans.size() == 0){
            return true;
        } else if (wasteInfoBeans.size() == 1 && !isCreate){
            return true;
        }

        for (CreateTransferManifestWasteInfoBean wasteInfoBean : wasteInfoBeans){
            // Type "2" compares waste codes. In create mode a match needs the same code and the
            // same disposition type. In edit mode the entry being edited is skipped and any other
            // entry with the same code is a duplicate.
            if ("2".equals(transferManifestType)){
                if (isCreate){
                    // 当前所有已被选择的危废 &&  这个危废
                    if (waste.getWasteCode().equals(wasteInfoBean.getWasteCode()) &&
                            waste.getDispositionType().equals(wasteInfoBean.getDispositionType())){
                        ToastUtils.showShort("废物已存在，请不要重复添加！");
                        return false;
                    }
                } else {
                    if (!createdGeneratedWasteId.equals(wasteInfoBean.getWasteCode())){
                        if (waste.getWasteCode().equals(wasteInfoBean.getWasteCode())){
                            ToastUtils.showShort("废物已存在，请不要重复添加！");
                            return false;
                        }
                    }
                }
            } else {
                // Other types use the generated waste id with the same create and edit split as
                // type "2".
                if (isCreate){
                    // 当前所有已被选择的危废 &&  这个危废
                    if (waste.getGeneratedWasteId().equals(wasteInfoBean.getGeneratedWasteId()) &&
                            waste.getDispositionType().equals(wasteInfoBean.getDispositionType())){
                        ToastUtils.showShort("废物已存在，请不要重复添加！");
                        return false;
                    }
                } else {
                    if (!createdGeneratedWasteId.equals(wasteInfoBean.getGeneratedWasteId())){
                        if (waste.getGeneratedWasteId().equals(wasteInfoBean.getGeneratedWasteId())){
                            ToastUtils.showShort("废物已存在，请不要重复添加！");
                            return false;
                        }
                    }
                }

                // 不允许时，不同危废代码的废物不能一起转移
                if ("0".equals(entManifestType) && !waste.getWasteId().equals(wasteInfoBean.getWasteId())){
                    ToastUtils.showShort("不同危废代码的废物,不能一起转移");
                    return false;
                }
            }
        }

        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBatchListChange(BatchListChangeEvent batchListChangeEvent) {
        if (batchListChangeEvent.getRequestId() == REQUEST_ID
                && batchListChangeEvent.getActionId() == 3) {
            batchList.clear();
            if (batchListChangeEvent.getBatchList() != null)
                batchList.addAll(batchListChangeEvent.getBatchList());
            selectBatchAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 检查废物信息合法性
     * @return 不符合返回true
     */
    private boolean checkWasteInfo() {
        if (StringUtils.isEmpty(hsDisposeType.getValue().trim())) {         // 经营方式为空
            ToastUtils.showShort("请选择经营方式");
            YoYo.with(Techniques.Shake)
                    .duration(700)
                    .playOn(hsDisposeType);
            return true;
        }
        if (StringUtils.isEmpty(hsWasteName.getValue().trim())) {         // 危废名称为空
            ToastUtils.showShort("请选择危废名称");
            YoYo.with(Techniques.Shake)
                    .duration(700)
                    .playOn(hsWasteName);
            return true;
        }
        if (StringUtils.isEmpty(hsHarmfulComponents.getValue().trim())) {         // 主要危害为空
            ToastUtils.showShort("请输入主要危险成分信息");
            YoYo.with(Techniques.Shake)
                    .duration(700)
                    .playOn(hsHarmfulComponents);
            return true;
        }
        if (StringUtils.isEmpty(hsEmergencyMeasure.getValue().trim())) {         // 应急措施为空
            ToastUtils.showShort("请输入应急措施信息");
            YoYo.with(Techniques.Shake)
                    .duration(700)
                    .playOn(hsEmergencyMeasure);
            return true;
        }
        if (StringUtils.isEmpty(hsEmergencyEquipment.getValue().trim())) {         // 应急设备为空
            ToastUtils.showShort("请输入应急设备信息");
            YoYo.with(Techniques.Shake)
                    .duration(700)
                    .playOn(hsEmergencyEquipment);
            return true;
        }
        if (StringUtils.isEmpty(hsFeatures.getValue().trim())) {          //废物特性
            ToastUtils.showShort("请选择废物特性");
            YoYo.with(Techniques.Shake)
                    .duration(700)
                    .playOn(hsFeatures);
            return true;
        }
        if (StringUtils.isEmpty(hsPattern.getValue().trim())) {          // 废物形态
            ToastUtils.showShort("请选择废物形态");
            YoYo.with(Techniques.Shake)
                    .duration(700)
                    .playOn(hsPattern);
            return true;
        }
        if (StringUtils.isEmpty(hsContainerType.getValue().trim())) {          // 容器类型
            ToastUtils.showShort("请选择容器类型");
            YoYo.with(Techniques.Shake)
                    .duration(700)
                    .playOn(hsContainerType);
            return true;
        }
        if (StringUtils.isEmpty(hsMaterialType.getValue().trim())) {          // 容器材质
            ToastUtils.showShort("请选择容器材质");
            YoYo.with(Techniques.Shake)
                    .duration(700)
                    .playOn(hsMaterialType);
            return true;
        }
        if (StringUtils.isEmpty(hiContainerCount.getValue().trim())) {      // 容器数量
            ToastUtils.showShort("请输入容器数量");
            YoYo.with(Techniques.Shake)
                    .duration(700)
                    .playOn(hiContainerCount);
            return true;
        }
        // The batch check shows a toast only, with no shake, since there is no single field to
        // point at.
        if (batchList == null || batchList.size() == 0) {
            ToastUtils.showShort("请至少添加一条批次信息");
            return true;
        }
        return false;
    }

    /**
     * 设置选择的废物信息
     */
    private void setWasteInfo() {

        wasteInfoBean.setContainerName(hsContainerType.getValue().trim());
        wasteInfoBean.setContainerNum(hiContainerCount.getValue().trim());
        wasteInfoBean.setEmergencyEquipment(hsEmergencyEquipment.getValue().trim());
        wasteInfoBean.setEmergencyMeasure(hsEmergencyMeasure.getValue().trim());
        wasteInfoBean.setHarmfulComponents(hsHarmfulComponents.getValue().trim());
        // Pattern and features keep their comma-separated text untrimmed, which is the format
        // showDataPattern and showDataFeatures split on.
        wasteInfoBean.setPattern(hsPattern.getValue());
        wasteInfoBean.setFeaturesText(hsFeatures.getValue());
        wasteInfoBean.setParcelList(batchList);
        wasteInfoBean.setDispositionTypeEntity(selectDispositionType);

        BigDecimal total = BigDecimal.ZERO;
        try {
            for (int i = 0; i < batchList.size(); i ++) {
                BatchInfoEntity batch = batchList.get(i);
                // Batches counted in "只" add their quantity as it is. Any other unit is converted
                // to "吨" by dividing by the batch conversion, rounded to 6 places HALF_UP. For
                // example, a quantity of 500 with conversion 1000 adds 0.500000. The unit of the
                // last batch is the one left on the bean.
                if ("只".equals(batch.getUnit())){
                    total = total.add(new BigDecimal(batch.getQuantity()));
                    wasteInfoBean.setUnit("只");
                }else {
                    total = total.add(new BigDecimal(batch.getQuantity()).divide(new BigDecimal(batch.getConversion()), 6, RoundingMode.HALF_UP));
                    wasteInfoBean.setUnit("吨");
                }
            }

            // Formats the total with the pattern "###.######" and parses it back, so the total
            // keeps at most six decimals.
            total = new BigDecimal(StringUtil.formatWeight(total.doubleValue(), "###.######"));
        }catch (Exception e){
            e.printStackTrace();
        }

        wasteInfoBean.setTransferQuantity(total.doubleValue());

        // Runs when there are entries other than this one: any entries in create mode, or more
        // than one in edit mode. A "只" entry cannot be mixed with any other unit in either
        // direction, and on failure the screen stays open without posting.
        if (wasteInfoBeans.size() > 0 && (isCreate || wasteInfoBeans.size() > 1)){
            for (CreateTransferManifestWasteInfoBean wasteInfo : wasteInfoBeans){
                if ("只".equals(wasteInfoBean.getUnit()) && !"只".equals(wasteInfo.getUnit())){
                    ToastUtils.showShort("单位为只的废物不能和其他废物一起转移");
                    return;
                }
                if ("只".equals(wasteInfo.getUnit()) && !"只".equals(wasteInfoBean.getUnit())){
                    ToastUtils.showShort("单位为只的废物不能和其他废物一起转移");
                    return;
                }
            }
        }

        WasteChangeEvent event = new WasteChangeEvent();
        // Action 1 adds a new entry. Action 2 replaces the entry at INTENT_LIST_POSITION, which
        // defaults to -1 when the caller gives none.
        if (isCreate){
            event.setActionId(1);
        } else {
            event.setActionId(2);
            event.setPosition(getIntent().getIntExtra("INTENT_LIST_POSITION", -1));
        }
        event.setWasteInfo(wasteInfoBean);
        // Echoes the caller's request id, defaulting to 0, so the caller can tell its own result
        // apart.
        event.setRequestId(getIntent().getLongExtra("INTENT_REQUEST_ID", 0L));
        EventBus.getDefault().post(event);
        finish();
    }

    @Override
    protected boolean isNeedEventBus() {
        // The Subscribe handlers here only receive events while the activity is registered with
        // EventBus.
        return true;
    }

    /**
     * 说明：用收到的批次列表替换当前已选批次
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBatchChange(List<BatchInfoEntity> batchList) {
        this.batchList.clear();
        this.batchList.addAll(batchList);
        selectBatchAdapter.notifyDataSetChanged();
    }

    /**
     * 说明：收集其他已选危废中的批号，用于锁定
     */
    private ArrayList<String> getLockBatchs(){
        ArrayList<String> lockBatchs = new ArrayList<>();
        if (!"2".equals(transferManifestType)) return lockBatchs; // 不是多危废码单
        if (wasteInfoBeans == null || wasteInfoBeans.size() == 0) return lockBatchs; // 无危废
        if (!isCreate && wasteInfoBeans.size() == 1) return lockBatchs; // 编辑唯一一条危废
        if (wasteInfoBean == null) return lockBatchs; // 无数据判断

        // An entry with the same waste code and disposition type as the current one is skipped,
        // which in edit mode includes the entry itself. For example, entries A/D1 with batches b1
        // and b2 and B/D1 with b3, while editing A/D1, give [b3].
        for (CreateTransferManifestWasteInfoBean wasteInfoBean: wasteInfoBeans) {
            // 跳过与当前危废代码、经营方式都相同的危废
            if(!StringUtils.isEmpty(wasteInfoBean.getWasteCode())
                    && !StringUtils.isEmpty(wasteInfoBean.getDispositionType())
                    && wasteInfoBean.getWasteCode().equals(this.wasteInfoBean.getWasteCode())
                    && wasteInfoBean.getDispositionType().equals(this.wasteInfoBean.getDispositionType())){
                continue;
            }
            // Every entry that is not skipped is expected to carry a parcel list.
            for (BatchInfoEntity batchInfoEntity : wasteInfoBean.getParcelList()){
                lockBatchs.add(batchInfoEntity.getBatchNumber());
            }
        }
        return lockBatchs;
    }
}
