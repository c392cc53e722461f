package com.alvavia.hardware.scanCode.lib_zxing.core;

/**
 * Screen size of the device, filled once by ZXingLibrary.initDisplayOpinion.
 */
public class DisplayUtil {

    public static int screenWidthPx;
}
