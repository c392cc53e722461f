/*
 * Receives EntLicenceListPresenter's results: a page of licences via showData, or a failure
 * message via onError.
 */
package com.alvavia.solidwaste.module.baseInfo.mvp.view;

import com.alvavia.solidwaste.module.baseInfo.entity.LicenceEntity;

import java.util.List;

public interface EntLicenceListView {

    void showData(List<LicenceEntity> data);
    void onError(String error);
}
