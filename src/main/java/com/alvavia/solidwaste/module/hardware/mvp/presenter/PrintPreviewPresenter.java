/*
 * Loads data for a print preview in two independent ways: downloading a preview file, and fetching
 * packaging-label data. downloadFile appends the session token as a ticketId parameter to an
 * API-relative path and saves the response to a file. It treats a very small file as a failed
 * preview. getWastePackage sends a JSON filter for one inventory batch and copies the first
 * returned PrintBatchInfo, field by field, into a ComPackage for the view. Nothing is kept between
 * calls; results reach the screen through the view interface, while getWastePackage failures are
 * only shown as a toast.
 */
package com.alvavia.solidwaste.module.hardware.mvp.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.commonlib.utils.AppUpdateUtils;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.constant.AppConfig;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.ApiCallback;
import com.alvavia.erp.baselib.net.down.DownloadListener;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.erp.baselib.net.servers.DownloadService;
import com.alvavia.hardware.print.entity.ComPackage;
import com.alvavia.hardware.print.entity.PrintBatchInfo;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceServer;
import com.alvavia.solidwaste.module.hardware.mvp.view.PrintPreviewView;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：PrintPreviewPresenter
 */
public class PrintPreviewPresenter extends BasePresenter<PrintPreviewView> {

    /**
     * 下载文件
     *
     * @param downloadUrl
     * @param fileName
     */
    public void downloadFile(String downloadUrl, String fileName) {
        File file = AppUpdateUtils.getDownAppFile(MyApp.getInstance(), fileName);
        // Empty listener: transfer progress is not reported for previews.
        DownloadListener downloadListener = progress -> {
        };

        // The suffix begins with "&", so downloadUrl must already carry a query string; for
        // example "print?id=5" becomes BASE_URL_API + "print?id=5&ticketId=" + token.
        String urlStr = AppConfig.BASE_URL_API + downloadUrl + "&" + "ticketId" + "=" + MyApp.getInstance().getToken();
        addDownloadSubscription(file, apiClient.getDownloadService(DownloadService.class, downloadListener).downloadFile(urlStr), new ApiCallback() {
            @Override
            public void onSuccess(Object model) {
                LogUtils.d("onSuccess : ");
                // A saved file under 100 bytes is reported through onError rather than passed on,
                // so a 60-byte response ends in "打印预览加载失败".
                if (file != null && file.length() >= 100) {
                    mvpView.downSuccess(file.toString());
                } else {
                    mvpView.onError("打印预览加载失败");
                }
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.d("onFailure : " + msg);
                // Transport failures pass their message to the view unchanged.
                mvpView.onError(msg);
            }

            @Override
            public void onFinish() {
                LogUtils.d("onFinish : ");
            }

        });

    }


    /**
     * 获取包装物打印数据
     */
    public void getWastePackage(String batchId) {
        // Serialized by Gson into a JSON object whose inventoryInfoId key holds the batchId
        // argument and whose entId comes from the app instance.
        Map map = new HashMap();
        map.put("inventoryInfoId", batchId);
        map.put("entId", MyApp.getInstance().getEntId());

        // The constant arguments and the province certificate code are passed through as they
        // stand, followed by the JSON filter; the response carries a list of batches.
        addSubscription(apiClient.getService(ProvinceServer.class).getWastePackage(1, "APP009", MyApp.getInstance().getCertcode_province(), GsonUtils.toJson(map)), new BaseEmptyCallback<BaseResponseEntity<List<PrintBatchInfo>>>() {
            @Override
            public void onSuccess(BaseResponseEntity<List<PrintBatchInfo>> model) {
                // Null or empty data leaves the view untouched, and no error is shown.
                if (model.getData() != null && model.getData().size() > 0) {
                    // Only the first batch is shown; any later entries are ignored.
                    PrintBatchInfo info = model.getData().get(0);
                    ComPackage comPackage = new ComPackage();
                    comPackage.setBasis(info.getMainComponents());
                    comPackage.setWasteName(info.getChemicalName());
                    comPackage.setWasteCode(info.getWasteCode());
                    comPackage.setDangerousSituation(info.getDangerousSituation());
                    comPackage.setAccidentPrevention(info.getSafetyMeasures());
                    comPackage.setEntName(info.getWasteGeneratingUnit());
                    comPackage.setAddress(info.getAddress());
                    comPackage.setContactsPhone(info.getPhone());
                    comPackage.setContacts(info.getContacts());
                    comPackage.setBatchNumber(info.getBatchcode());
                    comPackage.setUnit(info.getUnit());
                    comPackage.setQuantity(info.getAmount());
                    comPackage.setPackTime(info.getGenerationDate());
                    comPackage.setCantonCode(info.getCantonCode());
                    // Features receives the same dangerous-situation text as setDangerousSituation
                    // above.
                    comPackage.setFeatures(info.getDangerousSituation());
                    mvpView.shoWastePackageData(comPackage);
                }
            }

            @Override
            public void onFailure(String msg) {
                // Failures only show a toast; the view is not told.
                ToastUtils.showShort(msg);
            }

            @Override
            public void onFinish() {
            }
        });
    }

}
