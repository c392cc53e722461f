/*
 * Integer codes naming supported printer models and their connection type, serial, Bluetooth or
 * cloud; values run from 0 to 5.
 */
package com.alvavia.hardware.print.protocol;

public interface PrinterType {

    //串口打印机
    public static final int SPRIT_SERIAL = 0;
    //蓝牙打印机
    public static final int SPRIT_BT = 1;
    //佳博云打印机
    public static final int JIA_BO_CLOUD = 2;
    //爱普生串口打印机
    public static final int EPSON_SERIAL = 3;
    //串口打印机
    public static final int XINBEIYANG_SERIAL = 4;
    //蓝牙打印机
    public static final int ZICOX_BT = 5;
}
