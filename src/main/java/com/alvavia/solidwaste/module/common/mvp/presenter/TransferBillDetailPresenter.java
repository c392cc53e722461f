/*
 * Loads a transfer manifest's details, its tracking history and the container types for
 * TransferBillDetailView, and exposes flags from a province web config. The config is fetched once
 * by a blocking Retrofit call and cached in a static field shared by all instances. initWebConfig
 * runs that fetch on a worker thread and then posts message 2 to myHandler, which tells the view
 * the config is ready and whether to show the GPS button. viewTransferManifest reads the cached
 * config, so initWebConfig must have completed before it is called. When the config lists
 * "WASTE_TRANSFER", the manifest is shown only after isRealTimeCallCounrtyTran has set the
 * country-system flag on both the stored detail and the manifest.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter;

import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.ApiCenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.CountryTransferManifestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.ProvinceWebConfig;
import com.alvavia.solidwaste.module.common.model.entitys.TransferManifestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TransferTrackingEntity;
import com.alvavia.solidwaste.module.common.model.entitys.WebCodeValueEntity;
import com.alvavia.solidwaste.module.common.model.entitys.WebTransferManifestDetailEntity;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceTransferCheckService;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceWebServer;
import com.alvavia.solidwaste.module.common.mvp.view.TransferBillDetailView;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;

import retrofit2.Response;

public class TransferBillDetailPresenter extends BasePresenter<TransferBillDetailView> {
    /**
     * Holds the last detail loaded by viewTransferManifest. isRealTimeCallCounrtyTran writes its
     * country flag, so this field must be set before that call runs.
     */
    private WebTransferManifestDetailEntity webTransferManifestDetailEntity;
    /**
     * Static, so after the first successful load every presenter instance reuses it for the life
     * of the process.
     */
    private static ProvinceWebConfig webConfig;

    public WebTransferManifestDetailEntity getWebTransferManifestDetailEntity() {
        return webTransferManifestDetailEntity;
    }

    /**
     * Runs on a background thread because getWebConfig blocks on execute(). Message 2 is posted
     * only after the config loads; on an exception the view is told the manifest can't be shown.
     */
    public void initWebConfig()
    {
        new Thread()
        {
            @Override
            public void run() {
                super.run();
                try
                {
                    getWebConfig();
                    Message message = new Message();
                    message.what = 2;
                    myHandler.sendMessage(message);
                }catch (Exception e)
                {
                    e.printStackTrace();
                    // The error callback is posted through myHandler so the view method runs on
                    // the handler's thread rather than on the worker thread.
                    myHandler.post(() -> mvpView.onGetTransferManifestError("获取配置失败：" + e.getMessage()));
                }
            }
        }.start();
    }
    /**
     * Receives message 2 from initWebConfig's worker. By then webConfig is cached, so the
     * getWebConfig call inside returns the stored object without making a request.
     */
    private Handler myHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what)
            {
                case 2:
                    //加载完web配置项
                    mvpView.loadWebConfigSuccess();
                    try
                    {
                        // Only the exact string "true" passes true; null or any other value passes
                        // false.
                        mvpView.showGetShowGpsButton("true".equals(getWebConfig().getShowGpsButton()));

                    }catch (IOException e)
                    {
                        e.printStackTrace();
                    }

                    break;
                default:
                    break;
            }
        }
    };
    /**
     * webserver
     */
    private ProvinceTransferCheckService apiService = ApiCenter.getInstance().getService(ProvinceTransferCheckService.class);

    /**
     * 获取联单动态信息
     *
     * @param id
     */
    public void getDynamicInfo(String id) {
        // Passes the tracking list to showDynamicInfoData as received, with no field mapping.
        addSubscription(apiClient.getService(ProvinceWebServer.class).getBatchTrackingInformation(id), new BaseEmptyCallback<BaseResponseEntity<List<TransferTrackingEntity>>>() {
            @Override
            public void onSuccess(BaseResponseEntity<List<TransferTrackingEntity>> entity) {
                mvpView.showDynamicInfoData(entity.getData());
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

    /**
     * 获取联单详情
     * @param id
     */
    public void viewTransferManifest (final String id)
    {
        addSubscription(apiClient.getService(ProvinceWebServer.class).viewTransferManifest(id), new BaseEmptyCallback<BaseResponseEntity<WebTransferManifestDetailEntity>>() {
            @Override
            public void onSuccess(final BaseResponseEntity<WebTransferManifestDetailEntity> entity) {
                // The detail arrives through getObj, not getData as in the list calls. Before the
                // manifest is shown, its detail list is filled from the response's wasteList.
                if (entity.getObj() != null)
                {
                    webTransferManifestDetailEntity = entity.getObj();
                    final TransferManifestEntity transferManifestEntity = entity.getObj().getTransferManifest();
                    if (transferManifestEntity != null )
                    {
                        transferManifestEntity.setTransferManifestDetail(entity.getObj().getWasteList());
                        // Requires webConfig to have been loaded by initWebConfig first. A config
                        // value containing "WASTE_TRANSFER" routes through the country check; for
                        // example, "WASTE_TRANSFER,OTHER" does, while null or "OTHER" shows the
                        // manifest straight away.
                        if (webConfig.getIsGetManifestNoFromCountrySystem()  != null && webConfig.getIsGetManifestNoFromCountrySystem().contains("WASTE_TRANSFER"))
                        {
                            isRealTimeCallCounrtyTran(id,transferManifestEntity);
                        }else
                        {
                            mvpView.showviewTransferManifestData(transferManifestEntity);
                        }

                    }else
                    {
                        mvpView.onGetTransferManifestError("联单信息异常");
                    }
                }else
                {
                    mvpView.onGetTransferManifestError("联单信息异常");
                }

            }

            @Override
            public void onFailure(String message) {
                mvpView.onGetTransferManifestError(message);
            }

            @Override
            public void onFinish() {
            }
        });
    }


    public void isRealTimeCallCounrtyTran(String manifestUUID, final TransferManifestEntity transferManifestEntity) {
        // Sends the manifest ID with the fixed flag "0". The view gets the manifest in every
        // outcome, with the flag set on both objects: true when the response says so, false when
        // it says no or has no object, and true when the request fails.
        addSubscription(apiClient.getService(ProvinceWebServer.class).isRealTimeCallCounrtyTran(manifestUUID, "0"), new BaseEmptyCallback<BaseResponseEntity<CountryTransferManifestEntity>>() {
            @Override
            public void onSuccess(BaseResponseEntity<CountryTransferManifestEntity> entity) {
                if (entity.getObj() != null && entity.getObj().getRealTimeCallCounrtyTran()) {
                    webTransferManifestDetailEntity.setGetManifestNoFromCountrySystem(true);
                    transferManifestEntity.setGetManifestNoFromCountrySystem(true);
                } else {
                    webTransferManifestDetailEntity.setGetManifestNoFromCountrySystem(false);
                    transferManifestEntity.setGetManifestNoFromCountrySystem(false);
                }
                mvpView.showviewTransferManifestData(transferManifestEntity);
            }

            @Override
            public void onFailure(String message) {
                webTransferManifestDetailEntity.setGetManifestNoFromCountrySystem(true);
                transferManifestEntity.setGetManifestNoFromCountrySystem(true);
                mvpView.showviewTransferManifestData(transferManifestEntity);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * 获取容器类型列表
     */
    public void getContainerTypeList() {
        // Failures are shown directly as a toast instead of going through the view's onError.
        addSubscription(apiClient.getService(ProvinceWebServer.class).listCodeValueByType("CONTAINER_TYPE"), new BaseEmptyCallback<BaseResponseEntity<List<WebCodeValueEntity>>>() {

            @Override
            public void onFinish() {

            }

            @Override
            public void onFailure(String message) {
                ToastUtils.showShort("获取容器类型错误：" + message);
            }

            @Override
            public void onSuccess(BaseResponseEntity<List<WebCodeValueEntity>> entity) {
                mvpView.showContainerTypeList(entity.getData());
            }
        });
    }

    /**
     * 判断是否包含电子联单预览的库
     * @return
     */
    public boolean isHasPreviewLib() {
        try {
            // Returns true when the PDF viewer class can be loaded. A ClassNotFoundException or
            // any other exception gives false.
            return Class.forName("com.github.barteksc.pdfviewer.PDFView") == null ? false : true;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        
        return false;
    }

    /**
     * 获取Web配置文件
     * @return
     * @throws IOException
     */
    private ProvinceWebConfig getWebConfig() throws IOException {
        // Loads the config lazily. The request parameter is built from the config class's own
        // field names; for example, fields a and b give "a,b", which is then Base64-encoded.
        // execute() blocks, so this must not run on the main thread while the cache is empty.
        if (webConfig == null)
        {
            ProvinceWebConfig provinceWebConfig = new ProvinceWebConfig();
            String filedname = getFiledName(provinceWebConfig);
            String param = EncodeUtils.base64Encode2String(filedname.getBytes());
            Response<BaseResponseEntity<String>> response =  apiService.getWebConfig(param).execute();
            // The returned object is Base64 text. Its decoded bytes are read as GBK before Gson
            // maps them onto ProvinceWebConfig.
            String content =new String( EncodeUtils.base64Decode(response.body().getObj()), "GBK");
            webConfig = GsonUtils.fromJson(content, ProvinceWebConfig.class);
        }
        return webConfig;
    }

    /**
     * 获取对象所有属性字段
     * @param o
     * @return
     */
    private static String getFiledName(Object o) {
        // The order of fields follows getDeclaredFields, which Java does not guarantee. The
        // separator starts empty so no leading comma is written.
        Field[] fields = o.getClass().getDeclaredFields();
        StringBuffer buffer = new StringBuffer();
        String separator = "";
        for (int i = 0; i < fields.length; i++) {
            buffer.append(separator).append(fields[i].getName());
            separator = ",";
        }
        return buffer.toString();
    }

    /**
     * 获取用户修改或维护运输信息的权限
     * @return 1、true 用户可以修改   2、false用户不可以修改
     * @throws IOException
     */
    public boolean getTransportEditInfoStatus()  throws IOException
    {
        // If the config is not cached yet, this performs the blocking fetch on the calling thread.
        return  getWebConfig().getIsTransportInfoWriteByTransEnt();
    }
}
