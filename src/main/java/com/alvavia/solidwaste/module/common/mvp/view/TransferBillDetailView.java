/*
 * Receives the transfer manifest, a container type code list and tracking entries through separate
 * callbacks. It keeps manifest-load errors apart from general errors, toggles a GPS button, and
 * signals when the web config has loaded.
 */
package com.alvavia.solidwaste.module.common.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.common.model.entitys.TransferManifestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TransferTrackingEntity;
import com.alvavia.solidwaste.module.common.model.entitys.WebCodeValueEntity;

import java.util.List;

public interface TransferBillDetailView extends BaseView {
    void onError(String msg);
    void showviewTransferManifestData(TransferManifestEntity transferManifestEntity);
    void onGetTransferManifestError(String msg);
    void showContainerTypeList(List<WebCodeValueEntity> list);
    void showDynamicInfoData(List<TransferTrackingEntity> list);

    void showGetShowGpsButton(boolean visibility);
    void loadWebConfigSuccess();

}
