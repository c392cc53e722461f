package com.alvavia.solidwaste.module.common.model.entitys.request;

import com.alvavia.erp.baselib.MyApp;

public class EnterpriseRequestEntity {
    private String entId;

    /**
     * A new request for the enterprise the user is working in now.
     */
    public static EnterpriseRequestEntity getInstance() {
        EnterpriseRequestEntity entity = new EnterpriseRequestEntity();
        entity.setEntId(MyApp.getInstance().getEntId());
        return entity;
    }

    public String getEntId() {
        return entId;
    }

    public void setEntId(String entId) {
        this.entId = entId;
    }
}
