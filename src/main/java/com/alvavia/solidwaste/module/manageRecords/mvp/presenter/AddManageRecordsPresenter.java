/*
 * Fetches the enterprise's project list for a disposal date and hands it to the view; a failure's
 * message goes to onError instead.
 */
package com.alvavia.solidwaste.module.manageRecords.mvp.presenter;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.EnterpriseProjectEntity;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceWebServer;
import com.alvavia.solidwaste.module.manageRecords.entity.request.ProjectRequestEntity;
import com.alvavia.solidwaste.module.manageRecords.mvp.view.AddManageRecordsView;

import java.util.List;

public class AddManageRecordsPresenter extends BasePresenter<AddManageRecordsView>
{
    /**
     * 获取企业项目列表
     */
    public void getListEnterpriseProject(String disposalDate) {
        // Only the enterprise id and disposal date are set on the request.
        ProjectRequestEntity projectRequestEntity = new ProjectRequestEntity();
        // The enterprise id is read from the MyApp singleton at call time rather than passed in by
        // the caller.
        projectRequestEntity.setEntId(MyApp.getInstance().getEntId());
        // The date is forwarded unchecked, so a null date is sent as null.
        projectRequestEntity.setDisposalDate(disposalDate);
        addSubscription(apiClient.getService(ProvinceWebServer.class).getListEnterpriseProject(projectRequestEntity),
                new BaseEmptyCallback<BaseResponseEntity<List<EnterpriseProjectEntity>>>() {

                    @Override
                    public void onSuccess(BaseResponseEntity<List<EnterpriseProjectEntity>> entity) {
                        // The payload is passed unchanged, including a null or empty list.
                        mvpView.showDataProjectList(entity.getData());
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        mvpView.onError(errMsg);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }
}
