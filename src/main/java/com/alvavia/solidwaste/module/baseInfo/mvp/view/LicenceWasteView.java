/*
 * Receives EntLicenceWastePresenter's results: licence waste data via showData, or a failure
 * message via onError.
 */
package com.alvavia.solidwaste.module.baseInfo.mvp.view;

import com.alvavia.solidwaste.module.baseInfo.entity.LicenceWasteEntity;

public interface LicenceWasteView {

    void showData(LicenceWasteEntity data);
    void onError(String error);
}
