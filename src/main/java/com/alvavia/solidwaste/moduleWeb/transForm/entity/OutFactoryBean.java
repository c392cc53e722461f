/*
 * Carries one outbound transport as strings: manifest number and id, contractor and phone, vehicle
 * plate and type, and destination. It is built through the seven-argument constructor and turned
 * into JSON by toString.
 */
package com.alvavia.solidwaste.moduleWeb.transForm.entity;

import com.google.gson.Gson;

public class OutFactoryBean {
    private String manifestNo;
    private String contractor;
    private String carNum;
    private String carType;
    private String manifestId;
    private String desLocation;
    private String contractorTel;

    /**
     * All seven parameters are Strings, so passing them out of order still compiles. For example,
     * swapping carNum and carType silently fills each field with the other's value.
     */
    public OutFactoryBean(String manifestNo, String contractor, String carNum, String carType,
                          String manifestId, String desLocation, String contractorTel) {
        this.manifestNo = manifestNo;
        this.contractor = contractor;
        this.carNum = carNum;
        this.carType = carType;
        this.manifestId = manifestId;
        this.desLocation = desLocation;
        this.contractorTel = contractorTel;
    }

    /**
     * The JSON form, handed to the route screen as ROUTER_DATA and read back with Gson.
     */
    @Override
    public String toString() {
        // A new Gson is made on each call. It writes fields under their Java names and skips null
        // ones by default, so renaming a field changes the JSON key the reader expects, and a null
        // field is simply absent.
        return new Gson().toJson(this);
    }

    public String getManifestNo() {
        return manifestNo;
    }

    public void setManifestNo(String manifestNo) {
        this.manifestNo = manifestNo;
    }

    public String getContractor() {
        return contractor;
    }

    public void setContractor(String contractor) {
        this.contractor = contractor;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getManifestId() {
        return manifestId;
    }

    public void setManifestId(String manifestId) {
        this.manifestId = manifestId;
    }

    public String getDesLocation() {
        return desLocation;
    }

    public void setDesLocation(String desLocation) {
        this.desLocation = desLocation;
    }

    public String getContractorTel() {
        return contractorTel;
    }

    public void setContractorTel(String contractorTel) {
        this.contractorTel = contractorTel;
    }
}
