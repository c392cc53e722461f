/*
 * Looks up a scanned batch code and turns that batch's print data into a label package for the
 * view. getListStorageParcelInfoByBatchCode sends the code and the enterprise id as a JSON body
 * under service code APP004. When exactly one batch comes back, it passes that batch's
 * inventoryInfoId to getWastePackage. getWastePackage asks APP009 for print rows and maps the
 * first row into a ComPackage for showData. Both requests go through addSubscription, and their
 * callbacks report to the attached view.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.erp.baselib.net.entity.EmptyCallback;
import com.alvavia.erp.baselib.net.entity.ResponseEntity;
import com.alvavia.hardware.print.entity.ComPackage;
import com.alvavia.hardware.print.entity.PrintBatchInfo;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceServer;
import com.alvavia.solidwaste.module.common.mvp.view.BatchListPrintView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BatchListPrintPresenter extends BasePresenter<BatchListPrintView> {

    /**
     * 通过接口流向码/唯一码查询 批次信息
     */
    public void getListStorageParcelInfoByBatchCode(String barCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("batchCode", barCode);
        map.put("entId", MyApp.getInstance().getEntId());
        addSubscription(apiClient.getService(ProvinceServer.class).listStorageParcelInfoByScannerBatchCode(1,
                "APP004", MyApp.getInstance().getCertcode_province(), GsonUtils.toJson(map)), new EmptyCallback<ResponseEntity<BatchInfoEntity>>() {
            @Override
            public void onSuccess(ResponseEntity<BatchInfoEntity> t) {
                // Exactly one match continues to the print query, and more than one is reported as
                // wrong batch info. A null or empty list ends the chain without telling the view
                // anything.
                if (t.getData() != null && t.getData().size() == 1) {
                    BatchInfoEntity batchInfoEntity = t.getData().get(0);
                    // This chains the second request, so the view receives data only once that
                    // call also succeeds.
                    getWastePackage(batchInfoEntity.getInventoryInfoId());
                } else if (t.getData() != null && t.getData().size() > 1) {
                    mvpView.onError("批次信息不正确");
                }
            }

            @Override
            public void onFailure(String msg) {
                // Failures of the lookup go to the view's onError, while getWastePackage failures
                // only show a toast.
                mvpView.onError(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }


    /**
     * 根据批次ID查询打印数据
     */
    public void getWastePackage(String inventoryInfoId) {
        Map<String, Object> map = new HashMap<>();
        map.put("inventoryInfoId", inventoryInfoId);
        map.put("entId", MyApp.getInstance().getEntId());
        addSubscription(apiClient.getService(ProvinceServer.class).getWastePackage(1,
                "APP009", MyApp.getInstance().getCertcode_province(), GsonUtils.toJson(map)), new BaseEmptyCallback<BaseResponseEntity<List<PrintBatchInfo>>>() {
            @Override
            public void onSuccess(BaseResponseEntity<List<PrintBatchInfo>> t) {
                // Only the first print row is used, and a null or empty list produces no callback
                // to the view.
                if (t.getData() != null && t.getData().size() > 0) {
                    PrintBatchInfo printBatchInfo = t.getData().get(0);
                    ComPackage aPackage = new ComPackage();
                    // Server names map to label names as follows: main components become the
                    // basis, chemical name the waste name, and safety measures the accident
                    // prevention. The generating unit becomes the enterprise name, and amount
                    // becomes the quantity.
                    aPackage.setBasis(printBatchInfo.getMainComponents());
                    aPackage.setWasteName(printBatchInfo.getChemicalName());
                    aPackage.setWasteCode(printBatchInfo.getWasteCode());
                    aPackage.setDangerousSituation(printBatchInfo.getDangerousSituation());
                    aPackage.setAccidentPrevention(printBatchInfo.getSafetyMeasures());
                    aPackage.setEntName(printBatchInfo.getWasteGeneratingUnit());
                    aPackage.setAddress(printBatchInfo.getAddress());
                    aPackage.setContactsPhone(printBatchInfo.getPhone());
                    aPackage.setContacts(printBatchInfo.getContacts());
                    aPackage.setBatchNumber(printBatchInfo.getBatchcode());
                    aPackage.setUnit(printBatchInfo.getUnit());
                    aPackage.setQuantity(printBatchInfo.getAmount());
                    aPackage.setPackTime(printBatchInfo.getGenerationDate());
                    aPackage.setCantonCode(printBatchInfo.getCantonCode());
                    // The dangerous situation text fills both the dangerousSituation and the
                    // features fields of the package.
                    aPackage.setFeatures(printBatchInfo.getDangerousSituation());
                    mvpView.showData(aPackage);
                }
            }

            @Override
            public void onFailure(String msg) {
                // Failures here show a short toast instead of reaching the view's onError.
                ToastUtils.showShort(msg);
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
