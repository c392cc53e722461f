/*
 * Sends transfer-manifest actions to the province and base services and passes each outcome to the
 * GeneralSureView. These actions are loading the web config, outward reports, in-province create
 * and collect, cancel, confirm, status changes, signing and management records. Most submit
 * methods first stamp the request with the current enterprise id or the stored type code, and
 * often a fixed operating status. They then forward the response's extend value to submitSuccess,
 * or the failure message to onError. Cancelling a manifest whose busiStatus is WAIT_CONSULT takes
 * a longer path. getPageTransferManifest sends one package query per waste detail, and
 * onGetNoDataResult counts replies in nowStep against allStep and merges them into tempData. Only
 * after the last reply does it send the post-cancel update. Those three fields are shared, so
 * starting a second cancel of this kind resets the counters and list of the first.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.alvavia.commonlib.utils.MyStringUtils;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.CountryTransferManifestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.CreateTransferManifestResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.ProvinceWebConfig;
import com.alvavia.solidwaste.module.common.model.entitys.TransferManifestBatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TransferManifestDetailEntity;
import com.alvavia.solidwaste.module.common.model.entitys.WebSignStepInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.WebTransferManifestDetailEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.CreateTransferManifestRequestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.TransferManifestStatusChangeRequestEntity;
import com.alvavia.solidwaste.module.common.model.servers.BaseService;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceWebServer;
import com.alvavia.solidwaste.module.common.mvp.view.GeneralSureView;
import com.alvavia.solidwaste.module.manageRecords.entity.request.SaveManageRecordRequestEntity;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通用确定提交-公共模块需要实现的功能
 */
public class GeneralSurePresenter extends BasePresenter<GeneralSureView> {

