/*
 * Callback that gives a confirm screen the boolean result of validating manifest data.
 */
package com.alvavia.solidwaste.module.common.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;

public interface NationalPlatformSureView extends BaseView {
    void validManifestDataSuccess(Boolean result);
}
