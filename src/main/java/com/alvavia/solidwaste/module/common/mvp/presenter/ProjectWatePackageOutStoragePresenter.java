/*
 * Loads data for the project waste package outbound screen: one business record picked by id, and
 * the list of produced secondary waste for an enterprise. Both requests go through
 * ProvinceWebServer and report failures to the view's onError.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter;

import com.blankj.utilcode.util.StringUtils;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceWebServer;
import com.alvavia.solidwaste.module.common.mvp.view.ProjectWatePackageOutStorageView;
import com.alvavia.solidwaste.module.manageRecords.entity.ManageRecordEntity;
import com.alvavia.solidwaste.module.selfUse.entity.SelfWasteSiteEntity;

import java.util.List;

public class ProjectWatePackageOutStoragePresenter extends BasePresenter<ProjectWatePackageOutStorageView> {

    /**
     * An empty or null id stops here with an error, before any request is sent.
     */
    public void listBusinessRecord(final String id, final String entId) {
        if (StringUtils.isEmpty(id)){
            mvpView.onError("获取自行利用信息失败");
            return;
        }
        // The enterprise id fills two of the arguments and the record type is fixed to SELF. The
        // returned list is then searched here for the record with the given id.
        addSubscription(apiClient.getService(ProvinceWebServer.class).listBusinessRecord("100", "1", "SELF", entId,entId), new BaseEmptyCallback<BaseResponseEntity<List<ManageRecordEntity>>>() {
            @Override
            public void onSuccess(BaseResponseEntity<List<ManageRecordEntity>> baseResponseEntity) {
                // A null or empty list counts as a failure. Otherwise the first record whose
                // business record id equals id is shown, and the search stops.
                if (baseResponseEntity.getData()!=null&&baseResponseEntity.getData().size()!=0){
                    for (ManageRecordEntity manageRecordEntity: baseResponseEntity.getData()) {
                        if (id.equals(manageRecordEntity.getBusinessRecordId())){
                            mvpView.showManageRecord(manageRecordEntity);
                            break;
                        }
                    }
                }else {
                    mvpView.onError("获取自行利用信息失败");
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

    /**
     * The fixed second argument 1 is sent with every request, and the returned list goes to
     * showDataListWaste unchanged.
     */
    public void getListWasteInfoForInStorage(String entId) {
        addSubscription(apiClient.getService(ProvinceWebServer.class).listProduceSecondaryWasteNew(entId,"1"), new BaseEmptyCallback<BaseResponseEntity<List<SelfWasteSiteEntity>>>() {
            @Override
            public void onSuccess(BaseResponseEntity<List<SelfWasteSiteEntity>> baseResponseEntity) {
                mvpView.showDataListWaste(baseResponseEntity.getData());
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
