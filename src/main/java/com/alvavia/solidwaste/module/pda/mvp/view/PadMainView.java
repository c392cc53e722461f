/*
 * Callbacks that PadMainPresenter invokes on the main screen: a single resolved batch, the home
 * menu (null when nothing is available), and a scan error that carries the scanned code.
 */
package com.alvavia.solidwaste.module.pda.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.pda.entity.MenuEntity;

import java.util.List;

public interface PadMainView extends BaseView {
    public void showDataBatch(BatchInfoEntity batchInfoEntity);
    public void showMenu(List<MenuEntity> data);
    public void onError(String batchCode, String hint);
}