    /**
     * Loads the province web config. The keys value sent is the base64 of the string getFiledName
     * returns for a fresh ProvinceWebConfig.
     */
    public void getWebConfig() {
        // The key string comes from a freshly built config object, and getBytes() here uses the
        // platform default charset.
        String filedName = MyStringUtils.getFiledName(new ProvinceWebConfig());
        String keys = EncodeUtils.base64Encode2String(filedName.getBytes());
        addSubscription(apiClient.getService(ProvinceWebServer.class)
                .getWebConfig(keys), new BaseEmptyCallback<BaseResponseEntity<String>>() {
            @Override
            public void onSuccess(BaseResponseEntity<String> entity) {
                try {
                    // The obj field holds base64 text. Its decoded bytes are read as GBK and then
                    // mapped onto ProvinceWebConfig by Gson. If the runtime lacks GBK, the catch
                    // below reports a parse error to the view instead.
                    ProvinceWebConfig data = GsonUtils.fromJson(new String(EncodeUtils.base64Decode(entity.getObj()), "GBK"), ProvinceWebConfig.class);
                    mvpView.showWebConfig(data);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    mvpView.onError("解析配置失败：" + e.getMessage());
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
     * 通用的提交方法-对外转移
     */
    public void reportManifestByList(Map<String, Object> data) {
        // The caller's map is sent unchanged. On success it is the response's extend value, not
        // its data, that reaches submitSuccess, as in every submit method here.
        addSubscription(apiClient.getService(ProvinceWebServer.class)
                .reportManifestByList(data), new BaseEmptyCallback<BaseResponseEntity<CountryTransferManifestEntity>>() {
            @Override
            public void onSuccess(BaseResponseEntity<CountryTransferManifestEntity> entity) {
                mvpView.submitSuccess(entity.getExtend());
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
     * 通用的提交方法(省内转移)--修正排放
     */
    public void createTransferManifestRequestEntity(CreateTransferManifestRequestEntity info) {
        if (null != info) {
            // The type code is read from shared preferences under this fixed key. If info is null,
            // nothing is stamped, but the request below is still sent with the null body.
            info.setTypeCode(SPUtils.getInstance().getString("cc.alvavia.solidwaste.SP_ENT_TYPE_CODE"));
        }
        addSubscription(apiClient.getService(ProvinceWebServer.class)
                .createTransferManifest(info), new BaseEmptyCallback<BaseResponseEntity<CreateTransferManifestResponseEntity>>() {
            @Override
            public void onSuccess(BaseResponseEntity<CreateTransferManifestResponseEntity> entity) {
                mvpView.submitSuccess(entity.getExtend());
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
     * 通用的提交方法(省内转移)--归集
     */
    public void createTransferManifestRequestEntityCollecting(CreateTransferManifestRequestEntity info) {
        if(null!=info){
            // Same stamping as the plain create call, but the request goes to the collecting
            // endpoint and the response is read as a raw BaseResponseEntity.
            info.setTypeCode(SPUtils.getInstance().getString("cc.alvavia.solidwaste.SP_ENT_TYPE_CODE"));
        }
        addSubscription(apiClient.getService(ProvinceWebServer.class)
                .createTransferManifestCollecting(info), new BaseEmptyCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity entity) {
                mvpView.submitSuccess(entity.getExtend());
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
     * 通用-省内转移-作废提交
     */
    public void invalidTransferManifest(WebTransferManifestDetailEntity info) {
        if(null!=info){
            info.setEntId(MyApp.getInstance().getEntId());
            // The CANCEL status and enterprise id are set before the path is chosen, so both the
            // direct call and the package-list path send them.
            info.setOperatingStatus("CANCEL");
        }
        // Only the exact status WAIT_CONSULT takes the fan-out path. Any other value, null
        // included, goes straight to invalidTransferManifest.
        if("WAIT_CONSULT".equals(info.getBusiStatus())){
            // 待协商状态先取回包装列表再提交作废
            getPageTransferManifest(info);
        }else{
            addSubscription(apiClient.getService(ProvinceWebServer.class)
                    .invalidTransferManifest(info), new BaseEmptyCallback<BaseResponseEntity>() {
                @Override
                public void onSuccess(BaseResponseEntity entity) {
                    mvpView.submitSuccess(entity.getExtend());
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


    /**
     * 省内转移-生产企业-待确认创建提交
     */
    public void setTransferManifestConfirmCreation(WebTransferManifestDetailEntity info) {
        if(null!=info){
            info.setEntId(MyApp.getInstance().getEntId());
            // Moves the manifest to WAIT_OUT. Besides the enterprise id, this is the only field
            // changed before sending.
            info.setOperatingStatus("WAIT_OUT");
        }
        addSubscription(apiClient.getService(ProvinceWebServer.class)
                .setTransferManifestConfirmCreation(info), new BaseEmptyCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity entity) {
                mvpView.submitSuccess(entity.getExtend());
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
     * 省内-促使为待运-修正排放
     */
    public void updateManifestForOutFactor(WebTransferManifestDetailEntity data) {
        if (null != data) {
            data.setEntId(MyApp.getInstance().getEntId());
            // Marks the manifest WAIT_SIGN, sets channel and platform to "A", and sets
            // changeWaitArrive to the string "true" rather than a boolean.
            data.setOperatingStatus("WAIT_SIGN");
            data.setChannelC("A");
            data.setPlatformC("A");
            data.setChangeWaitArrive("true");
        }
        addSubscription(apiClient.getService(ProvinceWebServer.class)
                .updateManifestForOutFactor(data), new BaseEmptyCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity entity) {
                mvpView.submitSuccess(entity.getExtend());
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
     * 待运修正排放
     * @param data
     */
    public void updateManifestToArrive(WebTransferManifestDetailEntity data){
        if (null != data) {
            data.setEntId(MyApp.getInstance().getEntId());
            data.setOperatingStatus("WAIT_SIGN");
            data.setChannelC("A");
            data.setPlatformC("A");
        }
        // Unlike the previous method, the server gets a flat map built from the nested transfer
        // manifest. The fields set on data above are not copied in, and data and its transfer
        // manifest must be non-null here.
        Map<String, String> map = new HashMap<>();
        map.put("manifestId",data.getTransferManifest().getId());
        map.put("remark", data.getRemark());//修正理由
        map.put("manifestType", data.getTransferManifest().getManifestType());//转移联单类型
        map.put("manifestId",data.getTransferManifest().getId());//转移联单ID
        // The key is sent exactly as spelled here, with a capital O.
        map.put("OperatingStatus", "WAIT_SIGN");
        map.put("busiStatus", data.getTransferManifest().getBusiStatus());
        addSubscription(apiClient.getService(ProvinceWebServer.class)
                .updateManifestToArrive(map), new BaseEmptyCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity entity) {
                mvpView.submitSuccess(entity.getExtend());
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
     * 省内转移-生产企业-待确认创建-审核
     */
    public void setTransferManifestWaitConfirmed(TransferManifestStatusChangeRequestEntity info) {
        if(null!=info){
            info.setEntId(MyApp.getInstance().getEntId());
            // This status change goes through BaseService rather than ProvinceWebServer, and sets
            // the status field to WAIT_CONSULT.
            info.setStatus("WAIT_CONSULT");
        }
        addSubscription(apiClient.getService(BaseService.class)
                .setTransferManifestWaitConfirmed(info), new BaseEmptyCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity entity) {
                mvpView.submitSuccess(entity.getExtend());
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
     * 省内转移-生产企业-待确认创建-继续咨询
     */
    public void setTransferManifestContinuecConsult(WebTransferManifestDetailEntity info) {
        if(null!=info){
           // Only the enterprise id is stamped. No status is set, and the entity goes to the
           // general updateTransferManifest endpoint as the caller filled it.
           info.setEntId(MyApp.getInstance().getEntId());
        }
        addSubscription(apiClient.getService(ProvinceWebServer.class)
                .updateTransferManifest(info), new BaseEmptyCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity entity) {
                mvpView.submitSuccess(entity.getExtend());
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
     * 省内转移-待签收-提交签收
     */
    public void signTransferManifest(WebSignStepInfoEntity info) {
        if(null!=info){
            // The sign step info carries the caller's data, and only the enterprise id is added.
            info.setEntId(MyApp.getInstance().getEntId());
        }
        addSubscription(apiClient.getService(ProvinceWebServer.class)
                .signTransferManifest(info), new BaseEmptyCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity entity) {
                mvpView.submitSuccess(entity.getExtend());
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

    /** 添加管理记录*/
    public void saveBusinessRecord(SaveManageRecordRequestEntity request){
        if(null!=request){
            // Management records go through BaseService, with the enterprise id stamped as in the
            // manifest calls.
            request.setEntId(MyApp.getInstance().getEntId());
        }
        addSubscription(apiClient.getService(BaseService.class)
                .saveBusinessRecord(request), new BaseEmptyCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity entity) {
                mvpView.submitSuccess(entity.getExtend());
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
     * Count of package-list replies received in the current fan-out. It is compared with allStep
     * to know when every detail has answered.
     */
    private int nowStep = 0;
    /**
     * Number of waste details queried in the current fan-out, which is the number of replies to
     * wait for.
     */
    private int allStep = 0;
    /**
     * Packages merged from every detail's reply. The same list object is set on the entity at
     * submit time, not a copy.
     */
    List<TransferManifestBatchInfoEntity> tempData = new ArrayList<>();

    /**
     * 获取转移联单包装列表
     * @param data
     */
    public void getPageTransferManifest(WebTransferManifestDetailEntity data) {
        // With an empty waste list, allStep is 0 and no query is sent. onGetNoDataResult therefore
        // never runs and the cancel is never submitted. With three details, allStep is 3.
        allStep = data.getWasteList().size();
        nowStep = 0;
        // Clearing before the queries go out keeps packages from an earlier cancel out of this
        // one.
        tempData.clear();
        for (TransferManifestDetailEntity listBean : data.getWasteList()) {
            getPageTransferManifestPackageByDetailId(data, listBean.getId());
        }
    }

    /**
     * Asks for the packages of one waste detail of the manifest. The reply is handed to
     * onGetNoDataResult, which does the counting.
     */
    public void getPageTransferManifestPackageByDetailId(WebTransferManifestDetailEntity info, String id) {
        Map<String, String> map = new HashMap<>();
        map.put("size", "0");
        map.put("current", "1");
        map.put("manifestId", info.getManifestId());//转移联单运单传id字段
        map.put("manifestWasteId", id);//转移联单明细传id字段     明细表id字段（明细表id）
        addSubscription(apiClient.getService(ProvinceWebServer.class)
                .getListTransferManifestPackageByDetailId(map), new BaseEmptyCallback<BaseResponseEntity<List<TransferManifestBatchInfoEntity>>>() {
            @Override
            public void onSuccess(BaseResponseEntity<List<TransferManifestBatchInfoEntity>> entity) {
                if (entity.getData() != null) {
                    // Each package gets batchNumber copied from batchCode and is tagged with the
                    // detail id it belongs to. This keeps the origin of every package once all the
                    // lists are merged.
                    for (TransferManifestBatchInfoEntity listBean : entity.getData()) {
                        listBean.setBatchNumber(listBean.getBatchCode());
                        listBean.setWasteBeanId(id);
                    }
                }
                // Called even when the data is null, so a detail with no packages still advances
                // the count.
                onGetNoDataResult(info, entity.getData());//更新接口
            }

            @Override
            public void onFailure(String msg) {
                // A failed query only reports the error. nowStep is not advanced for it, so
                // nowStep never reaches allStep and the post-cancel update is not sent for this
                // round.
                mvpView.onError(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    // 所有明细的包装列表都返回后再统一提交
    private synchronized void onGetNoDataResult(WebTransferManifestDetailEntity data, List<TransferManifestBatchInfoEntity> entity) {
        // The method is synchronized so that replies arriving close together update the counter
        // and list one at a time. Example with allStep 3: replies carrying 2, none and 1 packages
        // take nowStep to 1, 2 and 3. tempData then holds 3 packages, and the third reply triggers
        // the submit.
        nowStep++;
        if (entity != null) {
            tempData.addAll(entity);
        }
        if (nowStep == allStep) {
            // The merged packages ride on the same entity that was passed into
            // getPageTransferManifest, which already carries the CANCEL status and enterprise id.
            data.setPackageSelectedList(tempData);
            addSubscription(apiClient.getService(ProvinceWebServer.class)
                    .updateManifestForOutFactoryAfterCancel(data), new BaseEmptyCallback<BaseResponseEntity>() {
                @Override
                public void onSuccess(BaseResponseEntity response) {
                    mvpView.submitSuccess(response.getExtend());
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
}
