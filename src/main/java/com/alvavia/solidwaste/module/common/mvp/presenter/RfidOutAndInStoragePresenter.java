/*
 * Drives RFID outbound and inbound moves of storage batches. It looks up a batch by its scanned
 * code and checks that the batch status fits the current direction. It then submits the chosen
 * batches to the provincial service and logs the qualifying ones to the regional service. One
 * direction field, outbound by default, is read at lookup, submit and log time, so changing it
 * between steps changes what each step does. The view hears of a successful move only after the
 * provincial call succeeds and, when a log is needed, after the regional log call succeeds too.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.erp.baselib.net.entity.RegionCallback;
import com.alvavia.erp.baselib.net.entity.RegionResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.ListStorageInfoRequestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.UpdateTemporaryBatchInfoRequestEntity;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceWebServer;
import com.alvavia.solidwaste.module.common.model.servers.RegionServer;
import com.alvavia.solidwaste.module.common.mvp.view.RfidOutAndInStorageView;
import com.alvavia.solidwaste.module.common.ui.activity.RfidOutAndInStorageActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RfidOutAndInStoragePresenter extends BasePresenter<RfidOutAndInStorageView> {
    /**
     * The field is only compared with ACTION_TYPE_IN and ACTION_TYPE_OUT. Any other value acts as
     * outbound when submitting and as inbound when checking a batch status, and it is sent as-is
     * as the log type.
     */
    private String actiontype = RfidOutAndInStorageActivity.ACTION_TYPE_OUT; //出库
    public String getActiontype() {
        return actiontype;
    }

    public void setActiontype(String actiontype) {
        this.actiontype = actiontype;
    }

    /**
     * 根据包件code获取批次
     *
     * @param packageCode
     */
    public void getListStorageParcelInfoByBatchCode(String packageCode) {

        // The request sets current to 1 and size to 10, transfer type WASTE_TRANSFER and type
        // select. It leaves the waste and storage filters empty, sends no inventory ids, and
        // matches on the scanned code as the batch code.
        ListStorageInfoRequestEntity listStorageInfoRequestEntity = new ListStorageInfoRequestEntity();
        listStorageInfoRequestEntity.setEntId(MyApp.getInstance().getEntId());
        listStorageInfoRequestEntity.setGeneratedWasteId("");
        listStorageInfoRequestEntity.setCurrent("1");
        listStorageInfoRequestEntity.setSize("10");
        listStorageInfoRequestEntity.setStorageId("");
        listStorageInfoRequestEntity.setTransferType("WASTE_TRANSFER");
        listStorageInfoRequestEntity.setType("select");
        listStorageInfoRequestEntity.setBatchCode(packageCode);
        listStorageInfoRequestEntity.setInventoryIds(new ArrayList<>());
        addSubscription(apiClient.getService(ProvinceWebServer.class).getTemporaryStorageParcelCount(listStorageInfoRequestEntity)
                , new BaseEmptyCallback<BaseResponseEntity<List<BatchInfoEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponseEntity<List<BatchInfoEntity>> baseResponseEntity) {
                        // Each returned batch gets its batch code copied into batch number and its
                        // transfer quantity copied into quantity, so later steps can use those
                        // fields.
                        if (baseResponseEntity.getData() != null) {
                            for (BatchInfoEntity batchInfoEntity : baseResponseEntity.getData()) {
                                batchInfoEntity.setBatchNumber(batchInfoEntity.getBatchCode());
                                batchInfoEntity.setQuantity(batchInfoEntity.getTransferQuantity());
                            }
                        }
                        // Exactly one match is needed: no match gives a not-found error, and more
                        // than one gives an incorrect-batch error.
                        if (baseResponseEntity.getData() != null && baseResponseEntity.getData().size() != 0) {
                            if (baseResponseEntity.getData().size() == 1) {
                                // Going by the messages, status 1 means the batch is already in
                                // the pending-outbound area. Outbound therefore rejects a status-1
                                // batch and shows any other, while inbound shows only a status-1
                                // batch.
                                if (RfidOutAndInStorageActivity.ACTION_TYPE_OUT.equals(actiontype)) {
                                    if ("1".equals(baseResponseEntity.getData().get(0).getStatus())){
                                        mvpView.onError("该批次已在待出库区");
                                    }else {
                                        mvpView.showData(baseResponseEntity.getData().get(0));
                                    }
                                } else {
                                    if ("1".equals(baseResponseEntity.getData().get(0).getStatus())){
                                        mvpView.showData(baseResponseEntity.getData().get(0));
                                    }else {
                                        mvpView.onError("该批次不在待出库区");
                                    }
                                }
                            } else if (baseResponseEntity.getData().size() > 1) {
                                mvpView.onError("批次信息不正确");
                            }
                        } else {
                            mvpView.onError("没有找到相关批次信息");
                        }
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
     * Only ACTION_TYPE_IN takes the inbound path; every other direction value goes outbound.
     */
    public void updateTemporaryBatchInfo2Province(UpdateTemporaryBatchInfoRequestEntity requestEntity) {
        if (RfidOutAndInStorageActivity.ACTION_TYPE_IN.equals(actiontype)) {
            inStorageProvince(requestEntity);
        } else {
            outStorageProvince(requestEntity);
        }

    }

    /**
     * Each batch in the list is stamped with the enterprise id before sending, which changes the
     * caller's entities. The body wraps the list as wastes under a fixed message type, with the
     * provincial certificate code as the token.
     */
    public void inStorageProvince(final UpdateTemporaryBatchInfoRequestEntity pars) {
        for (BatchInfoEntity batchInfoEntity : pars.getIdList()) {
            batchInfoEntity.setEntId(MyApp.getInstance().getEntId());
        }
        Map<String, Object> argument = new HashMap<>();
        argument.put("token", MyApp.getInstance().getCertcode_province());
        argument.put("msgType","0006");
        HashMap<String, Object> data = new HashMap<>();
        data.put("wastes", pars.getIdList());
        argument.put("msgBody", data);
        addSubscription(apiClient.getService(ProvinceWebServer.class).solidwasteApi(argument),
                new BaseEmptyCallback<BaseResponseEntity>() {
                    @Override
                    public void onSuccess(BaseResponseEntity response) {
                        // The region log runs only after the provincial call succeeds; a failure
                        // ends the chain at onError.
                        addRegionLog(pars);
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
     * Outbound sends the batch list as it is to saveSelect, then logs to the region on success.
     */
    private void outStorageProvince(final UpdateTemporaryBatchInfoRequestEntity pars) {
        addSubscription(apiClient.getService(ProvinceWebServer.class).saveSelect(pars.getIdList()), new BaseEmptyCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity baseResponseEntity) {
                addRegionLog(pars);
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

    public void addRegionLog(final UpdateTemporaryBatchInfoRequestEntity pars) {

        // Only batches whose code contains PW, ignoring case, are logged. For example pw01 and
        // XPW9 are kept, while a null code or AB12 is skipped.
        List<BatchInfoEntity> batchList = new ArrayList<>();
        for (BatchInfoEntity list:pars.getIdList()) {
            if (list.getBatchCode()!=null&&list.getBatchCode().toUpperCase().contains("PW")){
                batchList.add(list);
            }
        }
        // With nothing to log, the move is reported as done without any regional call.
        if ( batchList.size() == 0) {
            mvpView.sdRfidInOrUOutSuccess();
            return;
        }
        // The body carries the current direction as type along with the filtered list, and the
        // enterprise id goes in the token entry.
        Map<String,Object> argument = new HashMap<>();
        argument.put("token",MyApp.getInstance().getEntId());
        argument.put("msgType", "sd_fw_app_in_out_log");
        Map<String,Object> value = new HashMap<>();
        value.put("type",actiontype);
        value.put("batchList",batchList);
        argument.put("msgBody", value);

        // The regional fill-prepared-label endpoint carries this log message, and its success is
        // the final success signal sent to the view.
        addSubscription(apiClient.getService(RegionServer.class).fillPreparedLabel(argument), new RegionCallback<RegionResponseEntity>() {
                    @Override
                    public void onSuccess(RegionResponseEntity response) {
                        mvpView.sdRfidInOrUOutSuccess();
                    }

                    @Override
                    public void onFailure(String msg) {
                        mvpView.onError(msg);
                    }

                    @Override
                    public void onFinish() {
                    }
                }
        );

    }
}
