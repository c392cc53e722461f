/*
 * Drives creation of a self-use record. The view can load projects for a date and fetch the server
 * date, simplified to a day, to seed its date field. Saving through checkProduceIsLimitAndSave
 * first queries production limits for the chosen date and calls operatingRecordSave only when that
 * query succeeds; operatingRecordSave is public, so a direct call skips the check. Results go to
 * view methods and every failure to onError.
 */
package com.alvavia.solidwaste.module.selfUse.mvp.presenter;

import com.blankj.utilcode.util.StringUtils;
import com.alvavia.commonlib.constant.CommonConstants;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.EnterpriseProjectEntity;
import com.alvavia.solidwaste.module.common.model.entitys.ProductLimitEntity;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceWebServer;
import com.alvavia.solidwaste.module.manageRecords.entity.ManageRecordEntity;
import com.alvavia.solidwaste.module.manageRecords.entity.request.ProjectRequestEntity;
import com.alvavia.solidwaste.module.selfUse.mvp.view.SelfUseWasteCreateView;
import com.alvavia.solidwaste.utils.DateUtil;

import java.util.List;

public class SelfUseWasteCreatePresenter extends BasePresenter<SelfUseWasteCreateView> {

    /**
     * The request combines the enterprise id held by the application instance with the given date,
     * and the project list is shown as returned.
     */
    public void getListEnterpriseProject(String date) {
        ProjectRequestEntity request = new ProjectRequestEntity();
        request.setEntId(MyApp.getInstance().getEntId());
        request.setDisposalDate(date);
        addSubscription(apiClient.getService(ProvinceWebServer.class).getListEnterpriseProject(request),
                new BaseEmptyCallback<BaseResponseEntity<List<EnterpriseProjectEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponseEntity<List<EnterpriseProjectEntity>> response) {
                        mvpView.showDataProjectList(response.getData());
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
     * 检查所选日期是否有生产限制，无限制时保存记录
     */
    public void checkProduceIsLimitAndSave(final String projectId, final String operatingDate, final String dispositionType, final String remark) {
        // Any successful reply, whatever its list holds, proceeds to save, so this method decides
        // only on success or failure of the call.
        addSubscription(apiClient.getService(ProvinceWebServer.class).checkIsLimit(CommonConstants.PRODUCE_LIMIT, operatingDate),
                new BaseEmptyCallback<BaseResponseEntity<List<ProductLimitEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponseEntity<List<ProductLimitEntity>> response) {
                        operatingRecordSave(projectId, operatingDate, dispositionType, remark);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Every failure, whatever message the service gave, is replaced by a fixed
                        // limit notice that embeds the chosen date.
                        mvpView.onError("当前所选入库日期" + operatingDate + "有生产限制，不允许操作，如需操作请联系相关环保部门作废生产限制。");
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    public void operatingRecordSave(String projectId, String operatingDate, String dispositionType, String remark) {
        // The remark is always prefixed with a fixed tag marking the Android client; a null or
        // empty remark leaves just the tag, and "abc" becomes the tag followed by abc.
        String remarkNew = "【安卓端操作】" + (StringUtils.isEmpty(remark) ? "" : remark);
        // The record kind is fixed as SELF, the same value SelfUseMainPresenter lists by.
        addSubscription(apiClient.getService(ProvinceWebServer.class).operatingRecordSave(projectId, operatingDate, dispositionType, remarkNew,"SELF"),
                new BaseEmptyCallback<BaseResponseEntity<ManageRecordEntity>>() {
                    @Override
                    public void onSuccess(BaseResponseEntity<ManageRecordEntity> response) {
                        // The saved record is read from getObj as a single object, unlike the list
                        // lookups that use getData.
                        mvpView.operatingRecordSaveSuccess(response.getObj());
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
     * 获取服务器时间
     */
    public void getServerCurrentDate() {
        addSubscription(apiClient.getService(ProvinceWebServer.class).getServerCurrentDate(),
                new BaseEmptyCallback<BaseResponseEntity<String>>() {
                    @Override
                    public void onSuccess(BaseResponseEntity<String> response) {
                        // A null or empty server time is reported as an error instead of being
                        // passed on, so DateUtil only receives non-empty text.
                        if (!StringUtils.isEmpty(response.getObj())) {
                            mvpView.showServerCurrentDate(DateUtil.getDateSimplifiedEndWithDay(response.getObj()));
                        } else {
                            mvpView.onError("获取服务器时间错误");
                        }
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
