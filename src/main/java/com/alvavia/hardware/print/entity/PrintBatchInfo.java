/*
 * Mutable holder of the values a print job needs for one waste batch: the waste's code, chemical
 * name, main components, hazards and safety measures, the producing unit with its address, phone
 * and contacts, and the batch's code, amount, unit, date and canton code. Nothing is set on
 * construction, so every string starts null and the amount 0.0. Callers fill the fields one by one
 * through the setters before the object is read, and no setter checks or converts its value.
 */
package com.alvavia.hardware.print.entity;

public class PrintBatchInfo {
    private String wasteCode;
    private String chemicalName;
    private String mainComponents;
    private String dangerousSituation;
    private String safetyMeasures;
    private String wasteGeneratingUnit;
    private String address;
    private String phone;
    private String contacts;
    /**
     * The field name is batchcode, all lower case, matching getBatchcode and setBatchcode exactly,
     * so any mapping by field name has to use this spelling.
     */
    private String batchcode;
    private String unit;
    /**
     * The only numeric field; if it is never set it reads as 0.0, which cannot be told apart from
     * a real zero amount, and its meaning depends on the unit string beside it.
     */
    private double amount;
    /**
     * Kept as text exactly as given; nothing here parses or checks it, so any date form the caller
     * passes in is printed as it is.
     */
    private String generationDate;
    private String cantonCode;

    public String getWasteCode() {
        return wasteCode;
    }

    public void setWasteCode(String wasteCode) {
        this.wasteCode = wasteCode;
    }

    public String getChemicalName() {
        return chemicalName;
    }

    public void setChemicalName(String chemicalName) {
        this.chemicalName = chemicalName;
    }

    public String getMainComponents() {
        return mainComponents;
    }

    public void setMainComponents(String mainComponents) {
        this.mainComponents = mainComponents;
    }

    public String getDangerousSituation() {
        return dangerousSituation;
    }

    public void setDangerousSituation(String dangerousSituation) {
        this.dangerousSituation = dangerousSituation;
    }

    public String getSafetyMeasures() {
        return safetyMeasures;
    }

    public void setSafetyMeasures(String safetyMeasures) {
        this.safetyMeasures = safetyMeasures;
    }

    public String getWasteGeneratingUnit() {
        return wasteGeneratingUnit;
    }

    public void setWasteGeneratingUnit(String wasteGeneratingUnit) {
        this.wasteGeneratingUnit = wasteGeneratingUnit;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getBatchcode() {
        return batchcode;
    }

    public void setBatchcode(String batchcode) {
        this.batchcode = batchcode;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getGenerationDate() {
        return generationDate;
    }

    public void setGenerationDate(String generationDate) {
        this.generationDate = generationDate;
    }

    public String getCantonCode() {
        return cantonCode;
    }

    public void setCantonCode(String cantonCode) {
        this.cantonCode = cantonCode;
    }
}
