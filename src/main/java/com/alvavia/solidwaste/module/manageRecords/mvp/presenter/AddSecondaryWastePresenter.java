/*
 * Supplies three lookup lists to the secondary-waste screen: the storage points, the container
 * types from the code-value service and the generated wastes. Each method starts an independent
 * subscription, so the lists can reach the view in any order. Storage and waste failures go to the
 * view's onError, while a container-type failure only raises a short toast.
 */
package com.alvavia.solidwaste.module.manageRecords.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.StorageInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.WasteSiteEntity;
import com.alvavia.solidwaste.module.common.model.entitys.WebCodeValueEntity;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceWebServer;
import com.alvavia.solidwaste.module.manageRecords.mvp.view.AddSecondaryWasteView;

import java.util.List;

public class AddSecondaryWastePresenter extends BasePresenter<AddSecondaryWasteView>
{
    /**
     * Same service call as AddChuzhiWastePresenter.getListStorageInfo, but the result goes to
     * showStoragePoint.
     */
    public void getListStorageInfoByEntId()
    {
        addSubscription(apiClient.getService(ProvinceWebServer.class).getListStorageInfoByEntId(), new BaseEmptyCallback<BaseResponseEntity<List<StorageInfoEntity>>>() {

            @Override
            public void onSuccess(BaseResponseEntity<List<StorageInfoEntity>> entity) {
                mvpView.showStoragePoint(entity.getData());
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

    public void getListPackageType() {
        // Container types are looked up by the fixed code type "CONTAINER_TYPE".
        addSubscription(apiClient.getService(ProvinceWebServer.class).listCodeValueByType("CONTAINER_TYPE"), new BaseEmptyCallback<BaseResponseEntity<List<WebCodeValueEntity>>>

                () {
            @Override
            public void onSuccess(BaseResponseEntity<List<WebCodeValueEntity>> entity) {
                mvpView.showContainerTypeList(entity.getData());
            }

            @Override
            public void onFailure(String errMsg) {
                // The error is shown as a toast with a fixed prefix instead of through
                // mvpView.onError, so the view gets no callback when this load fails.
                ToastUtils.showShort("获取容器类型错误：" + errMsg);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    public void getListWasteInfoForInStorage() {
        // Always passes the fixed argument "A" to getGeneratedWaste; the returned list goes to
        // showDataListWaste.
        addSubscription(apiClient.getService(ProvinceWebServer.class).getGeneratedWaste("A"), new BaseEmptyCallback<BaseResponseEntity<List<WasteSiteEntity>>>() {

            @Override
            public void onSuccess(BaseResponseEntity<List<WasteSiteEntity>> entity) {
                mvpView.showDataListWaste(entity.getData());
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
