package com.alvavia.solidwaste.module.selfUse.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.common.model.entitys.EnterpriseProjectEntity;
import com.alvavia.solidwaste.module.manageRecords.entity.ManageRecordEntity;

import java.util.List;

/**
 * Callbacks of the create-self-use-record screen: the server date, the projects of that date, the
 * saved record, or an error message.
 */
public interface SelfUseWasteCreateView extends BaseView {

    void showServerCurrentDate(String currentDate);

    void showDataProjectList(List<EnterpriseProjectEntity> projectEntityList);

    void operatingRecordSaveSuccess(ManageRecordEntity data);

    void onError(String msg);
}
