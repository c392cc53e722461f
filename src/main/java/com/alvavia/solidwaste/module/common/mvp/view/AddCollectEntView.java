/*
 * Callbacks through which a presenter hands a screen one Collect record or an error message.
 */
package com.alvavia.solidwaste.module.common.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.common.model.entitys.Collect;

public interface AddCollectEntView extends BaseView {
    void showCollect(Collect collect);
    void onError(String msg);
}
