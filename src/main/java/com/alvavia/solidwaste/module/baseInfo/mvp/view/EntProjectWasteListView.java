/*
 * Receives EntProjectWasteListPresenter's results: a page of project wastes via showData, or a
 * failure message via onError.
 */
package com.alvavia.solidwaste.module.baseInfo.mvp.view;

import com.alvavia.solidwaste.module.baseInfo.entity.EntWasteInfo;

import java.util.List;

public interface EntProjectWasteListView {
    void showData(List<EntWasteInfo> data);
    void onError(String error);
}
