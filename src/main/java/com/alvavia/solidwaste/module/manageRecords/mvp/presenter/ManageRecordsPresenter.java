/*
 * Loads one page of business records and shows them in the records view.
 */
package com.alvavia.solidwaste.module.manageRecords.mvp.presenter;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.BasePageRequestEntity;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceWebServer;
import com.alvavia.solidwaste.module.manageRecords.entity.ManageRecordEntity;
import com.alvavia.solidwaste.module.manageRecords.mvp.view.ManageRecordView;

import java.util.List;

public class ManageRecordsPresenter extends BasePresenter<ManageRecordView> {

    /**
     * Writes the enterprise id from MyApp into param first, then builds the request from only
     * param's size and current values. Each is turned into a string by concatenating with "", so
     * size 20 and current 3 become "20" and "3". The fixed "OPERATE" and two empty strings follow.
     * Success passes the list to showManageRecordList, and failure passes the message to onError.
     */
    public void listBusinessRecord(BasePageRequestEntity param) {

        param.setEntId(MyApp.getInstance().getEntId());
        addSubscription(apiClient.getService(ProvinceWebServer.class).listBusinessRecord(param.getSize() + "", param.getCurrent() + "", "OPERATE", "", ""),
                new BaseEmptyCallback<BaseResponseEntity<List<ManageRecordEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponseEntity<List<ManageRecordEntity>> result) {
                        mvpView.showManageRecordList(result.getData());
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
