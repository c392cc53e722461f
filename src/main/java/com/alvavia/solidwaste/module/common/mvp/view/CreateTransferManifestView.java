/*
 * Callbacks for a screen that creates a transfer manifest. In one call a presenter fills it with
 * the manifest, the TransEnterpriseEntity, ReceiveEnterpriseEntity and TransportEnterpriseEntity,
 * a manifest to replace, and the waste lines. Check results then arrive in stages: a pre-create
 * check error, then a wait-create check that either passes or fails with a message.
 */
package com.alvavia.solidwaste.module.common.mvp.view;

import com.alvavia.erp.baselib.mvp.base.BaseView;
import com.alvavia.solidwaste.module.common.model.entitys.CreateTransferManifestWasteInfoBean;
import com.alvavia.solidwaste.module.common.model.entitys.ReceiveEnterpriseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TransEnterpriseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TransferManifestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TransportEnterpriseEntity;

import java.util.ArrayList;

public interface CreateTransferManifestView extends BaseView {
    /*显示转移单数据*/
    void showTransferManifestData(TransferManifestEntity transferManifestData,
                                  TransEnterpriseEntity transEnterpriseEntity,
                                  ReceiveEnterpriseEntity receiveEnterpriseEntity,
                                  TransportEnterpriseEntity transportEnterpriseEntity,
                                  TransferManifestEntity replaceTransfer,
                                  ArrayList<CreateTransferManifestWasteInfoBean> createTransferManifestWaste);

    /**
     * Failure of the check run before creation, kept apart from the wait-create check callbacks
     * below.
     */
    void showCheckBeforCreateError(String errMsg);

    /*验证批次配置完成，并且转移单创建校验通过*/
    void showCheckWaitCreateSuccess();

    /*转移单创建校验没有通过*/
    void showCheckWaitCreateError(String errMsg);

    void onError(String errMsg);

    /*转移企业发生改变*/
    void onTransferEnterpriseChange(TransportEnterpriseEntity transportEnterpriseEntity);

    /*接受企业发生改变*/
    void onReceiveEnterpriseChange(ReceiveEnterpriseEntity receiveEnterpriseEntity);

    /**
     * Signals that the web configuration finished loading; no data is passed with it.
     */
    void loadWebConfigSuccess();

    void showDataTransEnterprise(TransEnterpriseEntity transEnterpriseEntity);
}
