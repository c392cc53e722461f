/*
 * Delivers a whole list of BatchInfoEntity records, unlike ScanSelectByGenIdView, which receives a
 * single entity, or else a failure message.
 */
package com.alvavia.solidwaste.module.common.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;

import java.util.List;

public interface StorageSelectByGenIDView extends BaseView {
    /**
     * 显示废物信息
     * @param list
     */
    void showDataList(List<BatchInfoEntity> list);

    /**
     * 操作失败
     * @param msg
     */
    void onError(String msg);
}
