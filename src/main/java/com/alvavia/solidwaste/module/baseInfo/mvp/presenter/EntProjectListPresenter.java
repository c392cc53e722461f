/*
 * Requests one page of projects for the enterprise held by MyApp and forwards the list, or an
 * error message, to an EntProjectListView. It has the same shape as the licence list request: a
 * BasePageRequestEntity with string page fields, handed with a callback to addSubscription from
 * BasePresenter.
 */
package com.alvavia.solidwaste.module.baseInfo.mvp.presenter;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.baseInfo.entity.ProjectInfoEntity;
import com.alvavia.solidwaste.module.baseInfo.mvp.view.EntProjectListView;
import com.alvavia.solidwaste.module.baseInfo.service.BaseInfoService;
import com.alvavia.solidwaste.module.common.model.entitys.request.BasePageRequestEntity;

import java.util.List;

public class EntProjectListPresenter extends BasePresenter<EntProjectListView> {
    public void getProject(int current, int size) {
        BasePageRequestEntity entity = new BasePageRequestEntity();
        entity.setEntId(MyApp.getInstance().getEntId());
        // Both ints become decimal strings; for example, current 1 and size 10 are sent as "1" and
        // "10".
        entity.setCurrent(current+"");
        entity.setSize(size+"");
        addSubscription(apiClient.getService(BaseInfoService.class).getProject(entity), new BaseEmptyCallback<BaseResponseEntity<List<ProjectInfoEntity>>>() {
            @Override
            public void onSuccess(BaseResponseEntity<List<ProjectInfoEntity>> entity) {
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
