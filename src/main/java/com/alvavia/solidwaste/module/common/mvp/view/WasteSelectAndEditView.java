/*
 * Four WebCodeValueEntity lists supply the material type, packaging, physical feature and form
 * choices, while waste info and disposition types arrive as their own entity lists. A
 * ProvinceWebConfig, a batch-change result carried in a GeneralSelectResponseEntity, and a
 * text-only error complete the set, each through its own method.
 */
package com.alvavia.solidwaste.module.common.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.common.model.entitys.DispositionTypeEntity;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralSelectResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.ProvinceWebConfig;
import com.alvavia.solidwaste.module.common.model.entitys.WasteInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.WebCodeValueEntity;

import java.util.List;

public interface WasteSelectAndEditView extends BaseView {
    /**
     * 显示物料类别
     * @param
     */
    void showDataListMaterialType(List<WebCodeValueEntity> list);


    /**
     * 显示包装方式
     * @param
     */
    void showDataListPackageType(List<WebCodeValueEntity> list);

    /**
     * 显示物理特性
     * @param
     */
    void showDataFeatures(List<WebCodeValueEntity> list);

    /**
     * 显示存在形态
     * @param
     */
    void showDataPattern(List<WebCodeValueEntity> list);

    /**
     * 显示废物信息
     * @param list
     */
    void showDataWaste(List<WasteInfoEntity> list);

    /**
     * 显示处置方式
     * @param list
     */
    void showDataDispositionType(List<DispositionTypeEntity> list);

    /**
     * Carries the province web configuration on its own, separate from the option lists.
     */
    void showWebConfig(ProvinceWebConfig provinceWebConfig);

    /**
     * 变更批次成功
     */
    void onBatchChange(GeneralSelectResponseEntity responseEntity);
    /**
     * 操作失败
     * @param msg
     */
    void onError(String msg);
}
