/*
 * Callbacks for a waste detail screen: loaded data, removal results reported by list position, and
 * separate error callbacks for loading and for removal.
 */
package com.alvavia.solidwaste.module.manageRecords.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.manageRecords.entity.ChuzhiWasteEntity;

import java.util.List;

public interface WasteDetailView extends BaseView {

    void showData(List<ChuzhiWasteEntity> list);

    void onError(String msg);

    void removeSecondaryDetailSuccess(int position);

    void removeDisposalDetailSuccess(int position);

    void onRemoveError(String msg);

}
