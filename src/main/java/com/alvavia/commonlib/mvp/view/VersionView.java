package com.alvavia.commonlib.mvp.view;

import com.alvavia.commonlib.model.entity.UpdateEilEntity;
import com.alvavia.erp.baselib.mvp.base.BaseView;

public interface VersionView extends BaseView {
    void showNewVersion(UpdateEilEntity entity);

    void showVersionInfo(UpdateEilEntity entity);

    void showDownAppProgressDialog();

    void setDownAppProgress(int progress);

    void dismissDownAppProgressDialog();

    void onError(String err);

    void installApk(String apkFilePath);

    void showDownAppDialog(String updateMessage, int updateType);
}
