/*
 * Requests one page of the wastes attached to one project of the enterprise held by MyApp, and
 * forwards the list, or an error message, to an EntProjectWasteListView. The request carries the
 * enterprise id, page number, page size and project id, and addSubscription from BasePresenter
 * runs the service call with a callback that reports back to mvpView.
 */
package com.alvavia.solidwaste.module.baseInfo.mvp.presenter;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.baseInfo.entity.EntWasteInfo;
import com.alvavia.solidwaste.module.baseInfo.entity.request.GetProjectWastesRequestEntity;
import com.alvavia.solidwaste.module.baseInfo.mvp.view.EntProjectWasteListView;
import com.alvavia.solidwaste.module.baseInfo.service.BaseInfoService;

import java.util.List;

public class EntProjectWasteListPresenter extends BasePresenter<EntProjectWasteListView> {
    public void getProjectWastes(int current, int size, String projectId) {
        GetProjectWastesRequestEntity entity = new GetProjectWastesRequestEntity();
        entity.setEntId(MyApp.getInstance().getEntId());
        // The page fields are strings; for example, current 2 and size 10 are sent as "2" and
        // "10".
        entity.setCurrent("" + current);
        entity.setSize("" + size);
        // projectId is passed through unchanged.
        entity.setProjectId(projectId);
        addSubscription(apiClient.getService(BaseInfoService.class).getProjectWastes(entity), new BaseEmptyCallback<BaseResponseEntity<List<EntWasteInfo>>>() {
            @Override
            public void onSuccess(BaseResponseEntity<List<EntWasteInfo>> entity) {
                // Only the data payload reaches the view.
                mvpView.showData(entity.getData());
            }

            @Override
            public void onFailure(String error) {
                mvpView.onError(error);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
