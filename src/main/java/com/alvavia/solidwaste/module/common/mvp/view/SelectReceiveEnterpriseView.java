/*
 * Delivers a ReceiveEnterpriseEntity list and a ProvinceWebConfig through separate callbacks, with
 * a text-only error; nothing in the interface fixes the order in which the two data callbacks
 * arrive.
 */
package com.alvavia.solidwaste.module.common.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.common.model.entitys.ProvinceWebConfig;
import com.alvavia.solidwaste.module.common.model.entitys.ReceiveEnterpriseEntity;

import java.util.List;

public interface SelectReceiveEnterpriseView extends BaseView {
    void showData(List<ReceiveEnterpriseEntity> list);
    void onError(String msg);
    void showWebConfig(ProvinceWebConfig provinceWebConfig);
}
