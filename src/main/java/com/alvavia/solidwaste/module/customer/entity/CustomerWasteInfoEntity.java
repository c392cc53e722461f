/*
 * Read-only holder for one waste of a customer: its name, waste code and class code, stored as
 * strings with getters only; unset values read as null.
 */
package com.alvavia.solidwaste.module.customer.entity;

/**
 * 客户企业的危废.
 */
public class CustomerWasteInfoEntity {
    private String entWasteName;
    private String wasteCode;
    private String classCode;

    public String getEntWasteName() {
        return entWasteName;
    }

    public String getWasteCode() {
        return wasteCode;
    }

    public String getClassCode() {
        return classCode;
    }
}
