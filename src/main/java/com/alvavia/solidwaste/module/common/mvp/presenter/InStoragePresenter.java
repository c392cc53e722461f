/*
 * Drives the storage-entry screen. It loads storage sites, waste awaiting entry, container types
 * and the server date, checks for a production limit, and saves the entry. Saving is two chained
 * calls. saveWaste stamps the enterprise id, and the bill id it returns feeds saveInventory, whose
 * success alone tells the view the entry succeeded. A failure in either step goes to
 * onInStorageError, and lookup failures go to onError, except container types, which show a toast.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.commonlib.constant.CommonConstants;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.ProductLimitEntity;
import com.alvavia.solidwaste.module.common.model.entitys.StorageInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.WasteSiteEntity;
import com.alvavia.solidwaste.module.common.model.entitys.WebCodeValueEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.InStotageRequestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.response.SaveWasteResponse;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceWebServer;
import com.alvavia.solidwaste.module.common.mvp.view.InStorageView;
import com.alvavia.solidwaste.utils.DateUtil;

import java.util.List;

/**
 * 入库
 */
public class InStoragePresenter extends BasePresenter<InStorageView> {
    /**
     * 获取入库地列表
     */
    public void getListStorageInfoByEntId() {
        addSubscription(apiClient.getService(ProvinceWebServer.class)
                .getListStorageInfoByEntId(), new BaseEmptyCallback<BaseResponseEntity<List<StorageInfoEntity>>>() {
            @Override
            public void onSuccess(BaseResponseEntity<List<StorageInfoEntity>> entity) {
                mvpView.showDataListStorages(entity.getData());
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

    /**
     * 获取省内待入库废物列表
     */
    public void getListWasteInfoForInStorage() {
        // The waste list is requested with the fixed argument "A" and shown as returned.
        addSubscription(apiClient.getService(ProvinceWebServer.class)
                .getGeneratedWaste("A"), new BaseEmptyCallback<BaseResponseEntity<List<WasteSiteEntity>>>() {
            @Override
            public void onSuccess(BaseResponseEntity<List<WasteSiteEntity>> entity) {
                mvpView.showDataListWaste(entity.getData());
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

    /**
     * 获取包装类型
     */
    public void getListPackageType() {
        // Container types come from the shared code-value list under the CONTAINER_TYPE key.
        addSubscription(apiClient.getService(ProvinceWebServer.class)
                .listCodeValueByType("CONTAINER_TYPE"), new BaseEmptyCallback<BaseResponseEntity<List<WebCodeValueEntity>>>() {
            @Override
            public void onSuccess(BaseResponseEntity<List<WebCodeValueEntity>> entity) {
                mvpView.showDataListPackageType(entity.getData());
            }

            @Override
            public void onFailure(String msg) {
                // This failure is shown as a toast and the view is not told, so the screen keeps
                // whatever container list it already had.
                ToastUtils.showShort("获取容器类型错误：" + msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**保存废物*/
    public void saveWaste(InStotageRequestEntity info) {
        if (null != info) {
            info.setEntId(MyApp.getInstance().getEntId());
        }
        addSubscription(apiClient.getService(ProvinceWebServer.class)
                .saveWaste(info), new BaseEmptyCallback<BaseResponseEntity<SaveWasteResponse>>() {
            @Override
            public void onSuccess(BaseResponseEntity<SaveWasteResponse> entity) {
               // The bill id from the saved waste is the only input to the inventory step. The
               // view hears of success only after that second call returns.
               saveInventory(entity.getObj().getBillId());
            }
            @Override
            public void onFailure(String msg) {
                mvpView.onInStorageError(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**保存库存*/
    public void saveInventory(String id) {
        addSubscription(apiClient.getService(ProvinceWebServer.class)
                .saveInventory(id, "0", "2", "1"), new BaseEmptyCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity entity) {
                mvpView.onInStorageSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mvpView.onInStorageError(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }


    /**
     * 查询生产限制
     */
    public void checkProduceIsLimit(String time) {
        addSubscription(apiClient.getService(ProvinceWebServer.class)
                .checkIsLimit(CommonConstants.PRODUCE_LIMIT, time), new BaseEmptyCallback<BaseResponseEntity<List<ProductLimitEntity>>>() {
            // Any successful response counts as no limit. The returned list is not inspected, and
            // the view is told to continue with the same date it asked about.
            @Override
            public void onSuccess(BaseResponseEntity<List<ProductLimitEntity>> entity) {
                mvpView.checkProduceIsLimitSucces(time);
            }

            @Override
            public void onFailure(String msg) {
                // Every failure, network errors included, shows this production-limit message
                // built from the chosen date, and msg is not shown.
                mvpView.checkProduceIsLimitError("当前所选入库日期" + time + "有生产限制，不允许产废入库操作，如需产废入库请联系相关环保部门作废生产限制。");
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**获取服务器当前时间*/
    public void getServerCurrentDate() {
        addSubscription(apiClient.getService(ProvinceWebServer.class)
                .getServerCurrentDate(), new BaseEmptyCallback<BaseResponseEntity<String>>() {
            @Override
            public void onSuccess(BaseResponseEntity<String> entity) {
                // StringUtils.isEmpty treats null and "" alike, so either gives the view null. Any
                // other value is passed through DateUtil.getDateSimplifiedEndWithDay first.
                if(!StringUtils.isEmpty(entity.getObj())){
                    mvpView.showServerCurrentDate(DateUtil.getDateSimplifiedEndWithDay(entity.getObj()));
                }else{
                    mvpView.showServerCurrentDate(null);
                }
            }

            // On failure the view gets the error.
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
