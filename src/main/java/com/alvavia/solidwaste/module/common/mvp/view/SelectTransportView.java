/*
 * Mirrors SelectReceiveEnterpriseView for TransportEnterpriseEntity lists: list data, a
 * ProvinceWebConfig and a text-only error each arrive through their own callback.
 */
package com.alvavia.solidwaste.module.common.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.common.model.entitys.ProvinceWebConfig;
import com.alvavia.solidwaste.module.common.model.entitys.TransportEnterpriseEntity;

import java.util.List;

public interface SelectTransportView extends BaseView {
    void showData(List<TransportEnterpriseEntity> list);
    void onError(String msg);

    void showWebConfig(ProvinceWebConfig provinceWebConfig);
}
