/*
 * Callbacks that deliver a list of collection records to a screen, or an error.
 */
package com.alvavia.solidwaste.module.common.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.common.model.entitys.Collect;

import java.util.List;

public interface CollectRecordsView extends BaseView {
    void onError(String msg);
    void onGetRecordsSuccess(List<Collect> collects);
}
