/*
 * Prints a hazardous-waste label from a ComPackage on a Bluetooth printer through the static
 * PrinterInstance.mPrinter of sc.printer.sdk. Setup, pairing by device name and connection work as
 * construct, then pairBtDevice, then drawContent. drawContent sets up a 750-wide page and chooses
 * a blank-stock or a preprinted-stock layout by printModel. On preprinted stock, hazard features
 * are ticked with raw LINE commands from drawCheckLine. afterPrint sends a fixed byte sequence
 * once a printer instance exists.
 */
package com.alvavia.hardware.print;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.entity.DeviceSetting;
import com.alvavia.erp.baselib.utils.MyDateUtils;
import com.alvavia.hardware.print.entity.BasePrinter;
import com.alvavia.hardware.print.entity.ComPackage;
import com.alvavia.hardware.print.protocol.PrintCallBackAction;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Set;

import sc.printer.sdk.PrinterConstants.LableFontSize;
import sc.printer.sdk.PrinterConstants.LablePaperType;
import sc.printer.sdk.PrinterConstants.PRotate;
import sc.printer.sdk.PrinterInstance;

public class ZiCoxBtPrinter extends BasePrinter {

    private final String TAG = "ZiCoxPrinter";
    /**
     * Any bonded device whose name contains "Printer" is taken as this printer.
     */
    public final String ZICOX_PRINTER_NAME = "Printer";

    //BT connect
    private BluetoothAdapter btAdapter = null ;

    public ZiCoxBtPrinter(PrintCallBackAction callBack){
        this.callBack = callBack;
        init();
    }

    /**
     * printModel keeps its inherited value when no device setting exists; drawContent branches on
     * it.
     */
    private void init(){
        DeviceSetting deviceSetting = MyApp.getInstance().getDeviceSetting();
        if (deviceSetting!=null){
            this.printModel = deviceSetting.getPrintModel();
        }

        btAdapter = BluetoothAdapter.getDefaultAdapter() ;

        if (!btAdapter.isEnabled()) {
            btAdapter.enable();
        }
    }

    @Override
    public void pairBtDevice() {

        BluetoothDevice device;
        // The first bonded device in iteration order with a non-null matching name is used; no
        // other is tried if it fails, and connectFailed is reported when none matches.
        Set<BluetoothDevice> pairedDevices =  btAdapter.getBondedDevices();

        Iterator<BluetoothDevice> iterator = pairedDevices.iterator() ;
        for (; iterator.hasNext();) {
            device = iterator.next() ;
            if (device.getName() != null && device.getName().contains(ZICOX_PRINTER_NAME)){
                connect2Device(device);
                return;
            }
        }
        callBack.connectFailed();
    }

    /**
     * Exceptions while creating or opening the connection become connectFailed; connectSuccess
     * follows only a completed openConnection.
     */
    private void connect2Device(BluetoothDevice d){
        try {
            PrinterInstance.getPrinterInstance(d, null);
            PrinterInstance.mPrinter.openConnection();
            LogUtils.d(TAG, "device connected!");
            callBack.connectSuccess();
        } catch (Exception e) {
            e.printStackTrace();
            callBack.connectFailed();
        }
    }

    @Override
    public void drawContent(ComPackage comPackage) throws Exception {
        PrinterInstance printerInstance = PrinterInstance.mPrinter;

        // The 750 by 740 page matches the frame in drawLine, which reaches x 750 and y 730.
        printerInstance.pageSetup(LablePaperType.Size_100mm,750,740);
        printerInstance.setPaperWidth(750);
        if (printModel == 0) {
            printWithBlankPaper(comPackage, printerInstance);
        }else{
            printWithParparePaper(comPackage, printerInstance);
        }
    }

