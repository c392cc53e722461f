/*
 * Serializable bean for a resource-utilisation project, with every attribute held as a String,
 * numeric ones such as quantity and runningTime included. EntProjectListAdapter reads the name,
 * both disposition fields, quantity, unit and status to build list rows. The remaining fields are
 * only carried through their getters and setters, and Serializable allows the whole object to pass
 * through Java serialization.
 */
package com.alvavia.solidwaste.module.baseInfo.entity;

import java.io.Serializable;

/**
 * 资源化利用项目实体
 */
public class ProjectInfoEntity implements Serializable {
    private String id;//Id
    private String entId;//企业id
    private String name;//名称
    private String type;//类型
    /**
     * The code value; the list adapter shows it before a hyphen, with dispositionTypeText after
     * it.
     */
    private String dispositionType;//资源化类型
    private String dispositionTypeText;//资源化类型
    private String unit;//利用能力单位
    /**
     * Separate from status; the list adapter does not read it.
     */
    private String valid;//是否有效
    /**
     * Kept as text and formatted by StringUtil.formatLimit4 in the list adapter rather than parsed
     * here.
     */
    private String quantity;//最大利用能力数量
    private String serviceLife;//使用寿命
    private String runningTime;//运行时间(小时)
    private String isEquip;//设施转移
    /**
     * Only the exact string "1" shows as enabled in the list; null or any other value displays as
     * disabled.
     */
    private String status;//状态1-启用,0-停用


    public String getDispositionTypeText() {
        return dispositionTypeText;
    }

    public void setDispositionTypeText(String dispositionTypeText) {
        this.dispositionTypeText = dispositionTypeText;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEntId() {
        return entId;
    }

    public void setEntId(String entId) {
        this.entId = entId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDispositionType() {
        return dispositionType;
    }

    public void setDispositionType(String dispositionType) {
        this.dispositionType = dispositionType;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getValid() {
        return valid;
    }

    public void setValid(String valid) {
        this.valid = valid;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getServiceLife() {
        return serviceLife;
    }

    public void setServiceLife(String serviceLife) {
        this.serviceLife = serviceLife;
    }

    public String getRunningTime() {
        return runningTime;
    }

    public void setRunningTime(String runningTime) {
        this.runningTime = runningTime;
    }

    public String getIsEquip() {
        return isEquip;
    }

    public void setIsEquip(String isEquip) {
        this.isEquip = isEquip;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
