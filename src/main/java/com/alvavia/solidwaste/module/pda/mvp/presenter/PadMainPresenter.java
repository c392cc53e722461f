/*
 * Drives the handheld main screen through the attached PadMainView. It resolves a scanned batch
 * code against the server, checks whether the device can use the UHF RFID library, and fetches the
 * home menu tree. Both network calls are registered through addSubscription. They report empty
 * results and failures back to the view as calls to onError or showMenu(null), never as
 * exceptions. isHasRFIDLib is purely local and makes no request.
 */
package com.alvavia.solidwaste.module.pda.mvp.presenter;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.constant.AppConfig;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.erp.baselib.net.entity.EmptyCallback;
import com.alvavia.erp.baselib.net.entity.ResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.servers.BaseService;
import com.alvavia.solidwaste.module.pda.entity.MenuEntity;
import com.alvavia.solidwaste.module.pda.mvp.view.PadMainView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PadMainPresenter extends BasePresenter<PadMainView> {

    /**
     * Sends a JSON body with batchCode and the current entId, plus the fixed arguments 1 and
     * "APP004" and the province cert code. The result decides the view call: exactly one record
     * goes to showDataBatch, more than one gives the "batch info incorrect" error, and null or
     * empty data gives the "no related manifest or batch" error. The scanned code is passed back
     * with every error.
     */
    public void getBatchInfoByBatchCode(String qrCodeInfo){
        Map map = new HashMap();
        map.put("batchCode", qrCodeInfo);
        map.put("entId", MyApp.getInstance().getEntId());
        addSubscription(apiClient.getService(BaseService.class)
                        .listStorageParcelInfoByScannerBatchCode(1,"APP004", MyApp.getInstance().getCertcode_province(), GsonUtils.toJson(map))
                , new EmptyCallback<ResponseEntity<BatchInfoEntity>>() {
                    @Override
                    public void onSuccess(ResponseEntity<BatchInfoEntity> result) {
                        if(result.getData()!=null&&result.getData().size()!=0){
                            if (result.getData().size() == 1) {//批次信息
                                BatchInfoEntity batchInfoEntity = result.getData().get(0);
                                // Downstream code reads packageId, so a record that only carries a
                                // parcelId gets that value copied in before it is shown.
                                if (StringUtils.isEmpty(batchInfoEntity.getPackageId())) {
                                    // 如果PackageId为空，则使用parcelId
                                    batchInfoEntity.setPackageId(batchInfoEntity.getParcelId());
                                }
                                mvpView.showDataBatch(batchInfoEntity);
                            } else if(result.getData().size()>1){
                                mvpView.onError(qrCodeInfo,"批次信息不正确");
                            }
                        }else{
                            mvpView.onError(qrCodeInfo,"没有找到相关联单或批次信息");
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        // A transport failure is reported with a "network error, scan again" hint,
                        // keyed to the same code.
                        mvpView.onError(qrCodeInfo,"网络错误，请重新扫描");
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * Returns true only when the UHFMain class can be loaded and the reported manufacturer equals
     * that exact string. Class.forName throws rather than returning null, so a missing library
     * ends in the catch and the method returns false. Any other exception also yields false.
     */
    public boolean isHasRFIDLib() {
        try {
            Class c = Class.forName("cc.alvavia.erp.pad.uhf.UHFMain");
            String MANUFACTURER = DeviceUtils.getManufacturer();
            if (c != null && "CLOUIOTECH".equals(MANUFACTURER)) {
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

    public void listUserMenuForHome() {
        addSubscription(apiClient.getService(BaseService.class)
                        .listUserMenuForHome("WGJ_PDA_"+ AppConfig.PROVINCE_CODE.toUpperCase())
                , new BaseEmptyCallback<BaseResponseEntity<List<MenuEntity>>>(){
                    @Override
                    public void onSuccess(BaseResponseEntity<List<MenuEntity>> result) {
                        // The menu shown is the third level of the tree:
                        // data[0].children[0].children. Only the first two levels are checked for
                        // emptiness. The innermost list may therefore be null or empty and is
                        // passed on as it is.
                        if(result.getData()!=null&&result.getData().size()>0&&result.getData().get(0).getChildren()!=null&&result.getData().get(0).getChildren().size()>0){
                            List<MenuEntity> menuList= result.getData().get(0).getChildren().get(0).getChildren();
                            mvpView.showMenu(menuList);
                        }else{
                            mvpView.showMenu(null);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        // A failure is shown the same way as an empty tree, by passing null to
                        // showMenu.
                        mvpView.showMenu(null);
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }
}
