/*
 * Holds the text decoded from a barcode, set either through the constructor or through the setter.
 */
package com.alvavia.solidwaste.module.orc.model.entity;

public class ZBarDecoderResult {
    private String codeStr;

    public ZBarDecoderResult() {
    }

    public ZBarDecoderResult(String codeStr) {
        this.codeStr = codeStr;
    }

    public String getCodeStr() {
        return codeStr;
    }

    public void setCodeStr(String codeStr) {
        this.codeStr = codeStr;
    }
}
