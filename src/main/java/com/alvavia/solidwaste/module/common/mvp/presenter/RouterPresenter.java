/*
 * Marks a transfer manifest as arrived at the factory and reports the outcome to the RouterView.
 * updateManifestForArrivedFactory builds a form map and posts it through the ProvinceWebServer
 * service taken from apiClient. Each outcome ends in exactly one confirmOutFactory call carrying a
 * success flag, a message and a count. On success the count is needArriveNum from the response
 * extend, or 0 when extend is absent; on any failure it is -1.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.ApiCenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceWebServer;
import com.alvavia.solidwaste.module.common.model.servers.RouterService;
import com.alvavia.solidwaste.module.common.mvp.view.RouterView;
import com.alvavia.solidwaste.module.selfUse.entity.OutFactoryResponseBean;

import java.util.HashMap;
import java.util.Map;

public class RouterPresenter extends BasePresenter<RouterView> {

    /**
     * Looked up once in the instance initializer below, which runs before any constructor body, so
     * it is already set when a method is called.
     */
    private RouterService apiService;

    {
        apiService = ApiCenter.getInstance().getService(RouterService.class);
    }

    public void updateManifestForArrivedFactory(String manifestId, String remark) {
        Map<String, String> map = new HashMap<>();
        map.put("mobileFlag", "1");
        map.put("manifestId", manifestId);
        map.put("remark", remark);

        addSubscription(apiClient.getService(ProvinceWebServer.class).updateManifestForArrivedFactory(map), new BaseEmptyCallback<BaseResponseEntity<OutFactoryResponseBean>>() {
            @Override
            public void onSuccess(BaseResponseEntity<OutFactoryResponseBean> entity) {
                if (entity.isSuccess()) {
                    if (null != entity.getExtend()) {
                        // Writing extend back to JSON and parsing it again turns the payload into
                        // an OutFactoryResponseBean, whatever runtime type it was deserialised as.
                        String extend = GsonUtils.toJson(entity.getExtend());
                        OutFactoryResponseBean bean = GsonUtils.fromJson(extend, OutFactoryResponseBean.class);
                        mvpView.confirmOutFactory(true, "", bean.getNeedArriveNum());
                    } else {
                        mvpView.confirmOutFactory(true, "", 0);
                    }
                } else {
                    mvpView.confirmOutFactory(false, entity.getMsg(), -1);

                }
            }

            @Override
            public void onFailure(String message) {
                mvpView.confirmOutFactory(false, message, -1);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Holds a nullable Integer needArriveNum with a plain getter and setter.
     */
    class Extend {
        private Integer needArriveNum;

        public Integer getNeedArriveNum() {
            return needArriveNum;
        }

        public void setNeedArriveNum(Integer needArriveNum) {
            this.needArriveNum = needArriveNum;
        }
    }
}
