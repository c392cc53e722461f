/*
 * Saves a batch inventory adjustment, running a date check first for some adjustment reasons. For
 * reasons SAR1, SAR2 and SAR5, saveInventoryAdjust asks the server whether the balance date is
 * allowed and calls subData only if that check succeeds. Any other reason goes straight to
 * subData. subData stamps the enterprise id, posts the adjustment, and reports success or the
 * error message to the view.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter;

import com.blankj.utilcode.util.StringUtils;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.InventoryAdjustRequestEntity;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceWebServer;
import com.alvavia.solidwaste.module.common.mvp.view.BathAdjustmentView;

public class BathAdjustmentPresenter extends BasePresenter<BathAdjustmentView> {

    /**
     * 保存库存调整，必要时先校验结算日期和已提交申报的时间
     * @param pars
     */
    public void saveInventoryAdjust(InventoryAdjustRequestEntity pars){
        // 操作原因为 SAR1、SAR2、SAR5 时需要先判断结算日期：只能晚于提交的月度申报月份
        if ("SAR1".equals(pars.getReasonId())||"SAR2".equals(pars.getReasonId())||"SAR5".equals(pars.getReasonId())){
            if (pars!=null){
                pars.setEntId(MyApp.getInstance().getEntId());
            }
            // A success response alone counts as passing; its content is not read, and a failure
            // stops the save.
            addSubscription(apiClient.getService(ProvinceWebServer.class).isTimeBeforeSubmitTime(pars.getBalanceDate(),pars.getInstId()), new BaseEmptyCallback<BaseResponseEntity>() {
                @Override
                public void onSuccess(BaseResponseEntity t) {
                    subData(pars);
                }

                @Override
                public void onFailure(String msg) {
                    if (StringUtils.isEmpty(msg)){
                        // An empty failure message is replaced with a fixed notice that the
                        // balance date must fall after the submitted monthly declaration month.
                        msg="结算日期只能晚于提交的月度申报月份，如需继续操作，请先联系生态环境部门删除或退回已提交的月度申报信息。";
                    }
                    mvpView.saveInventoryAdjustError(msg);
                }

                @Override
                public void onFinish() {

                }
            });
        }else {
            // Reasons other than the three listed skip the date check and save directly.
            subData(pars);
        }
    }


    /**
     * 保存调整
     * @param pars
     */
    private  void subData(InventoryAdjustRequestEntity pars){
        if (pars!=null){
            pars.setEntId(MyApp.getInstance().getEntId());
        }
        // Sent as AdjustmentSubmitPresenter sends it: the positional arguments follow the service
        // method, with the reason as remark, the reason id, the type and the adjusted quantity.
        addSubscription(apiClient.getService(ProvinceWebServer.class).bathAdjustmentSave(pars.getId(),pars.getRecordVer(),pars.getQuantity()
                ,"",
                pars.getBalanceDate(),"noaudit",pars.getAdjustReason(),pars.getReasonId(),"3",pars.getAdjustQuantity(),pars.getProduceTime()), new BaseEmptyCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity t) {
                mvpView.saveInventoryAdjustSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mvpView.saveInventoryAdjustError(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

}
