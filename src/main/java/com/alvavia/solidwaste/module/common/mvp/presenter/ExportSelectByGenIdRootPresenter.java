/*
 * Builds the list of storage areas offered when selecting by generated-waste id, ending with one
 * extra staging entry whose batch count comes from a second request. getListStorageInfo fetches
 * the storage list first and then always calls getTemporaryStorageParcelCount. When the data is
 * null or the request fails, it passes an empty list instead, so the count request runs in every
 * case. That method picks one of two count queries depending on whether projectId is empty, and on
 * success it appends the staging entry and sends the whole list to showDataListStorages.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.StorageInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.ListStorageInfoRequestEntity;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceWebServer;
import com.alvavia.solidwaste.module.common.mvp.view.ExportSelectByGenIdRootView;

import java.util.ArrayList;
import java.util.List;

public class ExportSelectByGenIdRootPresenter extends BasePresenter<ExportSelectByGenIdRootView> {


    /**
     * The storage request does not use generatedWasteIdList, projectId or disposalDate; the
     * callback captures them and forwards them to the count step.
     */
    public void getListStorageInfo(ArrayList<String> generatedWasteIdList, String projectId, String disposalDate) {
        addSubscription(apiClient.getService(ProvinceWebServer.class).getListStorageInfo(), new BaseEmptyCallback<BaseResponseEntity<List<StorageInfoEntity>>>() {
            @Override
            public void onSuccess(BaseResponseEntity<List<StorageInfoEntity>> response) {
                if (response.getData() == null){
                    getTemporaryStorageParcelCount(new ArrayList<>(),generatedWasteIdList,projectId,disposalDate);
                }else {
                    getTemporaryStorageParcelCount(response.getData(),generatedWasteIdList,projectId,disposalDate);
                }
            }

            @Override
            public void onFailure(String msg) {
                // On failure the flow still goes on with an empty list, and the message is also
                // shown as a short toast.
                getTemporaryStorageParcelCount(new ArrayList<>(),generatedWasteIdList,projectId,disposalDate);
                ToastUtils.showShort(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }


    /**
     * The staging entry is added to the storage list passed in here, so that list is changed in
     * place.
     */
    public void getTemporaryStorageParcelCount(List<StorageInfoEntity> storage,ArrayList<String> idsList, String projectId, String disposalDate) {

        // When projectId is null or empty, the count is taken by generated-waste id. In that case
        // idsList must hold at least one element, because only its first id is read and an empty
        // list throws.
        if (StringUtils.isEmpty(projectId)){
            ListStorageInfoRequestEntity requestEntity = new ListStorageInfoRequestEntity();
            requestEntity.setEntId(MyApp.getInstance().getEntId());
            requestEntity.setGeneratedWasteId(idsList.get(0));
            requestEntity.setCurrent("1");
            requestEntity.setSize("10");
            requestEntity.setStatus("1");
            requestEntity.setTransferType("WASTE_TRANSFER");
            requestEntity.setType("select");
            requestEntity.setInventoryIds(new ArrayList<>());
            addSubscription(apiClient.getService(ProvinceWebServer.class).getTemporaryStorageParcelCount(requestEntity), new BaseEmptyCallback<BaseResponseEntity<StorageInfoEntity>>() {

                @Override
                public void onSuccess(BaseResponseEntity<StorageInfoEntity> response) {
                    // Only the total from the response is used; for example, a total of 7 becomes
                    // the batch count "7".
                    mvpView.showDataListStorages(addStagingStorage(storage,response.getTotal()+""));
                }

                @Override
                public void onFailure(String msg) {
                    mvpView.onError(msg);
                }

                @Override
                public void onFinish() {

                }
            });
        }else {
            // When a project id is present, the count comes from a disposal-waste query filtered
            // by disposalDate and projectId and sorted by creation time in ascending order.
            addSubscription(apiClient.getService(ProvinceWebServer.class).listProduceEntDisWasteNew("1","1",disposalDate,projectId,"","1","","createdTime asc "), new BaseEmptyCallback<BaseResponseEntity<StorageInfoEntity>>() {

                @Override
                public void onSuccess(BaseResponseEntity<StorageInfoEntity> response) {
                    mvpView.showDataListStorages(addStagingStorage(storage,response.getTotal()+""));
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

    /**
     * A null list is replaced by a new one, so the result always holds at least the staging entry,
     * which is added last, after every storage from the server.
     */
    private List<StorageInfoEntity> addStagingStorage(List<StorageInfoEntity> list, String count){
        if (list == null){
            list = new ArrayList<>();
        }
        StorageInfoEntity info = new StorageInfoEntity();
        info.setId("-100");
        info.setStorageName("待出库区");
        info.setBatchCount(count);
        list.add(info);
        return list;
    }

}
