/*
 * Fetches secondary waste entries for a batch selection view through BaseService and shows them.
 */
package com.alvavia.solidwaste.module.manageRecords.mvp.presenter;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.servers.BaseService;
import com.alvavia.solidwaste.module.manageRecords.entity.ChuzhiWasteEntity;
import com.alvavia.solidwaste.module.manageRecords.entity.request.SecondaryWasteRequestEntity;
import com.alvavia.solidwaste.module.manageRecords.mvp.view.SelectSecondaryBatchView;

import java.util.List;

public class SelectSecondaryBatchPresenter extends BasePresenter<SelectSecondaryBatchView> {

    /**
     * param is changed in place. Its enterprise id is overwritten with the one from MyApp before
     * the whole object is handed to getListSecondaryWasteInfo, so the caller need not fill it, and
     * any value the caller set is replaced. Success sends the list to showData, failure sends the
     * message to onError, and onFinish is empty.
     */
    public void getPageSecondaryWasteInfo(SecondaryWasteRequestEntity param) {
        param.setEntId(MyApp.getInstance().getEntId());
        addSubscription(apiClient.getService(BaseService.class).getListSecondaryWasteInfo(param),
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
}
