/*
 * Extends BaseEvent typed with a list of GeneralChecksItemEntity and adds two strings for the
 * chosen names and ids. Both strings start as "" rather than null, so readers get an empty string
 * unless null is set explicitly. The setters store values as given, with no joining or splitting
 * of the two strings.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

import com.alvavia.erp.baselib.entity.BaseEvent;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 传值返回选中值
 */

public class GeneralChecksResultEntity extends BaseEvent<ArrayList<GeneralChecksItemEntity>> implements Serializable {

    /**
     * 选择的名称字符串
     */
    private String resultNameStr = "";
    /**
     * 选择的Id字符串
     */
    private String resultIdStr = "";

    /**
     * @return resultNameStr
     */
    public String getResultNameStr() {
        // Returns "" until set; a setter call with null makes this return null.
        return resultNameStr;
    }

    /**
     * @param resultNameStr 要设置的 resultNameStr
     */
    public void setResultNameStr(String resultNameStr) {
        this.resultNameStr = resultNameStr;
    }

    /**
     * @return resultIdStr
     */
    public String getResultIdStr() {
        return resultIdStr;
    }

    /**
     * @param resultIdStr 要设置的 resultIdStr
     */
    public void setResultIdStr(String resultIdStr) {
        this.resultIdStr = resultIdStr;
    }
}
