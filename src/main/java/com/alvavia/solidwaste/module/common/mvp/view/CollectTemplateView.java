/*
 * Callbacks that deliver a list of CollectEnt templates to a screen, or an error message.
 */
package com.alvavia.solidwaste.module.common.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.common.model.entitys.CollectEnt;

import java.util.List;

public interface CollectTemplateView extends BaseView {
    void onGetTemplateSuccess(List<CollectEnt> collectEnts);
    void onError(String msg);
}
