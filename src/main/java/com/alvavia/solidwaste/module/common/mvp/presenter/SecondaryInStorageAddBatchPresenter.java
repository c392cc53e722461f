/*
 * Loads the three lists that the secondary in-storage batch screen needs: storages, the chosen
 * project's transfer amounts, and package types. Each public method builds a request stamped with
 * the enterprise id from MyApp, sends it through BaseService with addSubscription, and hands the
 * response data to a matching show method on the view. The three calls share no state and can be
 * made in any order.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.PackageTypeEntity;
import com.alvavia.solidwaste.module.common.model.entitys.ProjectInputOutputEntity;
import com.alvavia.solidwaste.module.common.model.entitys.StorageInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.BaseRequestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.ListEnterpriseProjectInputOutputRequestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.StorageInfoRequestEntity;
import com.alvavia.solidwaste.module.common.model.servers.BaseService;
import com.alvavia.solidwaste.module.common.mvp.view.SecondaryInStorageAddBatchView;

import java.util.List;

public class SecondaryInStorageAddBatchPresenter extends BasePresenter<SecondaryInStorageAddBatchView> {
    /**
     * 返回仓库列表
     */
    public void getListStorageInfoByEntId() {
        // Besides the enterprise id, the storage query sends the fixed ordering value "desc" and
        // storage status "3" as literals.
        StorageInfoRequestEntity requestEntity = new StorageInfoRequestEntity();
        requestEntity.setEntId(MyApp.getInstance().getEntId());
        requestEntity.setOrderByQty("desc");
        requestEntity.setStorageStatus("3");
        // On success the list from result.getData() is passed on as it is, so a null or empty list
        // reaches showDataListStorages unchanged; failures go to onError.
        addSubscription(apiClient.getService(BaseService.class).getListStorageInfoByEntId(requestEntity),
                new BaseEmptyCallback<BaseResponseEntity<List<StorageInfoEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponseEntity<List<StorageInfoEntity>> result) {
                        ((SecondaryInStorageAddBatchView) mvpView).showDataListStorages(result.getData());
                    }

                    @Override
                    public void onFailure(String message) {
                        mvpView.onError(message);
                    }

                    // The onFinish bodies are empty in all three callbacks, so nothing on the view
                    // is reset when a call ends, whether it succeeded or failed.
                    @Override
                    public void onFinish() {

                    }
                });
    }
    /**
     * 返回已选项目的转移量
     */
    public void getListEnterpriseProjectInputOutput(String projectId){
        // The project id is passed through untouched and the material type is fixed to
        // "sec_waste", so only that one material type is requested.
        ListEnterpriseProjectInputOutputRequestEntity requestEntity=new ListEnterpriseProjectInputOutputRequestEntity();
        requestEntity.setEntId(MyApp.getInstance().getEntId());
        requestEntity.setProjectId(projectId);
        requestEntity.setProjectMaterialType("sec_waste");

        // The request goes to getListSecondaryWasteInfoByProjectId; unlike the other two methods,
        // a failure here is reported through showErrorMsg rather than onError.
        addSubscription(apiClient.getService(BaseService.class).getListSecondaryWasteInfoByProjectId(requestEntity),
                new BaseEmptyCallback<BaseResponseEntity<List<ProjectInputOutputEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponseEntity<List<ProjectInputOutputEntity>> result) {
                        ((SecondaryInStorageAddBatchView) mvpView).showDataListEnterpriseProjectInputOutput(result.getData());

                    }

                    @Override
                    public void onFailure(String message) {

                        mvpView.showErrorMsg(message);
                    }

                    @Override
                    public void onFinish() {

                    }
                });

    }

    /**
     * 二次仓库--包装类型--查询
     */
    public void getListPackageType(){
        // Package types need nothing but the enterprise id, so a plain BaseRequestEntity is used.
        BaseRequestEntity requestEntity=new BaseRequestEntity();
        requestEntity.setEntId(MyApp.getInstance().getEntId());
        addSubscription(apiClient.getService(BaseService.class).getListPackageType(requestEntity),
                new BaseEmptyCallback<BaseResponseEntity<List<PackageTypeEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponseEntity<List<PackageTypeEntity>> result) {


                      ((SecondaryInStorageAddBatchView) mvpView).showDataListPackageType(result.getData());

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
}
