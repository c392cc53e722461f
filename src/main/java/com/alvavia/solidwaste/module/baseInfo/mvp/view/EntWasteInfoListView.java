/*
 * Receives EntWasteInfoListPresenter's results: a page of waste records via showData, or a failure
 * message via onError.
 */
package com.alvavia.solidwaste.module.baseInfo.mvp.view;

import com.alvavia.solidwaste.module.baseInfo.entity.EntWasteInfo;

import java.util.List;

public interface EntWasteInfoListView {
    void showData(List<EntWasteInfo> data);
    void onError(String error);
}
