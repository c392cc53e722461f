/*
 * Prints a hazardous-waste label from a ComPackage on a Bluetooth label printer driven through the
 * sc.printer.sdk PrinterInstance. The constructor reads the print model from the device setting
 * and switches Bluetooth on. pairBtDevice then picks a bonded device by name and opens the
 * connection. drawContent sets up the page and picks one of two layouts. Every drawing helper
 * writes through the static PrinterInstance.mPrinter, so a connection must exist before
 * drawContent runs. Print model 0 draws the whole form on blank stock; any other model places
 * values, a QR code and ticks onto preprinted stock.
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

import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Set;

import sc.printer.sdk.PrinterConstants.LableFontSize;
import sc.printer.sdk.PrinterConstants.LablePaperType;
import sc.printer.sdk.PrinterConstants.PRotate;
import sc.printer.sdk.PrinterInstance;

public class SpritBtPrinter2 extends BasePrinter {

    private final String TAG = "SpritBtPrinter";
    /**
     * A bonded device counts as this printer when its name contains this string or
     * SPRIT_PRINTER_NAME2 anywhere, so a name such as "XY-421" also matches.
     */
    private final String SPRIT_PRINTER_NAME = "JLP451";
    private final String SPRIT_PRINTER_NAME2 = "421";


    //BT connect
    private BluetoothAdapter btAdapter = null ;

    public SpritBtPrinter2(PrintCallBackAction callBack){
        this.callBack = callBack;
        init();
    }

    /**
     * printModel keeps its inherited value when there is no device setting; drawContent uses it to
     * choose the layout.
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

        BluetoothDevice device = null;
        // The first bonded device in the set's iteration order whose name matches is used, and no
        // other device is tried even if connecting to it fails; with no match connectFailed is
        // reported at once.
        Set<BluetoothDevice> pairedDevices =  btAdapter.getBondedDevices();

        Iterator<BluetoothDevice> iterator = pairedDevices.iterator() ;
        for (; iterator.hasNext();) {
            device = iterator.next() ;
            // dealNullText turns a null name into "", so contains is never called on null.
            if (dealNullText(device.getName()).contains(SPRIT_PRINTER_NAME)
                    || dealNullText(device.getName()).contains(SPRIT_PRINTER_NAME2)){
                connect2Device(device);
                return;
            }
        }
        callBack.connectFailed();
    }

    /**
     * Any exception from creating or opening the connection becomes connectFailed; connectSuccess
     * is reported only after openConnection returns, and later drawing goes through
     * PrinterInstance.mPrinter.
     */
    private void connect2Device(BluetoothDevice d){
        try {
            PrinterInstance.getPrinterInstance(d, null);
            PrinterInstance.mPrinter.openConnection();
            LogUtils.d(TAG, "device connected!");
            callBack.connectSuccess();
        } catch (Exception e) {
            e.printStackTrace();
            if (callBack==null) return;
            callBack.connectFailed();
        }
    }

    @Override
    public void drawContent(ComPackage comPackage) throws Exception {
        PrinterInstance printerInstance = PrinterInstance.mPrinter;
        // The 770 by 780 page with a 770 paper width matches the dashed frame in drawLine, which
        // reaches x 770 and y 770.
        printerInstance.pageSetup(LablePaperType.Size_100mm,770,780);
        printerInstance.setPaperWidth(770);
        if (printModel == 0) {
            printWithBlankPaper(comPackage, printerInstance);
        }else{
            printWithParparePaper(comPackage, printerInstance);
        }
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either becomes ""; string concatenation
     * would otherwise render a null field as the text "null".
     */
    private String dealNullText(String inputStr){
        if (TextUtils.isEmpty(inputStr))return "";
        return inputStr;
    }
    /**
     * Preprinted-stock layout: values go to fixed positions, and hazard features are ticked
     * instead of drawn as an image.
     */
    private void printWithParparePaper(ComPackage comPackage, PrinterInstance printerInstance) throws Exception {

        drawText(0,90,400,140,"主要成分："+dealNullText(comPackage.getBasis()));
        drawText(0,150,400,200,"化学名称："+dealNullText(comPackage.getWasteName()));
        drawText(0,210,"危废八位码："+dealNullText(comPackage.getWasteCode()));

        drawText(0,295,400,400,dealLongString(60,"危险情况："+dealNullText(comPackage.getDangerousSituation()) ));
        drawText(0,425,400,510,dealLongString(60,"安全措施："+dealNullText(comPackage.getAccidentPrevention())));

        drawText(0,545,600,565,dealLongString(24,"危废产生单位："+dealNullText(comPackage.getEntName())));
        drawText(0,585,600,605,dealLongString(24,"地址："+dealNullText(comPackage.getAddress())));
        drawText(0,625,"电话："+dealNullText(comPackage.getContactsPhone())+"  联系人："+dealNullText(comPackage.getContacts()));
        drawText(0,665,600,685,"批次："+dealNullText(comPackage.getBatchNumber()));

        String qStr ;
        // Status "prepare" prints spaces in place of the quantity and the date label with no date;
        // any other status, null included, prints the formatted quantity and the pack date.
        if (!TextUtils.isEmpty(comPackage.getStatus()) && comPackage.getStatus().equals("prepare")) {
            qStr = "数量：            " + comPackage.getUnit();
            drawText(0, 745, "产生日期：");
        }else{
            qStr = "数量：" + comPackage.getFormatQuantity() + comPackage.getUnit();
            drawText(0, 745, "产生日期：" + MyDateUtils.getDateSimplified(comPackage.getPackTime()));
        }

        // Only a canton code starting with "31" appends the operator name to the quantity line,
        // e.g. "数量：5kg    入库人：" followed by the name.
        if (!TextUtils.isEmpty(comPackage.getCantonCode()) && comPackage.getCantonCode().startsWith("31")) {

            qStr = qStr + "    入库人：" + comPackage.getOperatorName();
        }
        drawText(0, 705, qStr);

        // The QR code carries a link built from the canton code and the batch number, URL-encoded
        // as UTF-8, so non-ASCII batch numbers appear as percent escapes.
        String url = String.format("http://waste-portal.example/web/storage/batchInfo.html?v=1&a=%s&b=%s",comPackage.getCantonCode(), URLEncoder.encode(comPackage.getBatchNumber(),"UTF-8"));
        printerInstance.drawQrCode(580,585,url,PRotate.Rotate_0,4,0);

        if (comPackage.getFeatures()!=null){
            // Entries are not trimmed, so one with a surrounding space fails the equals checks in
            // getPositionByFeatureName and is skipped unless a contains check still matches it.
            String[] features = comPackage.getFeatures().split(",");
            for (String f : features) {
                int [] pos = getPositionByFeatureName(f);
                if (pos==null) continue;
                // SETMAG 4 4 is sent before each tick; SETMAG 0 0 is sent once after the loop,
                // before print.
                printerInstance.sendBytesData("SETMAG 4 4".getBytes("GBK"));
                drawText72(pos[0],pos[1],"√");
            }
        }
        printerInstance.sendBytesData("SETMAG 0 0".getBytes("GBK"));
        printerInstance.print(PRotate.Rotate_0,1);
    }

    /**
     * Blank-stock layout: headings and values in the left column, the QR code, the hazard bitmap
     * and the dashed frame are drawn, then the page is printed.
     */
    private void printWithBlankPaper(ComPackage comPackage, PrinterInstance printerInstance) throws Exception {
        //1 col
        drawText(340,20,"危险废物");
        drawText(570,80,"危险类别");

        drawText(18,80,465,125,"主要成分："+dealNullText(comPackage.getBasis()));
        drawText(18,135,"化学名称："+dealNullText(comPackage.getWasteName()));
        drawText(18,185,"危废八位码："+dealNullText(comPackage.getWasteCode()));

        drawText(18,245,465,320,"危险情况："+dealNullText(comPackage.getDangerousSituation()));
        drawText(18,335,465,420,"安全措施："+dealNullText(comPackage.getAccidentPrevention()));
        drawText(18,435,465,480,"危废产生单位："+dealNullText(comPackage.getEntName()));
        drawText(18,490,465,535,"地址："+dealNullText(comPackage.getAddress()));
        drawText(18,545,"电话："+dealNullText(comPackage.getContactsPhone())+"  联系人："+dealNullText(comPackage.getContacts()));
        drawText(18,595,465,635,"批次："+dealNullText(comPackage.getBatchNumber()));

        String qStr ;
        if (!TextUtils.isEmpty(comPackage.getStatus()) && comPackage.getStatus().equals("prepare")) {
            qStr = "数量：            " + comPackage.getUnit();
            drawText(18, 710, "产生日期：");
        }else{
            qStr = "数量：" + comPackage.getFormatQuantity() + comPackage.getUnit();
            drawText(18, 710, "产生日期：" + MyDateUtils.getDateSimplified(comPackage.getPackTime()));
        }

        if (!TextUtils.isEmpty(comPackage.getCantonCode()) && comPackage.getCantonCode().startsWith("31")) {
            qStr = qStr + "    入库人：" + comPackage.getOperatorName();
        }
        drawText(18, 665, qStr);

        String url = String.format("http://waste-portal.example/web/storage/batchInfo.html?v=1&a=%s&b=%s",comPackage.getCantonCode(),URLEncoder.encode(comPackage.getBatchNumber(),"UTF-8"));
        printerInstance.drawQrCode(495,470,url,PRotate.Rotate_0,5,1);

        // hazard feature image
        Bitmap bp = getFeatureImageBP(comPackage.getFeatures());
        if (bp!=null) {
            // (330 - width) / 2 + 470 centres the bitmap in the 330-wide area right of the x 470
            // divider; a 200-wide bitmap lands at 65 + 470 = 535, and integer division drops the
            // remainder for odd widths.
            printerInstance.drawGraphic((330-bp.getWidth()) / 2+470, 120, bp.getWidth(), bp.getHeight(), bp);
        }
        // The bitmap is recycled right after drawing, so it cannot be used again once this method
        // has run.
        if (bp!=null && !bp.isRecycled()) bp.recycle();
        //draw form
        drawLine(printerInstance);
        printerInstance.print(PRotate.Rotate_0,1);
    }

    private void drawText(int x, int y, String txt){
        PrinterInstance.mPrinter.drawText(x,y, txt, LableFontSize.Size_24,null,0,0,0);
    }
    /**
     * Passes both corners to the SDK's rectangle form of drawText, while the three-argument
     * overload passes only the start point.
     */
    private void drawText(int x1, int y1, int x2, int y2, String txt){
        PrinterInstance.mPrinter.drawText(x1,y1, x2,y2,null,null, txt, LableFontSize.Size_24,0, 0,0,0,null);
    }
    private void drawText72(int x, int y, String txt ){
        PrinterInstance.mPrinter.drawText(x,y,txt,LableFontSize.Size_24,null,0,0,0);
    }
    /**
     * Full-width lines at y 60, 425 and 770 reach x 770; those at y 235 and 325 stop at the x 470
     * divider. Vertical lines at x 10, 470 and 770 run from y 60 to 770.
     */
    private void drawLine(PrinterInstance printerInstance){
        drawLine(printerInstance,10,770,60);
        drawLine(printerInstance,10,770,770);
        drawLine(printerInstance,10,470,235);
        drawLine(printerInstance,10,470,325);
        drawLine(printerInstance,10,770,425);

        drawVerticalLine(printerInstance,60,770,10);
        drawVerticalLine(printerInstance,60,770,770);
        drawVerticalLine(printerInstance,60,770,470);

    }
    // 横线(左右两端)
    private void drawLine(PrinterInstance printerInstance, int x,int x1,int y) {
        // Dashes are 6 long and start every 12, so from 10 to 770 there are 64 dashes (x = 10, 22,
        // ..., 766), the last ending at 772, just past x1.
        while (x < x1) {
            // 线段
            printerInstance.drawLine(2, x, y, x + 6, y, true);
            x += 12;
        }
    }
    // 竖线(上下两端)
    private void drawVerticalLine(PrinterInstance printerInstance,int y, int y1, int x) {
        // Vertical dashes follow the same pattern; from 60 to 770 that is 60 dashes, the last from
        // 768 to 774.
        while (y < y1) {
            // 线段
            printerInstance.drawLine(2, x, y, x, y + 6, true);
            y += 12;
        }
    }

    @Override
    public void afterPrint() {

    }

    @Override
    public void beforePrint() {
        if (PrinterInstance.mPrinter != null) {
            // Without a printer the error is reported and no bytes are sent.
            byte [] bs = new byte[]{0x1A, 0x0C, 0x01, 4, 50, 0};
            PrinterInstance.mPrinter.sendBytesData(bs);
        }else{
            callBack.error("打印机连接失败！");
        }

    }
    // returns {x, y} of the check mark for a feature, or null if unknown
    private int [] getPositionByFeatureName(String f){
        int y = 0;
        int x = 0;
        if (f.equals("爆炸性")){
            y = 120;
            x = 470;
        }else if (f.contains("毒")){
            y = 120;
            x = 625;
        }else if (f.contains("易燃")){
            y = 220;
            x = 470;
        }else if (f.equals("有害")){
            y = 220;
            x = 625;
        }else if (f.equals("助燃")){
            y = 335;
            x = 470;
        }else if (f.equals("腐蚀性")){
            y = 335;
            x = 625;
        }else if (f.equals("刺激性")){
            y = 435;
            x = 470;
        }else if (f.equals("石棉")){
            y = 435;
            x = 625;
        }else {
            return null;
        }
        return new int[]{x,y};
    }

}
