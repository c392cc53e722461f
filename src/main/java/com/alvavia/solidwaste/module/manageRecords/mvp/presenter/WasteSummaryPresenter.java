/*
 * Lists disposal and secondary summary entries for an operating record and removes single summary
 * entries, reporting to the waste summary view. Both list methods feed the same showData. Both
 * remove methods send a whole WasteSummaryEntity as the request, along with a list position that
 * stays local. Unlike the detail presenter, delete failures here go to onError, the same method
 * used for load failures.
 */
package com.alvavia.solidwaste.module.manageRecords.mvp.presenter;

import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceWebServer;
import com.alvavia.solidwaste.module.manageRecords.entity.WasteSummaryEntity;
import com.alvavia.solidwaste.module.manageRecords.mvp.view.WasteSummaryView;

import java.util.List;

public class WasteSummaryPresenter extends BasePresenter<WasteSummaryView> {

    /**
     * Only the operating id is sent, with no paging arguments, and the data list goes to showData
     * as received.
     */
    public void listDisposalInfo(String operatingId) {

        addSubscription(apiClient.getService(ProvinceWebServer.class).listDisposalInfo(operatingId),
                new BaseEmptyCallback<BaseResponseEntity<List<WasteSummaryEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponseEntity<List<WasteSummaryEntity>> result) {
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
     * The entity is passed to removeDisposal as given. pos is held by the callback and handed to
     * removeDisposalSuccess once the server replies without error; it plays no part in the
     * request.
     */
    public void removeDisposal(WasteSummaryEntity entity, int pos){
        addSubscription(apiClient.getService(ProvinceWebServer.class).removeDisposal(entity),
                new BaseEmptyCallback<BaseResponseEntity>() {
                    @Override
                    public void onSuccess(BaseResponseEntity result) {
                        mvpView.removeDisposalSuccess(pos);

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
     * Same flow as removeDisposal, but it calls removeSecondary and reports through
     * removeSecondarySuccess.
     */
    public void removeSecondary(WasteSummaryEntity entity, int pos){
        addSubscription(apiClient.getService(ProvinceWebServer.class).removeSecondary(entity),
                new BaseEmptyCallback<BaseResponseEntity>() {
                    @Override
                    public void onSuccess(BaseResponseEntity result) {
                        mvpView.removeSecondarySuccess(pos);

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
     * Shares showData with listDisposalInfo, so a view that issues both calls gets both lists
     * through one method, in whatever order the replies arrive.
     */
    public void listSecondaryInfo(String operatingId){
        addSubscription(apiClient.getService(ProvinceWebServer.class).listSecondaryInfo(operatingId),
                new BaseEmptyCallback<BaseResponseEntity<List<WasteSummaryEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponseEntity<List<WasteSummaryEntity>> result) {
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
}
