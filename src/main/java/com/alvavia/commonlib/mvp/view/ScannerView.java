package com.alvavia.commonlib.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;

public interface ScannerView extends BaseView {
    void showPermissionExplainDialog();
}
