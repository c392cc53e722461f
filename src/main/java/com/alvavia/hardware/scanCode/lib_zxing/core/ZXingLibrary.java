/*
 * Stores the device's screen width in pixels in DisplayUtil.screenWidthPx; a null context leaves
 * it as it was.
 */
package com.alvavia.hardware.scanCode.lib_zxing.core;

import android.content.Context;

/**
 * Set-up of the code scanner library.
 */
public class ZXingLibrary {

    public static void initDisplayOpinion(Context context) {
        if (context == null) {
            return;
        }
        DisplayUtil.screenWidthPx = context.getResources().getDisplayMetrics().widthPixels;
    }
}
