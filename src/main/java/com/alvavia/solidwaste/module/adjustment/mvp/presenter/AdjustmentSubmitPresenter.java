/*
 * Submits a list of inventory adjustments one request at a time and reports each result to the
 * view by its list position. isTimeBeforeSubmitTime starts a run. If the first item's reason ID is
 * SAR1, SAR2 or SAR5, the server must first accept its balance date, and a refusal ends the run
 * with a message. subData and doNext then alternate through the shared index field until
 * saveInventoryAdjustComplete fires. A failed save does not stop the run.
 */
package com.alvavia.solidwaste.module.adjustment.mvp.presenter;

import com.blankj.utilcode.util.StringUtils;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.adjustment.mvp.view.AdjustmentSubmitView;
import com.alvavia.solidwaste.module.common.model.entitys.request.InventoryAdjustRequestEntity;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceWebServer;

import java.util.List;

public class AdjustmentSubmitPresenter extends BasePresenter<AdjustmentSubmitView> {
    /**
     * Position of the item being saved. It is read by the callbacks and advanced only in doNext.
     */
    private int index = 0;

    /**
     * 校验结算日期是否晚于已提交的月度申报月份，通过后逐条提交调整
     */
    public void isTimeBeforeSubmitTime(final List<InventoryAdjustRequestEntity> checkData) {
        // Resetting the cursor makes a repeated submit start again from the first item. checkData
        // must not be empty, since get(0) throws on an empty list.
        index = 0;
        final InventoryAdjustRequestEntity item = checkData.get(index);
        // Only the first item's reason ID decides whether the date check runs. The later items are
        // saved without it.
        if ("SAR1".equals(item.getReasonId()) || "SAR2".equals(item.getReasonId()) || "SAR5".equals(item.getReasonId())) {
            if (item != null) {
                item.setEntId(MyApp.getInstance().getEntId());
            }
            // Sends the first item's balance date and instance ID. On success, saving begins at
            // index 0.
            addSubscription(apiClient.getService(ProvinceWebServer.class).isTimeBeforeSubmitTime(item.getBalanceDate(), item.getInstId()), new BaseEmptyCallback<BaseResponseEntity>() {
                @Override
                public void onSuccess(BaseResponseEntity data) {
                    subData(checkData);
                }

                @Override
                public void onFailure(String msg) {
                    // An empty server message is replaced by a fixed text saying the settlement
                    // date must be later than the submitted monthly declaration month. No item is
                    // saved on this path.
                    String commit = "";
                    if (StringUtils.isEmpty(msg)) {
                        commit = "结算日期只能晚于提交的月度申报月份，如需继续操作，请先联系生态环境部门删除或退回已提交的月度申报信息。";
                    } else {
                        commit = msg;
                    }
                    mvpView.isTimeBeforeSubmitTimeError(commit);
                }

                @Override
                public void onFinish() {

                }
            });
        } else {
            subData(checkData);
        }
    }

    /**
     * Saves the item at the current index. Every save result, success or failure, continues with
     * doNext, so the requests run one after another rather than in parallel.
     */
    private void subData(final List<InventoryAdjustRequestEntity> checkData) {
        final InventoryAdjustRequestEntity item = checkData.get(index);
        // An item whose status equals the string "0" is skipped with no request and no view
        // callback.
        if ("0".equals(item.getStatus())) {
            doNext(checkData);
            return;
        }
        if (item != null) {
            item.setEntId(MyApp.getInstance().getEntId());
        }
        // Sends the item's ID, record version, original and adjusted quantities, balance date,
        // reason text, reason ID and produce time. The remaining arguments are fixed literals.
        addSubscription(apiClient.getService(ProvinceWebServer.class).bathAdjustmentSave(item.getId(), item.getRecordVer(), item.getQuantity(), "",
                item.getBalanceDate(), "noaudit", item.getAdjustReason(), item.getReasonId(), "3", item.getAdjustQuantity(), item.getProduceTime()), new BaseEmptyCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity data) {
                // The index reported here is the item just saved, because doNext increments it
                // only afterwards.
                mvpView.saveInventoryAdjustSuccess(index);
                doNext(checkData);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.saveInventoryAdjustError(msg, index);
                doNext(checkData);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Moves to the next item, or tells the view the run is over after the last one. For example,
     * with 3 items index goes 0→1→2→3, and the third call to doNext fires
     * saveInventoryAdjustComplete.
     */
    private void doNext(List<InventoryAdjustRequestEntity> checkData) {
        index++;
        if (index < checkData.size()) {
            subData(checkData);
        } else {
            mvpView.saveInventoryAdjustComplete();
        }
    }
}
