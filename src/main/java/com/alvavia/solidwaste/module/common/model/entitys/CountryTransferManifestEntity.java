/*
 * Holds the reply of a cross-province transfer-manifest call: the manifest number, an error
 * message, a real-time-call flag and the id returned by the PCS service. All four are plain fields
 * with unchecked accessors.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

/**
 * 调用跨省联单接口返回值
 */

public class CountryTransferManifestEntity {

    /**
     * 跨省联单编码
     */
    private String countryPlanNo;
    /**
     * 调用跨省联单接口返回错误提示内容
     */
    private Object message;
    /**
     * 实时调用
     */
    private boolean realTimeCallCounrtyTran;
    /**
     * 实际上传的跨省联单实际主键id值（PCS服务端返回）
     */
    private String sldbh;

    public String getCountryPlanNo() {
        return countryPlanNo;
    }

    public void setCountryPlanNo(String countryPlanNo) {
        this.countryPlanNo = countryPlanNo;
    }

    public Object getMessage() {
        // message is typed as Object, so callers must check its runtime type before casting or
        // displaying it.
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public boolean getRealTimeCallCounrtyTran() {
        // The flag is a primitive boolean and reads false until set.
        return realTimeCallCounrtyTran;
    }

    public void setRealTimeCallCounrtyTran(boolean realTimeCallCounrtyTran) {
        this.realTimeCallCounrtyTran = realTimeCallCounrtyTran;
    }

    public String getSldbh() {
        return sldbh;
    }

    public void setSldbh(String sldbh) {
        this.sldbh = sldbh;
    }
}
