/*
 * Data holder for one enterprise attached to a user login. It implements Serializable so it can be
 * passed as a whole. At login the presenter reads entType and entAttributes to decide whether the
 * enterprise is kept. It then saves the first kept enterprise's fields one by one in shared
 * preferences. The whole list is also saved as Gson JSON, so renaming a field changes that stored
 * form.
 */
package com.alvavia.commonlib.model.entity;

import java.io.Serializable;
import java.util.List;

public class EnterpriseInfoEntity implements Serializable {
    private String entId;
    private String entName;
    /**
     * The login presenter compares this with "QYSX_CZ". Enterprises of that type are kept only
     * when their attributes contain one of its listed codes.
     */
    private String entType;
    private String entManifestType;
    private String provinceEntId;
    private String areaCode;
    private String canton;
    /**
     * Saved at login under the weighbridge flag key as a string, not a boolean.
     */
    private String weighBridge;
    /**
     * Saved at login as a JSON string, so readers must parse it back into a list.
     */
    private List<KeyValue> collectObject;

    //企业属性
    private List<KeyValue> entAttributes;

    //转运类型
    private String transferType;

    public String getTransferType() {
        return transferType;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    public List<KeyValue> getEntAttributes() {
        return entAttributes;
    }

    public void setEntAttributes(List<KeyValue> entAttributes) {
        this.entAttributes = entAttributes;
    }

    public List<KeyValue> getCollectObject() {
        return collectObject;
    }

    public void setCollectObject(List<KeyValue> collectObject) {
        this.collectObject = collectObject;
    }

    public String getWeighBridge() {
        return weighBridge;
    }

    public void setWeighBridge(String weighBridge) {
        this.weighBridge = weighBridge;
    }

    public String getCanton() {
        return canton;
    }

    public void setCanton(String canton) {
        this.canton = canton;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getEntType() {
        return entType;
    }

    public void setEntType(String entType) {
        this.entType = entType;
    }

    public String getEntManifestType() {
        return entManifestType;
    }

    public void setEntManifestType(String entManifestType) {
        this.entManifestType = entManifestType;
    }

    public String getEntId() {
        return entId;
    }

    public void setEntId(String entId) {
        this.entId = entId;
    }

    public String getProvinceEntId() {
        return provinceEntId;
    }

    public void setProvinceEntId(String provinceEntId) {
        this.provinceEntId = provinceEntId;
    }

    public String getEntName() {
        return entName;
    }

    public void setEntName(String entName) {
        this.entName = entName;
    }
}
