/*
 * Callbacks for a confirm-and-submit screen: the submitted record's id as an untyped Object, the
 * province web config, or an error message.
 */
package com.alvavia.solidwaste.module.common.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.common.model.entitys.ProvinceWebConfig;

public interface GeneralSureView extends BaseView {
    void onError(String error);

    void submitSuccess(Object id);

    //界面自定义数据网络请求完成
    void showWebConfig(ProvinceWebConfig provinceWebConfig);
}
