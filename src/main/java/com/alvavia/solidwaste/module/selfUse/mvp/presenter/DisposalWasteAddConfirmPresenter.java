/*
 * Sends the confirmed list of disposal waste batches, with an operating id, to the self business
 * record save service, and tells the view either that submission succeeded or the failure message.
 */
package com.alvavia.solidwaste.module.selfUse.mvp.presenter;

import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceWebServer;
import com.alvavia.solidwaste.module.selfUse.mvp.view.DisposalWasteAddConfirmView;

import java.util.List;

public class DisposalWasteAddConfirmPresenter extends BasePresenter<DisposalWasteAddConfirmView> {

    /**
     * The list is passed to the service as given, so an empty list is still sent.
     */
    public void saveBusinessRecord(List<BatchInfoEntity> list,String operatingId){
        addSubscription(apiClient.getService(ProvinceWebServer.class).saveSelfBusinessRecord(list,operatingId),
                new BaseEmptyCallback<BaseResponseEntity>() {
                    @Override
                    public void onSuccess(BaseResponseEntity response) {
                        mvpView.submitSuccess();
                    }

                    @Override
                    public void onFailure(String msg) {
                        mvpView.onError(msg);
                    }

                    // Nothing runs when the call finishes, so no view state is reset here after
                    // either outcome.
                    @Override
                    public void onFinish() {

                    }
                });
    }
}
