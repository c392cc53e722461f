/*
 * Loads one page of inventory adjustment bills for the current enterprise and passes the list to
 * the view. The two numbers are sent as strings in a BasePageRequestEntity, and failures reach
 * onError with the server's message.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.InventoryAdjustBillEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.BasePageRequestEntity;
import com.alvavia.solidwaste.module.common.model.servers.BaseService;
import com.alvavia.solidwaste.module.common.mvp.view.BathAdjustmentEdListView;

import java.util.List;

public class BathAdjustmentEdListPresenter extends BasePresenter<BathAdjustmentEdListView> {

    /**
     * 获取库存调整过的批次列表
     */
    public void pageInventoryAdjustBill(int page, int current) {
        BasePageRequestEntity pram = new BasePageRequestEntity();
        pram.setEntId(MyApp.getInstance().getEntId());
        // The page argument fills the request's current field and the current argument fills its
        // size field, so a call with (2, 20) sends current "2" and size "20".
        pram.setCurrent(page + "");
        pram.setSize(current + "");
        addSubscription(apiClient.getService(BaseService.class).pageInventoryAdjustBill(pram), new BaseEmptyCallback<BaseResponseEntity<List<InventoryAdjustBillEntity>>>() {
            @Override
            public void onSuccess(BaseResponseEntity<List<InventoryAdjustBillEntity>> t) {
                mvpView.showData(t.getData());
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