    private void printWithParparePaper(ComPackage comPackage, PrinterInstance printerInstance) throws Exception {
        drawText(15,70,400,120,"主要成分："+comPackage.getBasis());
        drawText(15,130,400,180,"化学名称："+comPackage.getWasteName());
        drawText(15,190,"危废八位码："+comPackage.getWasteCode());

        drawText(15,265,400,370,dealLongString(60,"危险情况："+comPackage.getDangerousSituation() ));
        drawText(15,395,400,480,dealLongString(60,"安全措施："+comPackage.getAccidentPrevention()));

        drawText(15,515,600,535,dealLongString(24,"危废产生单位："+comPackage.getEntName()));
        drawText(15,555,600,575,dealLongString(24,"地址："+comPackage.getAddress()));
        drawText(15,595,"电话："+comPackage.getContactsPhone()+"  联系人："+comPackage.getContacts());
        drawText(15,635,600,675,"批次："+comPackage.getBatchNumber());

        String qStr ;
        // Status "prepare" leaves spaces for the quantity and omits the date; any other status,
        // null included, prints the formatted quantity and the pack date.
        if (!TextUtils.isEmpty(comPackage.getStatus()) && comPackage.getStatus().equals("prepare")) {
            qStr = "数量：            " + comPackage.getUnit();
            drawText(15, 715, "产生日期：");
        }else{
            qStr = "数量：" + comPackage.getFormatQuantity() + comPackage.getUnit();
            drawText(15, 715, "产生日期：" + MyDateUtils.getDateSimplified(comPackage.getPackTime()));
        }

        // Only a canton code starting with "31" adds the operator name to the quantity line.
        if (!TextUtils.isEmpty(comPackage.getCantonCode()) && comPackage.getCantonCode().startsWith("31")) {

            qStr = qStr + "    入库人：" + comPackage.getOperatorName();
        }
        drawText(15, 675, qStr);

        // The batch number is URL-encoded as UTF-8 before it goes into the QR link beside the
        // canton code.
        String url = String.format("http://waste-portal.example/web/storage/batchInfo.html?v=1&a=%s&b=%s",comPackage.getCantonCode(), URLEncoder.encode(comPackage.getBatchNumber(),"UTF-8"));
        printerInstance.drawQrCode(580,575,url,PRotate.Rotate_0,4,0);

        if (comPackage.getFeatures()!=null){
            // Entries are split on commas without trimming, and any entry with no grid position is
            // skipped.
            String[] features = comPackage.getFeatures().split(",");
            for (String f : features) {
                int [] pos = getPositionByFeatureName(f);
                if (pos==null) continue;
                // The tick runs from the feature position down-right by (15, 10), then up-right to
                // (40, -50) from the start; for 爆炸性 at (530, 150) that is (530,150) to (545,160)
                // to (570,100).
                drawCheckLine(printerInstance, pos[0],pos[1],pos[0]+15,pos[1]+10,pos[0]+40,pos[1]-50);
            }
        }
        printerInstance.sendBytesData("SETMAG 0 0".getBytes("GBK"));
        printerInstance.print(PRotate.Rotate_0,1);
    }

    /**
     * Blank-stock layout: headings and field values, QR code, hazard bitmap and dashed frame are
     * drawn, then one copy is printed.
     */
    private void printWithBlankPaper(ComPackage comPackage, PrinterInstance printerInstance) throws Exception {
        //1 col
        drawText(340,0,"危险废物");
        drawText(570,60,"危险类别");

        drawText(18,60,465,105,"主要成分："+comPackage.getBasis());
        drawText(18,115,"化学名称："+comPackage.getWasteName());
        drawText(18,165,"危废八位码："+comPackage.getWasteCode());

        drawText(18,225,465,300,"危险情况："+comPackage.getDangerousSituation());
        drawText(18,315,465,400,"安全措施："+comPackage.getAccidentPrevention());
        drawText(18,415,465,460,"危废产生单位："+comPackage.getEntName());
        drawText(18,470,465,515,"地址："+comPackage.getAddress());
        drawText(18,545,"电话："+comPackage.getContactsPhone()+"  联系人："+comPackage.getContacts());
        drawText(18,595,465,615,"批次："+comPackage.getBatchNumber());

        String qStr ;
        if (!TextUtils.isEmpty(comPackage.getStatus()) && comPackage.getStatus().equals("prepare")) {
            qStr = "数量：            " + comPackage.getUnit();
            drawText(18, 690, "产生日期：");
        }else{
            qStr = "数量：" + comPackage.getFormatQuantity() + comPackage.getUnit();
            drawText(18, 690, "产生日期：" + MyDateUtils.getDateSimplified(comPackage.getPackTime()));
        }

        if (!TextUtils.isEmpty(comPackage.getCantonCode()) && comPackage.getCantonCode().startsWith("31")) {

            qStr = qStr + "    入库人：" + comPackage.getOperatorName();
        }
        drawText(18, 645, qStr);


        String url = String.format("http://waste-portal.example/web/storage/batchInfo.html?v=1&a=%s&b=%s",comPackage.getCantonCode(),URLEncoder.encode(comPackage.getBatchNumber(),"UTF-8"));
        printerInstance.drawQrCode(495,450,url,PRotate.Rotate_0,5,1);

        // hazard feature image
        if (comPackage!=null) {
            Bitmap bp = getFeatureImageBP(comPackage.getFeatures());
            if (bp!=null) {
                // (330 - width) / 2 + 470 centres the bitmap in the 330-wide area right of the x
                // 470 divider; a 180-wide bitmap lands at 75 + 470 = 545.
                printerInstance.drawGraphic((330-bp.getWidth()) / 2+470, 100, bp.getWidth(), bp.getHeight(), bp);
            }
        }
        //draw form
        drawLine(printerInstance);
        printerInstance.print(PRotate.Rotate_0,1);
    }

