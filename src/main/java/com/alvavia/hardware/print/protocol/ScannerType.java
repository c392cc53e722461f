package com.alvavia.hardware.print.protocol;

/**
 * 扫码设备协议   扫码设备分为  扫码枪、摄像头扫码
 */
public interface ScannerType {

    //摄像头
    public static final int CAMERA = 0;
    //扫码枪
    public static final int GUN = 1;
    //SC55扫码模块
    public static final int GUN_SC55 = 2;
    //RFID ST55模块
    public static final int RFID_ST55 = 3;
}
