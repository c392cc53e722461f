/*
 * Holds one device's settings: scan input type, machine category, printer, weighing device, RFID
 * reader, camera, second screen, print environment and whether user actions are collected. Each
 * field is a plain getter and setter pair whose default comes from its initializer. Scan type is
 * the only value resolved on read: -1 means unset, and the first read replaces it with a value
 * chosen by MyDeviceUtils.isPda() and stores it. The other -1 defaults are returned unchanged.
 */
package com.alvavia.erp.baselib.entity;

import com.alvavia.erp.baselib.utils.MyDeviceUtils;

public class DeviceSetting {

    /**
     * 扫码类型  0 相机  1 PDA  2 扫码枪
     * 未设置时按设备是否为 PDA 决定
     * */
    private int scanType = -1;


    /**
     * Reading can change the field. On a PDA with the value unset, the first call stores 1 and
     * later calls return 1 without asking MyDeviceUtils again. Calling setScanType(-1) makes the
     * next read detect the device again.
     */
    public int getScanType() {
        if (scanType==-1){
            scanType = MyDeviceUtils.isPda()?1:0;
        }
        return scanType;
    }

    public void setScanType(int scanType) {
        this.scanType = scanType;
    }


    /**
     * 机器分类  1 云仓，  2 工厂   3 配联 4 借卡
     * */
    private int machineStyle=-1;

    /**
     * There is no fallback here, unlike scan type: until a setter runs, callers get -1, which
     * matches none of the listed categories.
     */
    public int getMachineStyle() {
        return machineStyle;
    }

    public void setMachineStyle(int machineStyle) {
        this.machineStyle = machineStyle;
    }

    /**
     * androidId
     * */
    private String cloudServiceDeviceNo;

    public String getCloudServiceDeviceNo() {
        return cloudServiceDeviceNo;
    }

    public void setCloudServiceDeviceNo(String cloudServiceDeviceNo) {
        this.cloudServiceDeviceNo = cloudServiceDeviceNo;
    }


    /**  1 无线打印     2 网络打印机  3 usb打印机*/
    private int printerType=1;

    /**
     * Defaults to 1, the wireless option in the field's list.
     */
    public int getPrinterType() {
        return printerType;
    }

    public void setPrinterType(int printerType) {
        this.printerType = printerType;
    }

    private String printerSerialNo;

    public String getPrinterSerialNo() {
        return printerSerialNo;
    }

    public void setPrinterSerialNo(String printerSerialNo) {
        this.printerSerialNo = printerSerialNo;
    }


    /**  1 地磅    2 电子秤*/
    private int weightBridgeType=-1;

    /**
     * Like machineStyle, the -1 default means no weighing device has been chosen.
     */
    public int getWeightBridgeType() {
        return weightBridgeType;
    }

    public void setWeightBridgeType(int weightBridgeType) {
        this.weightBridgeType = weightBridgeType;
    }

    private String weightBridgeSerialNo;

    public String getWeightBridgeSerialNo() {
        return weightBridgeSerialNo;
    }

    public void setWeightBridgeSerialNo(String weightBridgeSerialNo) {
        this.weightBridgeSerialNo = weightBridgeSerialNo;
    }



    private String rfidSerialNo;

    public String getRfidSerialNo() {
        return rfidSerialNo;
    }

    public void setRfidSerialNo(String rfidSerialNo) {
        this.rfidSerialNo = rfidSerialNo;
    }


    /**
     * 摄像头
     * 0 有，1 没有*/
    private int cameraOn;

    /**
     * The default 0 means a camera is present, by the field's own legend.
     */
    public int getCameraOn() {
        return cameraOn;
    }

    public void setCameraOn(int cameraOn) {
        this.cameraOn = cameraOn;
    }


    /**
     * 已连接电子秤，其实连接成功与否，只看weightSpeed和weightTimeOut,
     * 至于MT连上失败，或者汇津没设备，只不过plugin在等待而已*/
    private int weightSpeed=2;

    /**
     * Defaults to 2, and the timeout below defaults to 0.
     */
    public int getWeightSpeed() {
        return weightSpeed;
    }

    public void setWeightSpeed(int weightSpeed) {
        this.weightSpeed = weightSpeed;
    }

    private int weightTimeOut=0;


    public int getWeightTimeOut() {
        return weightTimeOut;
    }

    public void setWeightTimeOut(int weightTimeOut) {
        this.weightTimeOut = weightTimeOut;
    }

    /**
     * 0 正式环境  1 测试环境
     * */
    private int printModel=0;

    public int getPrintModel() {
        return printModel;
    }

    public void setPrintModel(int printModel) {
        this.printModel = printModel;
    }

    /**
     * 是否有副屏
     * */
    private int hasOtherScreen=0;

    public int getHasOtherScreen() {
        return hasOtherScreen;
    }

    public void setHasOtherScreen(int hasOtherScreen) {
        this.hasOtherScreen = hasOtherScreen;
    }



    /**
     * 用户行为收集*/
    private boolean userActionCollect = true;

    /**
     * Defaults to true, so collection stays on until a setter turns it off.
     */
    public boolean isUserActionCollect() {
        return userActionCollect;
    }

    public void setUserActionCollect(boolean userActionCollect) {
        this.userActionCollect = userActionCollect;
    }
}
