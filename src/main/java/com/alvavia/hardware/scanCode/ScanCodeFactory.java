/*
 * Builds the scanner fragment that matches a scan type and hands it the callback that receives
 * scan results. The one-argument overload reads the type from the app's device settings and
 * delegates to the two-argument one. That overload maps the type to a fragment class, sets its
 * isGun flag and attaches the callback.
 */
package com.alvavia.hardware.scanCode;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.hardware.print.protocol.ScannerType;
import com.alvavia.hardware.scanCode.fragment.BaseSacnCodeFragment;
import com.alvavia.hardware.scanCode.fragment.CaptureFragment;
import com.alvavia.hardware.scanCode.fragment.ST55UhfFragment;
import com.alvavia.hardware.scanCode.fragment.Sc55SacnFragment;
import com.alvavia.hardware.scanCode.fragment.ScanningGunFragment;
import com.alvavia.hardware.scanCode.lib_zxing.core.CodeUtils;

public class ScanCodeFactory {
    public static BaseSacnCodeFragment getScanCodeFrame(CodeUtils.AnalyzeCallback analyzeCallback) {
        int scanType = MyApp.getInstance().getDeviceSetting().getScanType();
        return getScanCodeFrame(scanType, analyzeCallback);
    }

    /**
     * 获取相应的扫码器框架Fragment
     */
    public static BaseSacnCodeFragment getScanCodeFrame(int type, CodeUtils.AnalyzeCallback analyzeCallback) {
        BaseSacnCodeFragment baseSacnCodeFragment;
        switch (type) {
            case ScannerType.CAMERA:
            // Any type that matches no case falls through to the camera fragment, so an unknown
            // setting still yields a scanner.
            default:
                baseSacnCodeFragment = new CaptureFragment();
                baseSacnCodeFragment.isGun = false;
                break;
            case ScannerType.GUN:
                baseSacnCodeFragment = new ScanningGunFragment();
                baseSacnCodeFragment.isGun = true;
                break;
            case ScannerType.GUN_SC55:
                baseSacnCodeFragment = new Sc55SacnFragment();
                baseSacnCodeFragment.isGun = true;
                break;
            case ScannerType.RFID_ST55:
                baseSacnCodeFragment = new ST55UhfFragment();
                baseSacnCodeFragment.isGun = true;
                break;
        }
        // This runs after every branch, so each returned fragment already holds its callback when
        // the caller attaches it.
        baseSacnCodeFragment.setAnalyzeCallback(analyzeCallback);
        return baseSacnCodeFragment;
    }

}
