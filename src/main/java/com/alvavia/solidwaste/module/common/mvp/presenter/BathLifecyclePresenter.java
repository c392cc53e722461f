/*
 * Serves a batch detail screen: its tracking history, RFID tag binding, checks for optional
 * libraries, and the gate that decides whether the batch's stock may be edited. Tracking comes
 * from the server by parcel id, or is built locally from the batch when there is no parcel id. The
 * edit gate is a three-step chain. getWebConfig fetches and decodes the province configuration,
 * getParcelForInventorys fetches the batch's current stock record, and inventoryEdit applies the
 * configuration's rules. inventoryEdit then either opens the edit screen or reports why not.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.alvavia.commonlib.utils.MyStringUtils;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.erp.baselib.net.entity.EmptyCallback;
import com.alvavia.erp.baselib.net.entity.RegionCallback;
import com.alvavia.erp.baselib.net.entity.RegionResponseEntity;
import com.alvavia.erp.baselib.net.entity.ResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.ProvinceWebConfig;
import com.alvavia.solidwaste.module.common.model.entitys.TrackingInformationEntity;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceServer;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceWebServer;
import com.alvavia.solidwaste.module.common.model.servers.RegionServer;
import com.alvavia.solidwaste.module.common.mvp.view.BathLifecycleView;
import com.alvavia.solidwaste.utils.DateUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BathLifecyclePresenter extends BasePresenter<BathLifecycleView> {

    public void getBatchTrackingInformation(BatchInfoEntity batchInfoEntity, String parcelId) {
        // Without a parcel id there is nothing to query, so the view gets a one-entry history
        // built from the batch itself.
        if (StringUtils.isEmpty(parcelId)) {
            mvpView.showData(batch2Track(batchInfoEntity));
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("parcelId", parcelId);
        map.put("entId", MyApp.getInstance().getEntId());
        // Sends the parcel id and enterprise id as a JSON body under service code APP003.
        addSubscription(apiClient.getService(ProvinceServer.class).getBatchTrackingInformation(1,
                "APP003", MyApp.getInstance().getCertcode_province(), GsonUtils.toJson(map)), new EmptyCallback<ResponseEntity<TrackingInformationEntity>>() {
            @Override
            public void onSuccess(ResponseEntity<TrackingInformationEntity> t) {
                mvpView.showData(t.getData());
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
     * Builds a single tracking entry from a batch's in-storage time, quantity and unit, plus a
     * fixed weigh-in operation type and operator label. The quantity string is parsed as a double.
     * An empty string leaves the quantity unset, and a string that fails to parse, such as "12kg",
     * is logged and also leaves it unset.
     */
    private List<TrackingInformationEntity> batch2Track(BatchInfoEntity batchInfoEntity) {
        List<TrackingInformationEntity> dataList = new ArrayList<>();
        TrackingInformationEntity trackingInformationEntity = new TrackingInformationEntity();
        trackingInformationEntity.setOperateTime(batchInfoEntity.getInStorageTime());
        trackingInformationEntity.setOperateType("称重入库");
        trackingInformationEntity.setOperateUser("小地磅");
        if (!StringUtils.isEmpty(batchInfoEntity.getQuantity())) {
            try {
                trackingInformationEntity.setQuantity(Double.parseDouble(batchInfoEntity.getQuantity()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        trackingInformationEntity.setUnit(batchInfoEntity.getUnit());
        dataList.add(trackingInformationEntity);
        return dataList;
    }

    /**
     * Binds an RFID tag to a parcel through the region service. Both outcomes reach the view
     * through showBindTagResult, with a fixed success text or the server's failure message.
     */
    public void bindTag(String packageNum, String RFIDCode, String parcelId) {
        Map<String, Object> prams = new HashMap<String, Object>();
        // The enterprise id travels as the token; inside msgBody the parcel id is sent as
        // parcelId and the RFID code as tid.
        prams.put("token", MyApp.getInstance().getEntId());
        prams.put("msgType", "sd_pw_app_rfidBind");

        Map<String, String> msgBody = new HashMap<String, String>();
        msgBody.put("packageNum", packageNum);
        msgBody.put("tid", RFIDCode);
        msgBody.put("parcelId", parcelId);
        prams.put("msgBody", msgBody);

        addSubscription(apiClient.getService(RegionServer.class).fillPreparedLabel(prams), new RegionCallback<RegionResponseEntity>() {
            @Override
            public void onSuccess(RegionResponseEntity t) {
                mvpView.showBindTagResult("绑定成功");
            }

            @Override
            public void onFailure(String msg) {
                mvpView.showBindTagResult(msg);
            }

            @Override
            public void onFinish() {

            }
        });

    }

    /**
     * 判断是否加载了pdf预览框架
     */
    public boolean isHasPreviewLib() {
        // Class.forName returns the class when the PDF viewer library is on the classpath. A
        // missing class throws, is logged, and the method falls through to return false.
        try {
            Class<?> mPDFView = Class.forName("com.github.barteksc.pdfviewer.PDFView");
            if (mPDFView != null) {
                return true;
            } else {
                return false;
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 判断是否加载了RFID框架且设备厂商支持
     */
    public boolean isHasRFIDLib() {
        try {
            // Two conditions are needed: the UHF class must load and the device manufacturer must
            // equal a fixed string. With the library present on any other device, the method still
            // returns false.
            Class<?> rfid = Class.forName("cc.alvavia.erp.pad.uhf.UHFMain");
            String manufacturer = DeviceUtils.getManufacturer();
            if (rfid != null && "CLOUIOTECH".equals(manufacturer)) {
                return true;
            } else {
                return false;
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Starts the edit-gate chain. The field names of an empty ProvinceWebConfig, as produced by
     * MyStringUtils.getFiledName, are Base64-encoded and sent as the query argument. batchCode is
     * not used here and is only carried on to the next step.
     */
    public void getWebConfig(String batchCode) {
        ProvinceWebConfig provinceWebConfig = new ProvinceWebConfig();
        String filedName = MyStringUtils.getFiledName(provinceWebConfig);
        addSubscription(apiClient.getService(ProvinceWebServer.class).getWebConfig(EncodeUtils.base64Encode2String(filedName.getBytes())), new BaseEmptyCallback<BaseResponseEntity<String>>() {
            @Override
            public void onSuccess(BaseResponseEntity<String> t) {
                try {
                    // The response's obj is Base64 text; its decoded bytes are read as GBK and
                    // parsed with Gson into a ProvinceWebConfig. If GBK is unsupported, the
                    // exception is shown to the view as a network error and the chain stops.
                    String config = new String(EncodeUtils.base64Decode(t.getObj()), "GBK");
                    ProvinceWebConfig webConfig = GsonUtils.fromJson(config, ProvinceWebConfig.class);
                    getParcelForInventorys(webConfig, batchCode);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    mvpView.onError("网络异常，请稍后再试！" + e.getMessage());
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
     * The batch's stock record by its code; inventoryEdit then decides whether it may be adjusted.
     */
    private void getParcelForInventorys(ProvinceWebConfig provinceWebConfig, String batchCode) {
        // Queries the batch by code and enterprise id, with the last two string arguments both "1"
        // and every other filter null.
        addSubscription(apiClient.getService(ProvinceWebServer.class).listParcelForInventorys(null, null, null, batchCode, null, null, null, null,
                MyApp.getInstance().getEntId(), null, "1", "1"), new BaseEmptyCallback<BaseResponseEntity<List<BatchInfoEntity>>>() {
            @Override
            public void onSuccess(BaseResponseEntity<List<BatchInfoEntity>> t) {
                // A null or empty result is reported as not in stock; otherwise only the first
                // record is checked.
                if (t.getData() == null || t.getData().isEmpty()) {
                    mvpView.onError("库存不在库!");
                    return;
                }
                inventoryEdit(provinceWebConfig, t.getData().get(0));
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
     * The checks run in order, and the first that fails reports its message and returns. A batch
     * with an empty disposition type gets the received-waste refusal. Foreign waste is refused
     * when the config flag is "1". The date limit comes next. Finally, only status "0" opens the
     * edit screen, and any other status is reported as not in stock.
     */
    private void inventoryEdit(ProvinceWebConfig provinceWebConfig, BatchInfoEntity batchInfoEntity) {
        if (StringUtils.isEmpty(batchInfoEntity.getDispositionType())) {
            mvpView.onError("接收过来的危废不允许修改库存!");
            return;
        }
        if ("1".equals(provinceWebConfig.getIsEnableModifyForeignWaste()) && "1".equals(batchInfoEntity.getIsForeignWaste())) {
            mvpView.onError("监管部门不允许调整接收过来的危废库存数量!");
            return;
        }
        // The date limit applies only when the config value is the string "false"; any other
        // value, null included, skips it.
        if ("false".equals(provinceWebConfig.getOpenStockModifyDateLimit())) {
            // produceTime must have at least ten characters, and its yyyy-MM-dd prefix is compared
            // with the configured limit date. A positive compareTime result on a batch with status
            // "0" blocks the edit.
            if (DateUtil.compareTime("yyyy-MM-dd",batchInfoEntity.getProduceTime().substring(0,10), provinceWebConfig.getStockModifyDateLimit()) > 0 &&
                    "0".equals(batchInfoEntity.getStatus())) {
                mvpView.onError("配合审计截止" + provinceWebConfig.getStockModifyDateLimit() + "的数据不允许进行该操作!");
                return;
            }
        }
        if ("0".equals(batchInfoEntity.getStatus())) {
            mvpView.toInventoryEdit(batchInfoEntity);
        } else {
            mvpView.onError("库存不在库!");
        }
    }
}
