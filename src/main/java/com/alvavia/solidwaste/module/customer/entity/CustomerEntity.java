/*
 * Read-only customer record. Every field is a String with a getter, and there are no setters or
 * constructors, so values are only ever set from outside these methods, for example when Java
 * serialization reads an instance back. Because the class is Serializable, every field below is
 * carried along when an instance is written out and restored.
 */
package com.alvavia.solidwaste.module.customer.entity;

import java.io.Serializable;

/**
 * 客户企业. Passed whole to the detail screens and fragments as a Serializable extra.
 */
public class CustomerEntity implements Serializable {
    /**
     * Numbers, dates and codes are all kept as text; nothing here parses, trims or validates them,
     * and an unset field reads as null.
     */
    private String id;
    private String name;
    private String abbreviation;
    private String code;
    private String type;
    private String cantonName;
    private String postcode;
    private String address;
    private String areaCode;
    private String contacts;
    private String contactsPhone;
    private String customerCharger;
    /**
     * startTime and endTime are plain strings with no format enforced here; callers that compare
     * or display them must parse them themselves.
     */
    private String startTime;
    private String endTime;
    private String epaName;
    private String equipmentAddress;
    private String fax;
    private String industryId;
    private String industryScale;
    /**
     * investment, registeredCapital, productSalesVolume and yield are also strings, so this class
     * implies no unit or numeric range for them.
     */
    private String investment;
    /**
     * Coordinates are two separate strings; a caller that needs a position must parse both and
     * cope with either being null or not numeric.
     */
    private String latitude;
    private String longitude;
    private String legalPerson;
    private String productSalesVolume;
    private String property;
    private String registeredCapital;
    private String remark;
    private String telephone;
    private String yield;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public String getCantonName() {
        return cantonName;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getAddress() {
        return address;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getContacts() {
        return contacts;
    }

    public String getContactsPhone() {
        return contactsPhone;
    }

    public String getCustomerCharger() {
        return customerCharger;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEpaName() {
        return epaName;
    }

    public String getEquipmentAddress() {
        return equipmentAddress;
    }

    public String getFax() {
        return fax;
    }

    public String getIndustryId() {
        return industryId;
    }

    public String getIndustryScale() {
        return industryScale;
    }

    public String getInvestment() {
        return investment;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public String getProductSalesVolume() {
        return productSalesVolume;
    }

    public String getProperty() {
        return property;
    }

    public String getRegisteredCapital() {
        return registeredCapital;
    }

    public String getRemark() {
        return remark;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getYield() {
        return yield;
    }
}
