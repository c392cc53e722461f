/*
 * Gives printer implementations a common base for the print protocol: most protocol methods are
 * empty hooks, and print wraps a subclass-supplied drawContent, counting successes and reporting
 * them or a failure through the callback. Subclasses share helpers that turn a hazard feature
 * string into one combined icon bitmap loaded from the app folder, and that shorten long text.
 * closePrinter tears down the connection held in the static PrinterInstance.mPrinter field.
 */
package com.alvavia.hardware.print.entity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.hardware.print.protocol.PrintCallBackAction;
import com.alvavia.hardware.print.protocol.PrintProtocol;
import com.alvavia.hardware.print.utils.ImageUtils;
import com.alvavia.hardware.print.utils.MediaUtil;

import sc.printer.sdk.PrinterInstance;

public class BasePrinter implements PrintProtocol {

    protected PrintCallBackAction callBack;
    protected int printModel;              //打印模式
    /**
     * Cumulative across calls: print pre-increments it, so the first success reports 1, and
     * nothing here resets it, not even closePrinter.
     */
    protected int printSuccessFileCount = 0;             //打印成功的文件
    protected Context mContext;
    public final String TAG = "SpritPrinter";

    public BasePrinter() {
        mContext = MyApp.getInstance();
    }

    @Override
    public void pairBtDevice() {

    }

    @Override
    public void closePrinter() {
        // mPrinter is a static field of the SDK class, so this closes the one connection that
        // every printer object shares.
        if (PrinterInstance.mPrinter != null) PrinterInstance.mPrinter.closeConnection();
        callBack = null;
    }

    @Override
    public void beforePrint() {

    }

    @Override
    public void print(final ComPackage compackage) {
        // The count goes up only after drawContent returns without throwing. Any exception,
        // including one from the callback, is printed and reported through callBack.error, unless
        // closePrinter has already dropped the callback.
        try {
            drawContent(compackage);
            callBack.onPrintSuccess(++printSuccessFileCount);
        } catch (Exception e) {
            e.printStackTrace();
            if (callBack != null) callBack.error("打印异常");
        }

    }

    /**
     * Empty in the base class, so print on a plain BasePrinter reports success without drawing
     * anything; subclasses override it to render the package.
     */
    public void drawContent(ComPackage compackage) throws Exception {
    }

    @Override
    public void afterPrint() {

    }

    @Override
    public void printLabel(int labelType, int num) {

    }

    /**
     * Decodes one PNG per known feature name and joins them: one icon as is after
     * ImageUtils.dealBitmap, two side by side, three as a pair stacked over the third, four as two
     * stacked pairs. Returns null for empty input, for input naming no known feature, and for five
     * or more names. Intermediate bitmaps are recycled once merged, so only the returned bitmap
     * stays usable.
     */
    protected Bitmap getFeatureImageBP(String featureName) {
        if (TextUtils.isEmpty(featureName)) {
            return null;
        }
        // Rewrites the input into the fixed list order, so "易燃性,腐蚀性" becomes "腐蚀性,易燃性" and the
        // icon layout follows that list, not the caller's order.
        featureName = filterOtherFeatures(featureName);
        if (TextUtils.isEmpty(featureName)) {
            return null;
        }
        Bitmap fBp = null;     //危险特性图标


        String[] fName = featureName.split(",");
        if (fName.length == 0) return null;
        if (fName.length == 1) {
            fBp = BitmapFactory.decodeFile(getPathByFeatureName(fName[0]));
            fBp = ImageUtils.dealBitmap(fBp);
        } else if (fName.length == 2) {
            Bitmap first = BitmapFactory.decodeFile(getPathByFeatureName(fName[0]));
            Bitmap second = BitmapFactory.decodeFile(getPathByFeatureName(fName[1]));
            fBp = ImageUtils.addBitmapHorizontal(first, second);
            first.recycle();
            second.recycle();
        } else if (fName.length == 3) {
            Bitmap first = BitmapFactory.decodeFile(getPathByFeatureName(fName[0]));
            Bitmap second = BitmapFactory.decodeFile(getPathByFeatureName(fName[1]));
            Bitmap third = BitmapFactory.decodeFile(getPathByFeatureName(fName[2]));
            Bitmap first2second = ImageUtils.addBitmapHorizontal(first, second);
            first.recycle();
            second.recycle();
            fBp = ImageUtils.addBitmapVertical(first2second, third);
            first2second.recycle();
            third.recycle();
        } else if (fName.length == 4) {
            Bitmap first = BitmapFactory.decodeFile(getPathByFeatureName(fName[0]));
            Bitmap second = BitmapFactory.decodeFile(getPathByFeatureName(fName[1]));
            Bitmap third = BitmapFactory.decodeFile(getPathByFeatureName(fName[2]));
            Bitmap fourth = BitmapFactory.decodeFile(getPathByFeatureName(fName[3]));
            Bitmap first2second = ImageUtils.addBitmapHorizontal(first, second);
            first.recycle();
            second.recycle();
            Bitmap third2fourth = ImageUtils.addBitmapHorizontal(third, fourth);
            third.recycle();
            fourth.recycle();
            fBp = ImageUtils.addBitmapVertical(first2second, third2fourth);
            first2second.recycle();
            third2fourth.recycle();

        }
        return fBp;
    }

