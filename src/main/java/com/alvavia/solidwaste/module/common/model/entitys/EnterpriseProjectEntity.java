/*
 * Describes one enterprise project: disposal date and type, project id and name, owning
 * enterprise, type, unit and a validity flag. getId/setId map onto projectId and getName/setName
 * onto projectName. Field-based serializers therefore see projectId/projectName, while
 * property-based ones see id/name. valid is an int that reads 0 until set.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

import java.io.Serializable;

/**
 * 企业项目实体类
 */

public class EnterpriseProjectEntity implements Serializable {

    /**
     * 处置时间
     */
    private String disposalDate;
    /**
     * 处置方式
     */
    private String dispositionType;

    /**
     * 项目编号
     */
    private String projectId;
    /**
     * 所属企业编号
     */
    private String entId;
    /**
     * 项目名称
     */
    private String projectName;
    /**
     * 项目类型
     */
    private String type;
    /**
     * 单位
     */
    private String unit;
    /**
     * 是否有效
     */
    private int valid;

    public String getDisposalDate() {
        return disposalDate;
    }

    public void setDisposalDate(String disposalDate) {
        this.disposalDate = disposalDate;
    }

    public String getId() {
        // getId returns projectId; there is no separate id field.
        return projectId;
    }

    public void setId(String id) {
        this.projectId = id;
    }

    public String getEntId() {
        return entId;
    }

    public void setEntId(String entId) {
        this.entId = entId;
    }

    public String getName() {
        // getName returns projectName, so renaming either side breaks the mapping.
        return projectName;
    }

    public void setName(String name) {
        this.projectName = name;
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

    public int getValid() {
        // valid is an int with no fixed range here; an unset instance reads 0.
        return valid;
    }

    public void setValid(int valid) {
        this.valid = valid;
    }
}
