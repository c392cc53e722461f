/*
 * Receives EntLicenceDetailPresenter's results: one licence detail via showData, or a failure
 * message via onError.
 */
package com.alvavia.solidwaste.module.baseInfo.mvp.view;

import com.alvavia.solidwaste.module.baseInfo.entity.LicenceDetailEntity;

public interface LicenceDetailView {

    void showData(LicenceDetailEntity data);
    void onError(String error);
}