    private String getPathByFeatureName(String featureName) {
        String fileName = null;
        String filePath = null;   //图标的绝对路径
        if (featureName.equals("腐蚀性")) {
            fileName = "corrosive.png";
        } else if (featureName.equals("石棉")) {
            fileName = "asbestos.png";
        } else if (featureName.equals("爆炸性")) {
            fileName = "blast.png";
        } else if (featureName.equals("易燃性")) {
            fileName = "easyburn.png";
        } else if (featureName.equals("有害")) {
            fileName = "harmful.png";
        } else if (featureName.equals("毒性")) {
            fileName = "havepoison.png";
        } else if (featureName.equals("助燃")) {
            fileName = "helpburn.png";
        } else if (featureName.equals("刺激性")) {
            fileName = "thrill.png";
        } else if (featureName.equals("感染性")) {
            fileName = "infectivity.png";
        } else if (featureName.equals("反应性")) {
            fileName = "reactivity.png";
        } else {
            return null;
        }
        // Only reached for one of the ten recognised names, each mapped to its own PNG under the
        // image subfolder of the app folder.
        filePath = MediaUtil.getAppFolder(mContext) + "image/" + fileName;
        return filePath;
    }

    /**
     * Keeps each known name found anywhere in the input as a substring, whatever the separators,
     * and rejoins them with commas in list order, each at most once; the leading comma is cut off,
     * and no match gives null rather than an empty string.
     */
    private String filterOtherFeatures(String features) {
        StringBuilder builder = new StringBuilder();
        String[] featureName = {"腐蚀性", "石棉", "爆炸性", "易燃性", "有害", "毒性", "助燃", "刺激性", "感染性", "反应性"};
        for (String aFeatureName : featureName) {
            if (features.contains(aFeatureName)) {
                builder.append("," + aFeatureName);
            }
        }
        features = builder.toString();
        if (features.length() > 0) {
            features = features.substring(1);
        } else {
            features = null;
        }
        return features;
    }

    /**
     * Cuts text longer than maxLength to its first maxLength characters plus "...", so maxLength 5
     * turns "abcdefg" into "abcde..."; shorter or equal text is returned unchanged, and null or
     * empty gives "".
     */
    protected String dealLongString(int maxLength, String originString) {
        if (TextUtils.isEmpty(originString)) {
            return "";
        }
        String str = "";
        if (originString.length() > maxLength) {
            str = originString.substring(0, maxLength) + "...";
        } else {
            str = originString;
        }
        return str;
    }

    @Override
    public void sendCmd(String cmd) {

    }

    @Override
    public void sendCmd(byte[] buffer) {

    }

    @Override
    public void sendLargeCmd(byte[] buffer) {

    }

    @Override
    public void printPDF(String path) {

    }
}
