/*
 * Lets a user pick a receiving enterprise by querying a provincial web service, and loads that
 * service's configuration. getListReceiveEnterprise chooses between two endpoints by the manifest
 * type set with setTransferManifestType, which defaults to "1". getWebConfig fetches the
 * configuration and keeps it in webConfig, so later calls answer from that field without a network
 * request.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.alvavia.commonlib.utils.MyStringUtils;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.ProvinceWebConfig;
import com.alvavia.solidwaste.module.common.model.entitys.ReceiveEnterpriseEntity;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceWebServer;
import com.alvavia.solidwaste.module.common.mvp.view.SelectReceiveEnterpriseView;

import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * 类功能描述：选择接收单位
 */
public class SelectReceiveEnterprisePresenter extends BasePresenter<SelectReceiveEnterpriseView> {
    /**
     * Cached configuration; it is null until the first getWebConfig response has been parsed.
     */
    private ProvinceWebConfig webConfig;
    /**
     * Compared with "2" in getListReceiveEnterprise; any other value, including null, takes the
     * paged branch.
     */
    private String transferManifestType = "1";

    public void setTransferManifestType(String transferManifestType) {
        this.transferManifestType = transferManifestType;
    }

    /**
     * 选择接收单位
     *
     * @param pageSize
     * @param pageNum
     */
    public void getListReceiveEnterprise(final int pageSize, final int pageNum, String ent_name) {
        // For type "2" the caller's paging is ignored, and the fixed values "10" and "1" are sent
        // in place of pageSize and pageNum.
        if ("2".equals(transferManifestType)) {
            // This branch calls getListReceiveEnterpriseCollecting, with the same "QYSX_CZ" value
            // and name filter as the other branch.
            addSubscription(apiClient.getService(ProvinceWebServer.class).getListReceiveEnterpriseCollecting("10", "1", "QYSX_CZ", ent_name),
                    new BaseEmptyCallback<BaseResponseEntity<List<ReceiveEnterpriseEntity>>>() {
                        @Override
                        public void onSuccess(BaseResponseEntity<List<ReceiveEnterpriseEntity>> result) {
                            mvpView.showData(result.getData());
                        }

                        @Override
                        public void onFailure(String message) {
                            mvpView.onError(message);
                        }

                        @Override
                        public void onFinish() {

                        }
                    });
        } else {
            // The paging ints are turned into strings by concatenation, so a pageSize of 10 and a
            // pageNum of 2 are sent as "10" and "2".
            addSubscription(apiClient.getService(ProvinceWebServer.class).getListReceiveEnterprise("" + pageSize, "" + pageNum, "QYSX_CZ", ent_name),
                    new BaseEmptyCallback<BaseResponseEntity<List<ReceiveEnterpriseEntity>>>() {
                        @Override
                        public void onSuccess(BaseResponseEntity<List<ReceiveEnterpriseEntity>> result) {
                            mvpView.showData(result.getData());
                        }

                        @Override
                        public void onFailure(String message) {
                            mvpView.onError(message);
                        }

                        @Override
                        public void onFinish() {

                        }
                    });
        }
    }

    public void getWebConfig() {
        // A cached config is shown straight away, so repeated calls after the first success make
        // no request.
        if (webConfig != null) {
            mvpView.showWebConfig(webConfig);
        } else {
            Object config = new ProvinceWebConfig();
            // The request key is the field name taken from a fresh ProvinceWebConfig,
            // Base64-encoded from its default-charset bytes.
            String filedName = MyStringUtils.getFiledName(config);
            addSubscription(apiClient.getService(ProvinceWebServer.class).getWebConfig(
                    EncodeUtils.base64Encode2String(filedName.getBytes())),
                    new BaseEmptyCallback<BaseResponseEntity<String>>() {
                        @Override
                        public void onSuccess(BaseResponseEntity<String> result) {
                            try {
                                // The config arrives in result.getObj() rather than getData(). It
                                // is Base64-decoded, read as GBK text, then parsed with Gson into
                                // ProvinceWebConfig, and it is cached before it is shown.
                                String resultStr = new String(EncodeUtils.base64Decode(result.getObj()), "GBK");
                                webConfig = GsonUtils.fromJson(resultStr, ProvinceWebConfig.class);
                                mvpView.showWebConfig(webConfig);
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                                // Naming the GBK charset lets the String constructor throw
                                // UnsupportedEncodingException; that case is reported to the view
                                // with the exception message appended.
                                mvpView.onError("解析配置失败：" + e.getMessage());
                            }
                        }

                        @Override
                        public void onFailure(String message) {
                            mvpView.onError(message);
                        }

                        @Override
                        public void onFinish() {

                        }
                    });

        }
    }
}
