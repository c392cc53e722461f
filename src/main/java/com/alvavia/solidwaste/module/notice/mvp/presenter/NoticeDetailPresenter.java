/*
 * Reports one notice as read. updateHasread wraps the id in an UpdateNoticeRequestEntity, sends it
 * through BaseService.updateHasread, and tells the attached NoticeDetailView how the call ended.
 */
package com.alvavia.solidwaste.module.notice.mvp.presenter;

import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.servers.BaseService;
import com.alvavia.solidwaste.module.notice.entity.UpdateNoticeRequestEntity;
import com.alvavia.solidwaste.module.notice.mvp.view.NoticeDetailView;

public class NoticeDetailPresenter extends BasePresenter<NoticeDetailView> {
    public void updateHasread(String noticeId){
        UpdateNoticeRequestEntity requestEntity = new UpdateNoticeRequestEntity();
        requestEntity.setNoticeId(noticeId);
        // The request is registered through the inherited addSubscription. On success the response
        // body is ignored and only updateHasReadSuccess is called; on failure the error text goes
        // to onError.
        addSubscription(apiClient.getService(BaseService.class)
                        .updateHasread(requestEntity),
                new BaseEmptyCallback<BaseResponseEntity>() {
                    @Override
                    public void onSuccess(BaseResponseEntity result) {
                        mvpView.updateHasReadSuccess();
                    }

                    @Override
                    public void onFailure(String msg) {
                        mvpView.onError(msg);
                    }

                    // onFinish does nothing here, since both outcomes are fully handled in
                    // onSuccess and onFailure.
                    @Override
                    public void onFinish() {

                    }
                });
    }
}
