/*
 * Callbacks for a transfer manifest list screen: the manifests themselves, counts per status, a
 * province web configuration, and the result of a check on automatic creation. Each request has
 * its own error callback, so a failure in one part need not clear the others.
 */
package com.alvavia.solidwaste.module.common.mvp.view.main;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.common.model.entitys.ProvinceWebConfig;
import com.alvavia.solidwaste.module.common.model.entitys.TransferManifestDifferentStatusCountEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TransferManifestEntity;

import java.util.List;

public interface TransferBillView extends BaseView {
    void showData(List<TransferManifestEntity> transferManifestEntities);

    void onError(String msg);

    void showDataDifferentStatusCount(List<TransferManifestDifferentStatusCountEntity> entities);

    void onDataDifferentStatusCountError(String msg);

    void showWebConfig(ProvinceWebConfig config);

    void checkCreateAtuoSuccess();

    void checkCreateAtuoError(String msg);

    /**
     * Reports whether a data load is in progress.
     */
    void setIsLoadDataIng(boolean isLoadDataIng);

}
