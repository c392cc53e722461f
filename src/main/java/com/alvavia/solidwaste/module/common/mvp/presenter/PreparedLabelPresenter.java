/*
 * Sends the fill-prepared-label message to the regional server and tells the view whether it
 * succeeded. The request is a map holding the login token, a fixed message type and a body. The
 * body holds the batch number, the weight, the in-storage time and the operator id read from
 * shared preferences.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter;

import com.blankj.utilcode.util.SPUtils;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.RegionCallback;
import com.alvavia.erp.baselib.net.entity.RegionResponseEntity;
import com.alvavia.solidwaste.module.common.model.servers.RegionServer;
import com.alvavia.solidwaste.module.common.mvp.view.PreparedLabelView;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述: 待转标签
 *
 */
public class PreparedLabelPresenter extends BasePresenter<PreparedLabelView> {

    /**
     * 填充待转标签
     */
    public void fillPreparedLabel(String weight,String inStorageDate,String batchNumber) {
        String operatorId = SPUtils.getInstance().getString("cc.alvavia.solidwaste.SP_USER_ID");
        Map<String,Object> argument = new HashMap<>();
        argument.put("token",MyApp.getInstance().getToken());
        argument.put("msgType", "sd_pw_fill_prepared_label");
        Map<String, String> data = new HashMap<>();
        data.put("batchNumber",batchNumber);
        data.put("weight", weight);
        // Only a date is expected here, since a fixed midnight time is appended to form the full
        // timestamp.
        data.put("inStorageTime", inStorageDate + " 00:00:00");
        data.put("operatorId", operatorId);
        argument.put("msgBody", data);
        // Success and failure are each passed to the view, and nothing runs on finish.
        addSubscription(apiClient.getService(RegionServer.class).fillPreparedLabel(argument), new RegionCallback<RegionResponseEntity>() {
                    @Override
                    public void onSuccess(RegionResponseEntity response) {
                        mvpView.fillPreparedLabelSuccess();
                    }

                    @Override
                    public void onFailure(String msg) {
                        mvpView.fillPreparedLabelError(msg);
                    }

                    @Override
                    public void onFinish() {
                    }
                }
        );
    }

}
