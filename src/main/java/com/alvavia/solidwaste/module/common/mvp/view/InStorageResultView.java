/*
 * Callbacks for an in-storage result screen: the printable packages, a list of feature code
 * values, or an error message.
 */
package com.alvavia.solidwaste.module.common.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.hardware.print.entity.ComPackage;
import com.alvavia.solidwaste.module.common.model.entitys.WebCodeValueEntity;

import java.util.List;

public interface InStorageResultView extends BaseView {
    void onGetPackageSuccess(List<ComPackage> datas);
    void onGetFeatureSuccess(List<WebCodeValueEntity> datas);
    void onError(String msg);
}
