/*
 * Lists disposal and secondary batch details and deletes single entries of either kind for the
 * waste detail view. The two list methods forward their five string arguments unchanged and share
 * one view method, showData, so only the call that was made tells which list a result belongs to.
 * The two remove methods send an id, an operating record id and a date, and report back with the
 * position the caller passed in. Every callback leaves onFinish empty.
 */
package com.alvavia.solidwaste.module.manageRecords.mvp.presenter;

import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceWebServer;
import com.alvavia.solidwaste.module.manageRecords.entity.ChuzhiWasteEntity;
import com.alvavia.solidwaste.module.manageRecords.mvp.view.WasteDetailView;

import java.util.List;

public class WasteDetailPresenter extends BasePresenter<WasteDetailView> {

    /**
     * Paging values arrive as strings and are passed through as given; nothing is checked or
     * defaulted here.
     */
    public void listDisposalInfo(String size, String current,
                                 String operatingRecordId, String storageId, String wasteId) {

        addSubscription(apiClient.getService(ProvinceWebServer.class).listDisposalBatchInfo(size, current, operatingRecordId, storageId, wasteId),
                new BaseEmptyCallback<BaseResponseEntity<List<ChuzhiWasteEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponseEntity<List<ChuzhiWasteEntity>> result) {
                        mvpView.showData(result.getData());
                    }

                    @Override
                    public void onFailure(String msg) {
                        mvpView.onError(msg);

                    }

                    @Override
                    public void onFinish() {

                    }
                }
        );
    }

    /**
     * Mirrors listDisposalInfo against the secondary batch endpoint, and results also land in
     * showData.
     */
    public void listSecondaryInfo(String size, String current,
                                  String operatingRecordId, String storageId, String wasteId) {
        addSubscription(apiClient.getService(ProvinceWebServer.class).listSecondaryBatchInfo(size, current, operatingRecordId, storageId, wasteId),
                new BaseEmptyCallback<BaseResponseEntity<List<ChuzhiWasteEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponseEntity<List<ChuzhiWasteEntity>> result) {
                        mvpView.showData(result.getData());
                    }

                    @Override
                    public void onFailure(String msg) {
                        mvpView.onError(msg);
                    }

                    @Override
                    public void onFinish() {

                    }
                }
        );
    }

    /**
     * pos is never sent to the server. The callback captures the value it had at call time and
     * returns it through removeDisposalDetailSuccess. Failures go to onRemoveError, not onError,
     * which keeps delete errors apart from load errors.
     */
    public void removeDisposalDetail(String id,String operatingRecordId,String disposalDate, int pos){
        addSubscription(apiClient.getService(ProvinceWebServer.class).removeDisposalDetail(id,operatingRecordId,disposalDate),
                new BaseEmptyCallback<BaseResponseEntity>() {
                    @Override
                    public void onSuccess(BaseResponseEntity result) {
                        mvpView.removeDisposalDetailSuccess(pos);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mvpView.onRemoveError(msg);
                    }

                    @Override
                    public void onFinish() {

                    }
                }
        );
    }

    /**
     * Same flow as removeDisposalDetail against the secondary endpoint. The third argument is
     * still named disposalDate, and success reports through removeSecondaryDetailSuccess.
     */
    public void removeSecondaryDetail(String id,String operatingRecordId,String disposalDate, int pos){
        addSubscription(apiClient.getService(ProvinceWebServer.class).removeSecondaryDetail(id,operatingRecordId,disposalDate),
                new BaseEmptyCallback<BaseResponseEntity>() {
                    @Override
                    public void onSuccess(BaseResponseEntity result) {
                        mvpView.removeSecondaryDetailSuccess(pos);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mvpView.onRemoveError(msg);
                    }

                    @Override
                    public void onFinish() {

                    }
                }
        );
    }
}
