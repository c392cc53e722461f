/*
 * Requests one page of the enterprise's waste records, matched against the search term in
 * wasteCodeOrEntWasteName, and forwards the list, or an error message, to an EntWasteInfoListView.
 * The enterprise id comes from MyApp, the paging values travel as strings, and addSubscription
 * from BasePresenter runs the service call with a callback that reports back to mvpView.
 */
package com.alvavia.solidwaste.module.baseInfo.mvp.presenter;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.baseInfo.entity.EntWasteInfo;
import com.alvavia.solidwaste.module.baseInfo.entity.request.EntWasteInfoRequestEntity;
import com.alvavia.solidwaste.module.baseInfo.mvp.view.EntWasteInfoListView;
import com.alvavia.solidwaste.module.baseInfo.service.BaseInfoService;

import java.util.List;

public class EntWasteInfoListPresenter extends BasePresenter<EntWasteInfoListView> {
    public void getWaste(int current, int size, String wasteCodeOrEntWasteName) {
        EntWasteInfoRequestEntity entity = new EntWasteInfoRequestEntity();
        entity.setEntId(MyApp.getInstance().getEntId());
        // For example, current 1 and size 15 are sent as "1" and "15".
        entity.setCurrent(current+"");
        entity.setSize(size+"");
        // The search term is sent as given; this code does not trim it or check it for null.
        entity.setWasteCodeOrEntWasteName(wasteCodeOrEntWasteName);
        addSubscription(apiClient.getService(BaseInfoService.class).getWaste(entity), new BaseEmptyCallback<BaseResponseEntity<List<EntWasteInfo>>>() {
            @Override
            public void onSuccess(BaseResponseEntity<List<EntWasteInfo>> entity) {
                mvpView.showData(entity.getData());
            }

            @Override
            public void onFailure(String error) {
                mvpView.onError(error);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
