/*
 * View contract that receives a list of weight records to display, or an error message in their
 * place.
 */
package com.alvavia.solidwaste.module.common.mvp.view.main;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.common.model.entitys.WeightInfoEntity;

import java.util.List;

public interface WeightListView extends BaseView {

    void showData(List<WeightInfoEntity> weightInfoEntities);

    void onError(String msg);

}
