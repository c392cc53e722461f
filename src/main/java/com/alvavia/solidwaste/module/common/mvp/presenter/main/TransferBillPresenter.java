/*
 * Fetches data for a transfer-manifest list screen and pushes every result or error to the
 * attached TransferBillView through mvpView. Each method asks apiClient for the ProvinceWebServer
 * service, starts the call, and registers it with addSubscription together with a callback.
 * getWebConfig sends a Base64 field-name string and turns the Base64 GBK reply into a
 * ProvinceWebConfig. The list query sets the view's loading flag before the call and clears it
 * again in the callback. checkCreateAtuo only forwards success or failure.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter.main;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.alvavia.commonlib.utils.MyStringUtils;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.ProvinceWebConfig;
import com.alvavia.solidwaste.module.common.model.entitys.TransferManifestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.ListTransferManifestByEntIdRequestEntity;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceWebServer;
import com.alvavia.solidwaste.module.common.mvp.view.main.TransferBillView;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class TransferBillPresenter extends BasePresenter<TransferBillView> {
    public void getWebConfig() {
        // The server receives this field-name string taken from an empty ProvinceWebConfig,
        // Base64-encoded from its bytes in the platform default charset.
        String filedName = MyStringUtils.getFiledName(new ProvinceWebConfig());
        addSubscription(apiClient.getService(ProvinceWebServer.class).getWebConfig(
                EncodeUtils.base64Encode2String(filedName.getBytes())), new BaseEmptyCallback<BaseResponseEntity<String>>() {
            @Override
            public void onSuccess(BaseResponseEntity<String> data) {
                try {
                    // The reply's obj field is Base64 text, so it is decoded to bytes, read as GBK
                    // and then parsed as JSON. Only UnsupportedEncodingException is caught by this
                    // block.
                    ProvinceWebConfig provinceWebConfig = GsonUtils.fromJson(new String(EncodeUtils.base64Decode(data.getObj()),
                            "GBK"), ProvinceWebConfig.class);
                    mvpView.showWebConfig(provinceWebConfig);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    mvpView.onError("解析配置失败：" + e.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                mvpView.onError(error);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public void getListTransferManifestByEntId(ListTransferManifestByEntIdRequestEntity entity) {
        // A null request ends the load at once. The loading flag is cleared, a generic error is
        // shown and no request is sent.
        if (entity == null) {
            mvpView.setIsLoadDataIng(false);
            mvpView.onError("网络异常，请稍后再试");
            return;
        }
        // The enterprise id always comes from the app session and overwrites any value the caller
        // set on the request.
        entity.setEntId(MyApp.getInstance().getEntId());
        // This flag is cleared in onSuccess and in onFailure, not in onFinish, so each outcome
        // path resets it itself.
        mvpView.setIsLoadDataIng(true);
        // Two positions are always sent as empty strings. An empty manifestTypeList, null or "",
        // falls back to WASTE_TRANSFER.
        addSubscription(apiClient.getService(ProvinceWebServer.class).getListTransferManifestByEntId(entity.getSize(), entity.getCurrent(),
                entity.getManifestNo(), "", entity.getTransEnterpriseName(), entity.getReceiveEnterpriseName(),
                entity.getTransportEnterpriseName(), entity.getStatus(), entity.getWasteCode(),
                "", "", entity.getTransBeginDate(), entity.getTransEndDate(), entity.getReceiveBeginDate(), entity.getReceiveEndDate(),
                StringUtils.isEmpty(entity.getManifestTypeList()) ? "WASTE_TRANSFER" : entity.getManifestTypeList(), entity.getActionType()),
                new BaseEmptyCallback<BaseResponseEntity<List<TransferManifestEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponseEntity<List<TransferManifestEntity>> data) {
                        mvpView.setIsLoadDataIng(false);
                        mvpView.showData(data.getData());
                    }

                    @Override
                    public void onFailure(String error) {
                        mvpView.setIsLoadDataIng(false);
                        mvpView.onError(error);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    public void checkCreateAtuo() {
        // The reply body is ignored, so the view learns only whether the call succeeded or failed.
        addSubscription(apiClient.getService(ProvinceWebServer.class).checkCreateAtuo(), new BaseEmptyCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity data) {
                mvpView.checkCreateAtuoSuccess();
            }

            @Override
            public void onFailure(String error) {
                mvpView.checkCreateAtuoError(error);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
