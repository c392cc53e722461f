/*
 * Loads the choices a secondary waste form needs and saves the entry. Three lookups fetch storage
 * points, secondary waste container types and the project's secondary waste list, each handing the
 * response data straight to a matching view method, while saving wraps one entry in a list. Every
 * call reports failure through the view's onError, and each is registered with addSubscription
 * from the presenter base.
 */
package com.alvavia.solidwaste.module.selfUse.mvp.presenter;

import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.PackageTypeEntity;
import com.alvavia.solidwaste.module.common.model.entitys.StorageInfoEntity;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceWebServer;
import com.alvavia.solidwaste.module.manageRecords.entity.ChuzhiWasteEntity;
import com.alvavia.solidwaste.module.selfUse.entity.SelfWasteSiteEntity;
import com.alvavia.solidwaste.module.selfUse.mvp.view.SelfUseAddSecondaryWasteView;

import java.util.ArrayList;
import java.util.List;

public class SelfUseAddSecondaryWastePresenter extends BasePresenter<SelfUseAddSecondaryWasteView> {

    /**
     * Takes no project or enterprise argument, since the service call has none, and the storage
     * point list is shown exactly as returned.
     */
    public void getListStorageInfoByEntId() {
        //查询企业下储存点
        addSubscription(apiClient.getService(ProvinceWebServer.class).getListStorageInfo(),
                new BaseEmptyCallback<BaseResponseEntity<List<StorageInfoEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponseEntity<List<StorageInfoEntity>> response) {
                        // No null check is made on the data, so the view method has to cope with a
                        // null or empty list.
                        mvpView.showStoragePoint(response.getData());
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Failure messages from every call in this presenter go to the same
                        // onError, so the view cannot tell from the callback alone which request
                        // failed.
                        mvpView.onError(msg);
                    }

                    // onFinish is empty in each callback here, so nothing is reset after a call
                    // ends.
                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Fetches container types for secondary waste and passes the list unchanged to the view.
     */
    public void getListPackageType() {
        addSubscription(apiClient.getService(ProvinceWebServer.class).listSecondaryWasteContainerType(),
                new BaseEmptyCallback<BaseResponseEntity<List<PackageTypeEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponseEntity<List<PackageTypeEntity>> response) {
                        mvpView.showContainerTypeList(response.getData());
                    }

                    @Override
                    public void onFailure(String msg) {
                        mvpView.onError(msg);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * The projectId is forwarded unchanged, and the returned list goes to showDataListWaste
     * without filtering.
     */
    public void getListWasteInfoForInStorage(String projectId) {

        // The second argument is fixed at "1" for every call; only projectId varies.
        addSubscription(apiClient.getService(ProvinceWebServer.class).listProduceSecondaryWasteNew(projectId, "1"),
                new BaseEmptyCallback<BaseResponseEntity<List<SelfWasteSiteEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponseEntity<List<SelfWasteSiteEntity>> response) {
                        mvpView.showDataListWaste(response.getData());
                    }

                    @Override
                    public void onFailure(String msg) {
                        mvpView.onError(msg);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * saveType is final so the callback can capture it. It is handed back on success so the view
     * knows which save button was pressed.
     */
    public void saveSecondaryWaste(ChuzhiWasteEntity request, String operatingId, final int saveType) {
        // The save service takes a list, so the single entry is wrapped in a new one-element list,
        // with the operating id sent beside it.
        List<ChuzhiWasteEntity> list = new ArrayList<>();
        list.add(request);
        addSubscription(apiClient.getService(ProvinceWebServer.class).saveSecondaryWaste(list, operatingId),
                new BaseEmptyCallback<BaseResponseEntity>() {
                    @Override
                    public void onSuccess(BaseResponseEntity response) {
                        mvpView.onSaveSecondaryWasteSuccess(saveType);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mvpView.onError(msg);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }
}