    private void drawText(int x, int y, String txt){
        PrinterInstance.mPrinter.drawText(x,y, txt, LableFontSize.Size_24,null,0,0,0);
    }
    private void drawText(int x1, int y1, int x2, int y2, String txt){
        PrinterInstance.mPrinter.drawText(x1,y1, x2,y2,null,null, txt, LableFontSize.Size_24,0, 0,0,0,null);
    }
    /**
     * Full-width lines at y 40, 405 and 730 reach x 750; those at y 215 and 305 end at the x 470
     * divider. Vertical lines at x 10, 470 and 750 run from y 60 to 730.
     */
    private void drawLine(PrinterInstance printerInstance){
        drawLine(printerInstance,10,750,40);
        drawLine(printerInstance,10,750,730);
        drawLine(printerInstance,10,470,215);
        drawLine(printerInstance,10,470,305);
        drawLine(printerInstance,10,750,405);

        drawVerticalLine(printerInstance,60,730,10);
        drawVerticalLine(printerInstance,60,730,750);
        drawVerticalLine(printerInstance,60,730,470);

    }
    // 横线(左右两端)
    private void drawLine(PrinterInstance printerInstance, int x,int x1,int y) {
        // A dash 6 long starts every 12, so from 10 to 750 there are 62 dashes, the last from 742
        // to 748.
        while (x < x1) {
            // 线段
            printerInstance.drawLine(2, x, y, x + 6, y, true);
            x += 12;
        }
    }

    // 竖线(上下两端)
    private void drawVerticalLine(PrinterInstance printerInstance,int y, int y1, int x) {
        // From 60 to 730 this draws 56 dashes, the last from 720 to 726.
        while (y < y1) {
            // 线段
            printerInstance.drawLine(2, x, y, x, y + 6, true);
            y += 12;
        }
    }
    // draws a check mark as two line segments
    public void drawCheckLine(PrinterInstance printerInstance,int x, int y, int x1, int y1, int x2, int y2) throws UnsupportedEncodingException {

        String str = "LINE " + x + " " + y + " " + x1 + " " + y1 + " 4\n" +
                "LINE " + x1 + " " + y1 + " " + x2 + " " + y2 + " 4\n" ;
        printerInstance.sendBytesData(str.getBytes("GBK"));
    }

    // returns {x, y} of the check mark for a feature, or null if unknown
    private int [] getPositionByFeatureName(String f){
        int y = 0;
        int x = 0;
        if (f.equals("爆炸性")){
            y = 150;
            x = 530;
        }else if (f.contains("毒")){
            y = 150;
            x = 690;
        }else if (f.contains("易燃")){
            y = 255;
            x = 530;
        }else if (f.equals("有害")){
            y = 255;
            x = 690;
        }else if (f.equals("助燃")){
            y = 365;
            x = 530;
        }else if (f.equals("腐蚀性")){
            y = 365;
            x = 690;
        }else if (f.equals("刺激性")){
            y = 465;
            x = 530;
        }else if (f.equals("石棉")){
            y = 465;
            x = 690;
        }else {
            return null;
        }
        return new int[]{x,y};
    }

    @Override
    public void afterPrint() {
        // The bytes are sent only while PrinterInstance.mPrinter is set; without it nothing is
        // sent and no error is reported.
        byte [] bs = new byte[]{0x1F, 0x20, 0x03, 0, 4, 64,1};
        if (PrinterInstance.mPrinter!=null) {
            PrinterInstance.mPrinter.sendBytesData(bs);
        }
    }
    @Override
    public void beforePrint() { }

}
