/*
 * Loads three lists for a business record detail screen from the province web service and hands
 * each list to its own view method. Each public method starts one request through addSubscription.
 * Its callback passes the response data to the view on success or the message to onError on
 * failure, and onFinish does nothing. The methods share only the view and client inherited from
 * BasePresenter, so they can be called in any order or together.
 */
package com.alvavia.solidwaste.module.manageRecords.mvp.presenter;

import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceWebServer;
import com.alvavia.solidwaste.module.manageRecords.entity.ChuzhiWasteEntity;
import com.alvavia.solidwaste.module.manageRecords.mvp.view.ManageRecordDetailView;
import com.alvavia.solidwaste.module.selfUse.entity.SelfWasteSiteEntity;

import java.util.List;

public class ManageRecordDetailPresenter extends BasePresenter<ManageRecordDetailView> {

    /**
     * Fetches disposal waste rows for one business record; the first two arguments are the fixed
     * strings "1000" and "1", not taken from the caller.
     */
    public void listBusinessRecordDisposalWasteInfo(String businessRecordId){

        addSubscription(apiClient.getService(ProvinceWebServer.class).listBusinessRecordDisposalWasteInfo("1000", "1", businessRecordId), new BaseEmptyCallback<BaseResponseEntity<List<ChuzhiWasteEntity>>>() {
            @Override
            public void onSuccess(BaseResponseEntity<List<ChuzhiWasteEntity>> result) {
                mvpView.showChuzhiWasteList(result.getData());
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

    public void listBusinessRecordSecondaryWasteInfo(String businessRecordId){
        // Same shape as the disposal lookup, but the first fixed argument here is "10000" and
        // success goes to showSecondaryWasteList.
        addSubscription(apiClient.getService(ProvinceWebServer.class).listBusinessRecordSecondaryWasteInfo("10000", "1", businessRecordId), new BaseEmptyCallback<BaseResponseEntity<List<ChuzhiWasteEntity>>>() {
            @Override
            public void onSuccess(BaseResponseEntity<List<ChuzhiWasteEntity>> result) {
                mvpView.showSecondaryWasteList(result.getData());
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


    public void getListWasteInfoForInStorage(String siteId){
        // Keyed by site id rather than business record id; the second argument is the fixed string
        // "1", and results arrive as SelfWasteSiteEntity items through showDataListWaste.
        addSubscription(apiClient.getService(ProvinceWebServer.class).listProduceSecondaryWasteNew(siteId, "1"), new BaseEmptyCallback<BaseResponseEntity<List<SelfWasteSiteEntity>>>() {


            @Override
            public void onSuccess(BaseResponseEntity<List<SelfWasteSiteEntity>> result) {
                mvpView.showDataListWaste(result.getData());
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
