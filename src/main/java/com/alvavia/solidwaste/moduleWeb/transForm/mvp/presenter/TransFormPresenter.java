/*
 * Fetches a province web configuration from the server once and keeps it in a static field shared
 * by every presenter instance. initWebConfig fills that cache on a new thread.
 * getTransportEditInfoStatus reads from the cache and, if it is still empty, makes the blocking
 * request itself on the calling thread.
 */
package com.alvavia.solidwaste.moduleWeb.transForm.mvp.presenter;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.ApiCenter;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.ProvinceWebConfig;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceTransferCheckService;
import com.alvavia.solidwaste.moduleWeb.transForm.mvp.view.TransFormView;

import java.io.IOException;
import java.lang.reflect.Field;

import retrofit2.Response;

public class TransFormPresenter extends BasePresenter<TransFormView> {


    private ProvinceTransferCheckService apiService = ApiCenter.getInstance().getService(ProvinceTransferCheckService.class);

    /**
     * Static, so a result loaded by any presenter is reused by all of them until the process ends.
     */
    private static ProvinceWebConfig webConfig;


    public void initWebConfig() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    getWebConfig();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }.start();
    }

    private ProvinceWebConfig getWebConfig() throws IOException {
        if (webConfig == null) {
            String fields = getFiledName(new ProvinceWebConfig());
            // The request names the wanted fields: their names are comma-joined, Base64 encoded,
            // and sent synchronously with execute().
            Response<BaseResponseEntity<String>> response = apiService.getWebConfig(EncodeUtils.base64Encode2String(fields.getBytes())).execute();
            String result = response.body().getObj();
            // The reply's obj is Base64 text whose decoded bytes are read as GBK-encoded JSON
            // before Gson maps them.
            String json = new String(EncodeUtils.base64Decode(result),"GBK");
            webConfig = GsonUtils.fromJson(json , ProvinceWebConfig.class);
        }
        return webConfig;
    }

    /**
     * Joins declared field names with commas by appending the separator before each name, starting
     * from an empty one. For example, fields a and b give "a,b", and no fields give "".
     */
    private static String getFiledName(Object o) {
        Field[] fields = o.getClass().getDeclaredFields();
        StringBuffer sb = new StringBuffer();
        String split = "";
        for (int i = 0; i < fields.length; ++i) {
            sb.append(split);
            split = ",";
            sb.append(fields[i].getName());
        }
        return sb.toString();
    }

    public boolean getTransportEditInfoStatus() throws IOException {
        return getWebConfig().getIsTransportInfoWriteByTransEnt();
    }


}
