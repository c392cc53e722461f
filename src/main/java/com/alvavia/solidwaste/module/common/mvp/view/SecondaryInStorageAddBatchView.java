/*
 * Feeds the add-batch form three lists, each through its own callback: package types, upstream
 * project input and output entries, and storage points. Failures are reported through two separate
 * message callbacks.
 */
package com.alvavia.solidwaste.module.common.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.common.model.entitys.PackageTypeEntity;
import com.alvavia.solidwaste.module.common.model.entitys.ProjectInputOutputEntity;
import com.alvavia.solidwaste.module.common.model.entitys.StorageInfoEntity;

import java.util.List;

/**
 * 二级贮存点入库添加批次
 */
public interface SecondaryInStorageAddBatchView extends BaseView {
    /**
     * 显示包装方式列表数据
     * @param list
     */
    void showDataListPackageType(List<PackageTypeEntity> list);

   /**
     * 显示项目上游输入输出信息
     * @param inputOutputEntities
     */
    void showDataListEnterpriseProjectInputOutput(List<ProjectInputOutputEntity> inputOutputEntities);

    /**
     * 显示贮存点列表数据
     * @param list
     */
    void showDataListStorages(List<StorageInfoEntity> list);

    /**
     * 操作失败
     * @param msg
     */
    void onError(String msg);
    /**
     * Serves as a second text-only failure channel beside onError, with the same signature, so the
     * implementer decides how each kind of message is shown.
     */
    void showErrorMsg(String msg);
}
