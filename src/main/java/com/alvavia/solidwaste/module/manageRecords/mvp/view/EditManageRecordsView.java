/*
 * Callbacks for an edit screen, which receives projects, two kinds of waste lists in both
 * SelfWasteSiteEntity and ChuzhiWasteEntity form, an error message, and the outcome of a delete.
 */
package com.alvavia.solidwaste.module.manageRecords.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.EnterpriseProjectEntity;
import com.alvavia.solidwaste.module.manageRecords.entity.ChuzhiWasteEntity;
import com.alvavia.solidwaste.module.selfUse.entity.SelfWasteSiteEntity;

import java.util.List;

public interface EditManageRecordsView extends BaseView {

    void showDataProjectList(List<EnterpriseProjectEntity> projectEntities);

    void showChuzhiWaste(List<SelfWasteSiteEntity> body);

    void showSecondaryWaste(List<SelfWasteSiteEntity> siteEntities);


    void onError(String msg);


    void showSecondaryWasteList(List<ChuzhiWasteEntity> data);

    void showChuzhiWasteList(List<ChuzhiWasteEntity> data);

    /**
     * Hands over the whole response entity rather than a flag, so the implementer inspects it
     * itself.
     */
    void deleteSuccess(BaseResponseEntity responseEntity);
}
