/*
 * Loads the batches offered for bulk in-storage, either as a paged restock list or as every batch
 * on one manifest. getPageListRestockPackageInfo picks the source by whether manifestNo is empty.
 * Both paths hand the list to showData and pass batchCode back alongside any error message.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.erp.baselib.net.entity.EmptyCallback;
import com.alvavia.erp.baselib.net.entity.ResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.BulkInStorageBatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceServer;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceWebServer;
import com.alvavia.solidwaste.module.common.mvp.view.BulkInStorageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BulkInStoragePresenter extends BasePresenter<BulkInStorageView> {

    /**
     * @param manifestNo 联单编码
     * @param page       当前页
     * @param current    每页数量
     */
    public void getPageListRestockPackageInfo(String manifestNo, int page, int current, String batchCode) {
        // Without a manifest number the web service is paged. current goes first as the page size
        // and page second as the page number, followed by the fixed type "C" and the batch code.
        if (StringUtils.isEmpty(manifestNo)) {
            addSubscription(apiClient.getService(ProvinceWebServer.class).getPageListRestockPackageInfo(current + "", page + "", "C", batchCode), new BaseEmptyCallback<BaseResponseEntity<List<BulkInStorageBatchInfoEntity>>>() {
                @Override
                public void onSuccess(BaseResponseEntity<List<BulkInStorageBatchInfoEntity>> t) {
                    mvpView.showData(t.getData());
                }

                @Override
                public void onFailure(String msg) {
                    mvpView.onError(msg, batchCode);
                }

                @Override
                public void onFinish() {

                }
            });
        } else {
            // With a manifest number, only that number is sent, under service code APP012; page,
            // current and batchCode are not part of this request.
            Map<String, Object> map = new HashMap<>();
            map.put("manifestNo", manifestNo);
            addSubscription(apiClient.getService(ProvinceServer.class).getPageBathInfoByManifestNo(1,
                    "APP012", MyApp.getInstance().getCertcode_province(), GsonUtils.toJson(map)), new EmptyCallback<ResponseEntity<BulkInStorageBatchInfoEntity>>() {
                @Override
                public void onSuccess(ResponseEntity<BulkInStorageBatchInfoEntity> t) {
                    if (t.getData() != null) {
                        // Every batch on the manifest is marked selected before the view sees it;
                        // a null list skips the loop and is passed on as null.
                        for (BulkInStorageBatchInfoEntity bulkInStorageBatchInfoEntity : t.getData()) {
                            bulkInStorageBatchInfoEntity.setSelect(true);
                        }
                    }
                    mvpView.showData(t.getData());
                }

                @Override
                public void onFailure(String msg) {
                    mvpView.onError(msg, batchCode);
                }

                @Override
                public void onFinish() {

                }
            });
        }
    }
}
