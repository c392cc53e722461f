/*
 * Receives one disposal type with its name, a default-selection flag and an associated waste list.
 * Reading the type code goes through a two-field fallback. The setter writes dispositionTypeCode,
 * and the getter returns that code unless it is empty, then falls back to dispositionType. The
 * "Text" accessors map onto dispositionTypeName.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 接收处置方式Entity
 */

public class DispositionTypeEntity implements Serializable{


    /**
     * 处置方式编号，优先于 dispositionType 使用
     */
    private String dispositionTypeCode;

    /**
     * 处置方式，数据类型Entity
     */
    private List<WasteInfoEntity> wasteList;

    /**
     * 处置方式编号（参数）
     */
    private String dispositionType;

    /**
     * 处置方式名称
     */
    private String dispositionTypeName;

    // 是否是默认（第一个）选中的处置方式（默认选中第一个）
    private boolean isDefault = false;

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public List<WasteInfoEntity> getWasteList() {
        return wasteList;
    }

    public void setWasteList(List<WasteInfoEntity> wasteList) {
        this.wasteList = wasteList;
    }

    public String getDispositionType() {
        // StringUtils.isEmpty treats null and "" as empty. For example, code "" with
        // dispositionType "X" yields "X", while code "Y" yields "Y" whatever dispositionType
        // holds.
        return StringUtils.isEmpty(dispositionTypeCode) ? dispositionType : dispositionTypeCode;
    }

    public void setDispositionType(String dispositionType) {
        // Writes dispositionTypeCode, never dispositionType, so the fallback field is set only by
        // means other than this class's methods.
        this.dispositionTypeCode = dispositionType;
    }

    public String getDispositionTypeText() {
        return dispositionTypeName;
    }

    public void setDispositionTypeText(String dispositionTypeText) {
        // The setter's parameter name says "text" but the value lands in dispositionTypeName,
        // which the getter above returns.
        this.dispositionTypeName = dispositionTypeText;
    }
}
