/*
 * Shows the fields of one EntWasteInfo, received as the serializable INTENT_WASTE_INFO extra that
 * EntWasteInfoListActivity sends, in a column of HorizontalSelectItem rows. All work happens in
 * initViewAndEvent; there is no presenter and initData does nothing.
 */
package com.alvavia.solidwaste.module.baseInfo.activity;

import butterknife.BindView;

import com.alvavia.commonlib.widget.HorizontalSelectItem;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.baseInfo.entity.EntWasteInfo;

/**
 * @description 危险废物详细信息界面
 */
public class EntWasteInfoDetailActivity extends BaseActivity {
    @BindView(R.id.hsWasteName)
    HorizontalSelectItem hsWasteName;
    @BindView(R.id.hsWasteCode)
    HorizontalSelectItem hsWasteCode;
    @BindView(R.id.hsBasis)
    HorizontalSelectItem hsBasis;
    @BindView(R.id.hsFeatures)
    HorizontalSelectItem hsFeatures;
    @BindView(R.id.hsDangerousCondition)
    HorizontalSelectItem hsDangerousCondition;
    @BindView(R.id.hsAccidentPrevention)
    HorizontalSelectItem hsAccidentPrevention;
    @BindView(R.id.hsEmergencyMeasure)
    HorizontalSelectItem hsEmergencyMeasure;
    @BindView(R.id.hsEmergencyEquipment)
    HorizontalSelectItem hsEmergencyEquipment;
    @BindView(R.id.hsRemark)
    HorizontalSelectItem hsRemark;

    /**
     * Holds the entity read from the intent; updateView reads from it and must only run after it
     * is set and non-null.
     */
    private EntWasteInfo wasteInfo;

    @Override
    protected void initViewAndEvent() {
        setTitleText("危废详细信息");
        // Without the extra the cast yields null and updateView is skipped, leaving the rows as
        // the layout defines them.
        wasteInfo = (EntWasteInfo) getIntent().getSerializableExtra("INTENT_WASTE_INFO");
        if (wasteInfo == null) {
            return;
        }

        updateView();
    }

    /**
     * 根据危废信息更新界面
     */
    private void updateView() {
        // Each row gets the matching getter's value as is; no formatting or null handling happens
        // here, so a null field is passed straight to setValue.
        hsWasteName.setValue(wasteInfo.getEntWasteName());
        hsWasteCode.setValue(wasteInfo.getWasteCode());
        hsBasis.setValue(wasteInfo.getBasis());
        hsFeatures.setValue(wasteInfo.getFeatures());
        hsDangerousCondition.setValue(wasteInfo.getDangerousCondition());
        hsAccidentPrevention.setValue(wasteInfo.getAccidentPrevention());
        hsEmergencyEquipment.setValue(wasteInfo.getEmergencyEquipment());
        hsEmergencyMeasure.setValue(wasteInfo.getEmergencyMeasure());
        hsRemark.setValue(wasteInfo.getRemark());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_ent_waste_info_detail;
    }


    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created; nothing in this screen uses mvpPresenter.
        return null;
    }

}
