/*
 * Loads the statistics for the overview screens; each method sends its own result type to showData
 * and errors to onError. Two request styles are used. One posts a number, a request code, a
 * certificate code from MyApp and a JSON string, and is answered as ResponseEntity through
 * EmptyCallback. The other posts an entity or plain parameters and is answered as
 * BaseResponseEntity through BaseEmptyCallback. Province calls send getCertcode_province, and the
 * weight list goes to RegionServer with getCertcode_regional. Each method is a separate request
 * with no shared state.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter.main;

import com.blankj.utilcode.util.GsonUtils;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.erp.baselib.net.entity.EmptyCallback;
import com.alvavia.erp.baselib.net.entity.ResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.InStoragePandectEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TransferBillPandectEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TransportPandectEntity;
import com.alvavia.solidwaste.module.common.model.entitys.WasteStoragePandectEntity;
import com.alvavia.solidwaste.module.common.model.entitys.WeightInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.EnterpriseRequestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.PandectRequestEntity;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceServer;
import com.alvavia.solidwaste.module.common.model.servers.RegionServer;
import com.alvavia.solidwaste.module.common.mvp.view.main.PandectView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 统计页面 Presenter
 */
public class PandectPresenter extends BasePresenter<PandectView> {

    public void getPandectStorage() {
        // The body is the JSON of the shared EnterpriseRequestEntity instance, so the enterprise
        // filter comes from whatever that object holds, not from a parameter.
        addSubscription(apiClient.getService(ProvinceServer.class).getWasteStoragePandect(
                1, "APP001", MyApp.getInstance().getCertcode_province(), GsonUtils.toJson(EnterpriseRequestEntity.getInstance())),
                new EmptyCallback<ResponseEntity<WasteStoragePandectEntity>>() {
                    @Override
                    public void onSuccess(ResponseEntity<WasteStoragePandectEntity> response) {
                        // data is passed on unchecked, so the view may receive null.
                        mvpView.showData(response.getData());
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

    /**
     * 转移统计
     */
    public void getTransferBillPandect(String timeS, String timeE) {
        // Only entId comes from the app; timeS and timeE are sent exactly as given, in whatever
        // format the caller uses.
        Map<String, Object> requestParam = new HashMap<>();
        requestParam.put("entId", MyApp.getInstance().getEntId());
        requestParam.put("timeS", timeS);
        requestParam.put("timeE", timeE);
        // Same coded request style as getPandectStorage, but answered as BaseResponseEntity
        // through BaseEmptyCallback.
        addSubscription(apiClient.getService(ProvinceServer.class).getTransferBillPandect(1, "APP013",
                MyApp.getInstance().getCertcode_province(), GsonUtils.toJson(requestParam)),
                new BaseEmptyCallback<BaseResponseEntity<TransferBillPandectEntity>>() {
                    @Override
                    public void onSuccess(BaseResponseEntity<TransferBillPandectEntity> response) {
                        mvpView.showData(response.getData());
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

    /**
     * 入库统计
     */
    public void getInStoragePandect(String dateType, String today, String firstDay) {
        // The three strings go into the request unchanged; the date range they describe is chosen
        // entirely by the caller.
        PandectRequestEntity postEntity = new PandectRequestEntity(dateType, today, firstDay);
        // The constructor takes no entId; it is set here, so the request always uses the current
        // app enterprise.
        postEntity.setEntId(MyApp.getInstance().getEntId());
        addSubscription(apiClient.getService(ProvinceServer.class).getInStoragePandect(postEntity), new BaseEmptyCallback<BaseResponseEntity<InStoragePandectEntity>>() {
            @Override
            public void onSuccess(BaseResponseEntity<InStoragePandectEntity> response) {
                mvpView.showData(response.getData());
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

    /**
     * 转运统计
     */
    public void getTransportPandect(String startTime, String endTime) {
        // Unlike the other queries here, no entId is sent, only the caller's time range.
        addSubscription(apiClient.getService(ProvinceServer.class).getTransportPandect(startTime, endTime), new BaseEmptyCallback<BaseResponseEntity<List<TransportPandectEntity>>>() {
            @Override
            public void onSuccess(BaseResponseEntity<List<TransportPandectEntity>> response) {
                // The list is handed over as returned and may be empty or null.
                mvpView.showData(response.getData());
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

    /**
     * 获取称重记录
     */
    public void getWeightList(int size, int page) {
        Map<String, Object> requestParam = new HashMap<>();
        requestParam.put("entId", MyApp.getInstance().getEntId());
        // size and page are sent as strings, with page under the key current; for example, size 20
        // and page 1 send size "20" and current "1" alongside entId.
        requestParam.put("size", String.valueOf(size));
        requestParam.put("current", String.valueOf(page));
        // This is the only regional call here: it goes to RegionServer and sends the regional
        // certificate code instead of the province one.
        addSubscription(apiClient.getService(RegionServer.class).getWeightList(1, "APP101",
                MyApp.getInstance().getCertcode_regional(), GsonUtils.toJson(requestParam)), new EmptyCallback<ResponseEntity<WeightInfoEntity>>() {
            @Override
            public void onSuccess(ResponseEntity<WeightInfoEntity> response) {
                mvpView.showData(response.getData());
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
