/*
 * Callbacks through which PrintPreviewPresenter hands the preview screen a downloaded file path,
 * an error message, or packaging-label data.
 */
package com.alvavia.solidwaste.module.hardware.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.hardware.print.entity.ComPackage;

/**
 * 类描述：PrintPreviewView
 */
public interface PrintPreviewView extends BaseView {
    void downSuccess(String filePath);
    void onError(String msg);
    void shoWastePackageData(ComPackage configItems);
}
