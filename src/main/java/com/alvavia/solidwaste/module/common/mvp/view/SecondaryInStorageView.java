/*
 * Keeps general errors apart from the in-storage success and failure callbacks, so each outcome
 * reaches its own handler.
 */
package com.alvavia.solidwaste.module.common.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.common.model.entitys.EnterpriseProjectEntity;

import java.util.List;

/**
 * 二级贮存点入库列表
 */
public interface SecondaryInStorageView extends BaseView {
    /**
     * The project list and a message arrive together in one call.
     */
    void showDataProjectList(List<EnterpriseProjectEntity> list,String msg);
    /**
     * 操作失败
     * @param msg
     */
    void onError(String msg);

    /**
     *  入库操作成功
     */
    void onInStorageSuccess();
    /**
     * 入库操作失败
     * @param msg
     */
    void onInStorageError(String msg);
}
