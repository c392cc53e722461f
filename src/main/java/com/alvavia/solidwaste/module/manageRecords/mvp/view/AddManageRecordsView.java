/*
 * Callbacks a screen implements to receive the enterprise project list, or a failure message
 * instead.
 */
package com.alvavia.solidwaste.module.manageRecords.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.common.model.entitys.EnterpriseProjectEntity;

import java.util.List;

public interface AddManageRecordsView extends BaseView{
    void onError(String msg);

    void showDataProjectList(List<EnterpriseProjectEntity> projectEntities);
}
