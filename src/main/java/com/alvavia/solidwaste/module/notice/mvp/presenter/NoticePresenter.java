/*
 * Loads a page of notices. listNotice stamps the current enterprise id from MyApp onto the
 * caller's paging request, calls BaseService.listNotice, and hands either the returned list or the
 * error text to the NoticeView.
 */
package com.alvavia.solidwaste.module.notice.mvp.presenter;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.BasePageRequestEntity;
import com.alvavia.solidwaste.module.common.model.servers.BaseService;
import com.alvavia.solidwaste.module.notice.entity.NoticeEntity;
import com.alvavia.solidwaste.module.notice.mvp.view.NoticeView;

import java.util.List;

public class NoticePresenter extends BasePresenter<NoticeView> {
    public void listNotice(BasePageRequestEntity requestEntity) {
        // The caller's request object is changed in place, so this entId overwrites any value the
        // caller had set.
        requestEntity.setEntId(MyApp.getInstance().getEntId());
        addSubscription(apiClient.getService(BaseService.class)
                        .listNotice(requestEntity),
                new BaseEmptyCallback<BaseResponseEntity<List<NoticeEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponseEntity<List<NoticeEntity>> result) {
                        // Whatever getData() holds is passed on unchecked, so the view receives it
                        // as is, including null or an empty list.
                        mvpView.showNoticeList(result.getData());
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
