/*
 * Saves a collect record for the enterprise screen and passes either the saved record or an error
 * message to the attached view.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter;

import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.EmptyCallback;
import com.alvavia.erp.baselib.net.entity.ResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.Collect;
import com.alvavia.solidwaste.module.common.model.servers.RegionServer;
import com.alvavia.solidwaste.module.common.mvp.view.AddCollectEntView;

import java.util.Map;

public class AddCollectEntPresenter  extends BasePresenter<AddCollectEntView> {

    public void saveCollect(Map<String, Object> params) {
        // The map goes out as URL query parameters through RegionServer.saveCollect. On success
        // the record from getObj is shown; on failure the message is prefixed before it reaches
        // onError.
        addSubscription(apiClient.getService(RegionServer.class).saveCollect(params), new EmptyCallback<ResponseEntity<Collect>>() {
            @Override
            public void onSuccess(ResponseEntity<Collect> response) {
                mvpView.showCollect(response.getObj());
            }

            @Override
            public void onFailure(String msg) {
                mvpView.onError("保存收集记录错误：" + msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

}
