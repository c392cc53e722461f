/*
 * Callbacks for a collection-adding screen: the loaded licenses, a finished package delete, the
 * boolean result of saving a collection, or an error message.
 */
package com.alvavia.solidwaste.module.common.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.common.model.entitys.CollectLicense;

import java.util.List;

public interface AddCollectView extends BaseView {
    void onError(String msg);
    void onGetLicenseSuccess(List<CollectLicense> collectLicenses);
    void onDeletePackageSuccess();
    void onSaveCollectSuccess(Boolean result);
}
