/*
 * Loads the enterprise's project list and saves a secondary-waste in-storage record through
 * BaseService. Both methods stamp the request with the enterprise id from MyApp before sending it
 * with addSubscription. The view gets the project list to pick from, and then the outcome of the
 * save.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.SaveSecondaryWasteInStorageRequestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.response.ListEnterpriseProjectResponseEntity;
import com.alvavia.solidwaste.module.common.model.servers.BaseService;
import com.alvavia.solidwaste.module.common.mvp.view.SecondaryInStorageView;
import com.alvavia.solidwaste.module.manageRecords.entity.request.ProjectRequestEntity;

public class SecondaryInStoragePresenter extends BasePresenter<SecondaryInStorageView> {
    /**
     * 查询企业项目列表
     */
    public void getListEnterpriseProject(){
        ProjectRequestEntity projectRequestEntity=new ProjectRequestEntity();
        projectRequestEntity.setEntId(MyApp.getInstance().getEntId());
        // Project type is fixed to "BUSI", so only projects of that type are requested.
        projectRequestEntity.setProjectType("BUSI");
        addSubscription(apiClient.getService(BaseService.class).getListEnterpriseProject(projectRequestEntity),
                new BaseEmptyCallback<BaseResponseEntity<ListEnterpriseProjectResponseEntity>>() {
                    @Override
                    public void onSuccess(BaseResponseEntity<ListEnterpriseProjectResponseEntity> result) {

                        // Both values come from the same response body: the project list and the
                        // wasteInventoryBillId are handed to the view together.
                        mvpView.showDataProjectList(result.getData().getProjectVOList(),result.getData().getWasteInventoryBillId());
                    }

                    @Override
                    public void onFailure(String message) {
                        mvpView.onError(message);

                    }

                    @Override
                    public void onFinish() {

                    }
                });

    }

    /**
     * 二次入库-保存
     */
    public void saveSecondaryWasteInStorage(SaveSecondaryWasteInStorageRequestEntity requestEntity){
        // The enterprise id is only filled in when a request object is given; a null request still
        // goes to the service as null.
        if(requestEntity!=null){
            requestEntity.setEntId(MyApp.getInstance().getEntId());
        }

        addSubscription(apiClient.getService(BaseService.class).saveSecondaryWasteInStorage(requestEntity),
                new BaseEmptyCallback<BaseResponseEntity>() {
                    @Override
                    public void onSuccess(BaseResponseEntity result) {
                        // The response body is not read, so any successful response counts as a
                        // saved record; failures go to onInStorageError with the server message.
                        mvpView.onInStorageSuccess();

                    }

                    @Override
                    public void onFailure(String message) {

                        mvpView.onInStorageError(message);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

}
