/*
 * Lets a user pick a transport company from a provincial web service, and loads that service's
 * configuration. Transport lists come from getListTransportEnterprise, whose endpoint depends on
 * the manifest type from setTransferManifestType (default "1"). They also come from
 * listTransportEnt, which always uses the listTransportEnt endpoint with the caller's paging.
 * getWebConfig fetches the configuration and caches it in webConfig, which getConfig exposes to
 * callers.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.alvavia.commonlib.utils.MyStringUtils;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.ProvinceWebConfig;
import com.alvavia.solidwaste.module.common.model.entitys.TransportEnterpriseEntity;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceWebServer;
import com.alvavia.solidwaste.module.common.mvp.view.SelectTransportView;

import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * 类功能描述：选择运输商
 */
public class SelectTransportPresenter extends BasePresenter<SelectTransportView> {
    /**
     * Cached configuration, null until a getWebConfig response has been parsed; getConfig returns
     * it as it is, so callers see null before then.
     */
    private ProvinceWebConfig webConfig;

    /**
     * Only the value "2" changes getListTransportEnterprise's endpoint; null or any other value
     * takes the paged branch.
     */
    private String transferManifestType = "1";

    public void setTransferManifestType(String transferManifestType) {
        this.transferManifestType = transferManifestType;
    }

    public ProvinceWebConfig getConfig() {
        return this.webConfig;
    }

    /**
     * 选择运输商
     *
     * @param pageSize
     * @param pageNum
     */
    public void getListTransportEnterprise(final int pageSize, final int pageNum, String ent_name) {
        // For type "2" the caller's paging is ignored, and "10" and "1" are sent in place of
        // pageSize and pageNum. Any other type pages through getListTransportEnterprise.
        if ("2".equals(transferManifestType)) {
            // Both branches send the same "wasteTransfer" and "RK" values and the name filter;
            // only the endpoint and the paging differ.
            addSubscription(apiClient.getService(ProvinceWebServer.class).listTransportEnt("10", "1", "wasteTransfer", "RK", ent_name),
                    new BaseEmptyCallback<BaseResponseEntity<List<TransportEnterpriseEntity>>>() {
                        @Override
                        public void onSuccess(BaseResponseEntity<List<TransportEnterpriseEntity>> result) {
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
            // The ints become strings by concatenation, so a pageNum of 20 is sent as "20".
            addSubscription(apiClient.getService(ProvinceWebServer.class).getListTransportEnterprise("" + pageSize, "" + pageNum, "wasteTransfer", "RK", ent_name),
                    new BaseEmptyCallback<BaseResponseEntity<List<TransportEnterpriseEntity>>>() {
                        @Override
                        public void onSuccess(BaseResponseEntity<List<TransportEnterpriseEntity>> result) {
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

    /**
     * Unlike the type "2" branch above, this method calls listTransportEnt with the caller's
     * pageSize and pageNum, and it ignores transferManifestType.
     */
    public void listTransportEnt(final int pageSize, final int pageNum, String ent_name) {
        addSubscription(apiClient.getService(ProvinceWebServer.class).listTransportEnt("" + pageSize, "" + pageNum, "wasteTransfer", "RK", ent_name),
                new BaseEmptyCallback<BaseResponseEntity<List<TransportEnterpriseEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponseEntity<List<TransportEnterpriseEntity>> result) {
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

    public void getWebConfig() {
        // Once the config is cached, it is returned to the view without a network call.
        if (webConfig != null) {
            mvpView.showWebConfig(webConfig);
        } else {
            Object config = new ProvinceWebConfig();
            // The request key is the field name of a new ProvinceWebConfig, Base64-encoded from
            // its default-charset bytes.
            String filedName = MyStringUtils.getFiledName(config);
            addSubscription(apiClient.getService(ProvinceWebServer.class).getWebConfig(
                    EncodeUtils.base64Encode2String(filedName.getBytes())),
                    new BaseEmptyCallback<BaseResponseEntity<String>>() {
                        @Override
                        public void onSuccess(BaseResponseEntity<String> result) {
                            try {
                                // The payload is read from result.getObj(), Base64-decoded, read
                                // as GBK and parsed by Gson. The parsed object is stored before
                                // the view sees it, so getConfig returns it from then on.
                                String resultStr = new String(EncodeUtils.base64Decode(result.getObj()), "GBK");
                                webConfig = GsonUtils.fromJson(resultStr, ProvinceWebConfig.class);
                                mvpView.showWebConfig(webConfig);
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                                // When the GBK charset is not supported, the view gets the
                                // exception message and webConfig keeps its earlier value.
                                mvpView.onError("解析配置失败：" + e.getMessage());
                            }
                        }

                        @Override
                        public void onFailure(String message) {
                            // Network or server failures leave webConfig null, so the next
                            // getWebConfig call sends the request again.
                            mvpView.onError(message);
                        }

                        @Override
                        public void onFinish() {

                        }
                    });

        }
    }
}
