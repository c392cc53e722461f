/*
 * Callbacks for an out-of-factory screen, each delivering one list: vehicles, drivers, or
 * transport modes. No error callback is declared here.
 */
package com.alvavia.solidwaste.module.common.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.common.model.entitys.CarDriverEntity;
import com.alvavia.solidwaste.module.common.model.entitys.CarInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.WebCodeValueEntity;

import java.util.List;

public interface OutFactoryView extends BaseView {
    void showCarInfo(List<CarInfoEntity> carInfos);
    void showCarDriver(List<CarDriverEntity> carDriver);
    void showTransportModeSuccess(List<WebCodeValueEntity> transportModes);
}
