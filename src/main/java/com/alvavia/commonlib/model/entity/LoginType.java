/*
 * Holds whether fingerprint login is enabled, which stays false until it is set.
 */
package com.alvavia.commonlib.model.entity;

public class LoginType {
    private boolean isFingerprintEnabled= false;

    public boolean isFingerprintEnabled() {
        return isFingerprintEnabled;
    }

    public void setFingerprintEnabled(boolean fingerprintEnabled) {
        isFingerprintEnabled = fingerprintEnabled;
    }
}
