/*
 * Loads the lookup lists that an outbound-from-factory form needs: transport modes, the vehicles
 * of an enterprise and its drivers. Each method sends one request through ProvinceWebServer,
 * registered with addSubscription. On success it passes the response data straight to the matching
 * view method. On failure it shows a short toast with its own prefix and the message, and the view
 * is not called. None of them does anything on finish.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.CarDriverEntity;
import com.alvavia.solidwaste.module.common.model.entitys.CarInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.WebCodeValueEntity;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceWebServer;
import com.alvavia.solidwaste.module.common.mvp.view.OutFactoryView;

import java.util.List;

public class OutFactoryPresenter extends BasePresenter<OutFactoryView> {

    /**
     * Transport modes come from the code-value list for the fixed type TRANSPORT_MODE.
     */
    public void getTransportMode() {
        addSubscription(apiClient.getService(ProvinceWebServer.class).listCodeValueByType("TRANSPORT_MODE"),new BaseEmptyCallback<BaseResponseEntity<List<WebCodeValueEntity>>>() {
            @Override
            public void onSuccess(BaseResponseEntity<List<WebCodeValueEntity>> baseResponseEntity) {
                mvpView.showTransportModeSuccess(baseResponseEntity.getData());
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showShort("查询运输方式错误：" + msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * The enterprise id is passed as given, and the vehicle list reaches showCarInfo with no
     * filtering.
     */
    public void getCarInfoByEntId(String entId) {
        addSubscription(apiClient.getService(ProvinceWebServer.class).listCarInfoByEntId(entId),new BaseEmptyCallback<BaseResponseEntity<List<CarInfoEntity>>>() {
            @Override
            public void onSuccess(BaseResponseEntity<List<CarInfoEntity>> baseResponseEntity) {
                mvpView.showCarInfo(baseResponseEntity.getData());
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showShort("获取查询车辆信息错误：" + msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Drivers for the given enterprise go to showCarDriver, with no filtering and no check for an
     * empty list.
     */
    public void getYunShuSj(String entId) {
        addSubscription(apiClient.getService(ProvinceWebServer.class).listYunShuSj(entId),new BaseEmptyCallback<BaseResponseEntity<List<CarDriverEntity>>>() {
            @Override
            public void onSuccess(BaseResponseEntity<List<CarDriverEntity>> baseResponseEntity) {
                mvpView.showCarDriver(baseResponseEntity.getData());
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showShort("查询驾驶员信息错误：" + msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
