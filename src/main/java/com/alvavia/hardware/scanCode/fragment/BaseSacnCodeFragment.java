/*
 * Common base for the scanner fragments; each subclass reports results through the callback passed
 * to setAnalyzeCallback.
 */
package com.alvavia.hardware.scanCode.fragment;

import android.support.v4.app.Fragment;

import com.alvavia.hardware.scanCode.lib_zxing.core.CodeUtils;

public abstract class BaseSacnCodeFragment extends Fragment {
    public boolean isGun = false;

    public BaseSacnCodeFragment() {
    }

    public abstract void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback);
}
