/*
 * Fetches one page of business records of the SELF kind and hands the list to the view, or the
 * failure message to its error handler.
 */
package com.alvavia.solidwaste.module.selfUse.mvp.presenter;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.BasePageRequestEntity;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceWebServer;
import com.alvavia.solidwaste.module.manageRecords.entity.ManageRecordEntity;
import com.alvavia.solidwaste.module.selfUse.mvp.view.SelfUseMainView;

import java.util.List;

public class SelfUseMainPresenter extends BasePresenter<SelfUseMainView> {

    public void listBusinessRecord(BasePageRequestEntity request){
        // The enterprise id from the application instance is written into the request before the
        // call.
        request.setEntId(MyApp.getInstance().getEntId());
        // Only page size and current page go to the service, both turned to strings, so size 10
        // and page 2 become "10" and "2"; the kind is fixed as SELF and the last two arguments are
        // empty strings.
        addSubscription(apiClient.getService(ProvinceWebServer.class).listBusinessRecord(request.getSize()+"",request.getCurrent()+"","SELF","",""),
                new BaseEmptyCallback<BaseResponseEntity<List<ManageRecordEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponseEntity<List<ManageRecordEntity>> response) {
                        mvpView.showManageRecordList(response.getData());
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
