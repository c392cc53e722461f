/*
 * Receives EntProjectListPresenter's results: a page of projects via showData, or a failure
 * message via onError.
 */
package com.alvavia.solidwaste.module.baseInfo.mvp.view;

import com.alvavia.solidwaste.module.baseInfo.entity.ProjectInfoEntity;

import java.util.List;

public interface EntProjectListView {
    void showData(List<ProjectInfoEntity> data);
    void onError(String error);
}
