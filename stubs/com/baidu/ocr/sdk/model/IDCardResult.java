// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk.model.IDCardResult): the fields the source recognised.
package com.baidu.ocr.sdk.model;

/**
 * Only three fields, unlike the Baidu SDK's result, which adds gender, birthday and back-side
 * ones.
 */
public class IDCardResult {
    private final String idCardSide;
    private final Word name;
    private final Word address;
    private final Word idNumber;

    public IDCardResult(String idCardSide, Word name, Word address, Word idNumber) {
        this.idCardSide = idCardSide;
        this.name = name;
        this.address = address;
        this.idNumber = idNumber;
    }

    public String getIdCardSide() { return idCardSide; }
    public Word getName() { return name; }
    public Word getAddress() { return address; }
    public Word getIdNumber() { return idNumber; }

    @Override
    public String toString() {
        return "IDCardResult{side=" + idCardSide + ", name=" + name + ", address=" + address + ", idNumber=" + idNumber + "}";
    }
}
