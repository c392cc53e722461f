/*
 * Carries an error message and an ignore flag as a plain mutable value object; neither field is
 * checked.
 */
package com.alvavia.erp.baselib.net.entity;

public class HttpsErrorEvent {
    private boolean isIgnore;

    public boolean isIgnore() {
        return isIgnore;
    }

    public void setIgnore(boolean ignore) {
        isIgnore = ignore;
    }

    /**
     * isIgnore stays false when this one-argument constructor is used.
     */
    public HttpsErrorEvent(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    private String errorMsg;
    public HttpsErrorEvent(String errorMsg,boolean isIgnore) {
        this.errorMsg = errorMsg;
        this.isIgnore = isIgnore;
    }
}
