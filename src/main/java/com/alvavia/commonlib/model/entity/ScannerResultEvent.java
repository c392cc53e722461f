/*
 * An event that carries a scanned code as plain text, built on the base library's event type.
 */
package com.alvavia.commonlib.model.entity;

import com.alvavia.erp.baselib.entity.BaseEvent;

public class ScannerResultEvent extends BaseEvent {
    private String codeStr;

    public String getCodeStr() {
        return codeStr;
    }

    public void setCodeStr(String codeStr) {
        this.codeStr = codeStr;
    }
}
