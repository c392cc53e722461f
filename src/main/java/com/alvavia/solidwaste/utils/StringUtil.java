/*
 * Static helpers that format numbers with DecimalFormat patterns, check phone and numeric strings
 * with regexes, and split or trim display strings. The "####.N" patterns print up to N fraction
 * digits and drop trailing zeros, so 3.14159 under FOURBIT gives "3.1416" and 2.5 gives "2.5".
 */
package com.alvavia.solidwaste.utils;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {
    public static final String FOURBIT = "####.####";
    public static final String ONEBIT = "####.#";
    public static final String SIXBIT_FOR_COUNT = "###.######";//计数六位
    private static String TAG = StringUtils.class.getSimpleName();
    public static final String THREEBIT = "####.###";
    public static final String TWOBIT = "####.##";

    /***
     * 格式化为4位小数
     */
    public static String formatLimit4(String value) {
        if (StringUtils.isEmpty(value)) {
            return "";
        }
        // Empty input returns "". Unparsable input is caught and formats the initial 0, returning
        // "0".
        DecimalFormat df = new DecimalFormat(FOURBIT);
        double number = 0;
        try {
            number = Double.parseDouble(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return df.format(number);
    }

    /**
     * 判断是否为手机号码或座机号码
     */
    public static boolean isPhoneNum(String phone) {
        return RegexUtils.isMobileExact(phone) || RegexUtils.isTel(phone);
    }

    /**
     * 判断是否为手机号码
     */
    public static boolean isMobileNum(String mobiles) {
        // Requires exactly eleven digits, starting with 1 and then 3, 5, 7 or 8, over the whole
        // string.
        Pattern p = Pattern.compile("[1][3578]\\d{9}");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    /***
     * 判断是否为非负数字（可带小数）
     */
    public static boolean weight(String str) {

        // Accepts digits with an optional single fraction part. "12" and "12.5" match; "12." and
        // ".5" do not.
        Pattern pattern = Pattern.compile("^[0-9]+([.]{1}[0-9]+){0,1}$");
        Matcher isNum = pattern.matcher(str);
        return isNum.matches();
    }

    /**
     * 格式化
     */
    public static String format(float value) {
        DecimalFormat decimalFormat = new DecimalFormat(FOURBIT);
        return decimalFormat.format(value);
    }
    /**
     * 格式化到小数点两位
     */
    public static String formatLimit2(float value) {
        DecimalFormat decimalFormat = new DecimalFormat("####.##");
        return decimalFormat.format(value);
    }

    /**
     * 格式化到小数点两位
     */
    public static String formatLimit2(double value) {
        DecimalFormat decimalFormat = new DecimalFormat("####.##");
        return decimalFormat.format(value);
    }

    /**
     * 格式化到小数点四位
     */
    public static String format(double value) {
        DecimalFormat decimalFormat = new DecimalFormat(FOURBIT);
        return decimalFormat.format(value);
    }

    /**
     * 格式化统计信息中，发送量，处置量等，四舍五入取整后超过四位就以万为单位
     * 如发送量 28760，格式化为2.876万
     */
    public static String formatStatisticsCount(double value) {
        DecimalFormat df = new DecimalFormat(FOURBIT);
        // String.valueOf of a large double can use exponent form, such as "1.0E7". BigDecimal's
        // plain string turns this into "10000000" with no point, hence the check below.
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(value));
        String strTemp = bigDecimal.toPlainString();
        // 大数值的toPlainString可能不含小数点
        if (!strTemp.contains(".")) {
            strTemp = strTemp + ".0";
        }
        // The integer part must fit in an int, otherwise Integer.valueOf throws
        // NumberFormatException.
        Integer strCell = Integer.valueOf(strTemp.substring(0, strTemp.indexOf(".")));

        Integer afterSelectCell = Integer.valueOf("" + strTemp.charAt(strTemp.indexOf(".") + 1));
        // Rounds using only the first fraction digit: 1234.5 becomes 1235, and 1234.49 stays 1234.
        strCell = afterSelectCell >= 5 ? strCell + 1 : strCell;
        String finalNum = "" + strCell;
        // Worked example: 28760.0 rounds to "28760", five digits, which splits into "2" and "8760"
        // and gives 2.876, shown as "2.876万". At four digits or fewer, the rounded value is
        // dropped and the original value is formatted, so 1234.5 returns "1234.5".
        if (finalNum.length() > 4) {
            String afterStr = finalNum.substring(finalNum.length() - 4, finalNum.length());
            String beforeStr = finalNum.substring(0, finalNum.length() - 4);
            Double finalWan = Double.parseDouble(beforeStr + "." + afterStr);
            String wan = df.format(finalWan);
            return wan + "万";
        } else {
            return df.format(value);
        }
    }

    public static String formatWeight(double value) {
        return formatWeight(value, FOURBIT);
    }

    public static String formatWeight(String value) {
        try {
            // Unparsable or null input returns "-" instead of throwing.
            return formatWeight(Double.valueOf(value).doubleValue());
        } catch (Exception e) {
            return "-";
        }
    }

    public static String formatWeight(double value, String pattern) {
        DecimalFormat decimalFormat = new DecimalFormat(pattern);
        return decimalFormat.format(value);
    }

    public static String formatWeight(String value, String pattern) {
        // Unlike the one-argument overload, this one lets parse errors propagate to the caller.
        return formatWeight(Double.valueOf(value).doubleValue(), pattern);
    }

    /**
     * 截取时间字符串的前19位
     */
    public static String formatTime(String str) {
        // Keeps the first 19 characters, the length of "yyyy-MM-dd HH:mm:ss". Shorter input throws
        // StringIndexOutOfBoundsException.
        return str.substring(0,19);
    }

    public  static List<String> splitWate(String wate){
        List<String> weightStrs = new ArrayList<>();
        int index = wate.indexOf(" ");
        // Splits at the first space only when it is not at index 0. "12.5 kg" gives "12.5" and "
        // kg", and the unit keeps its leading space. With no such space, the list is empty.
        if (index >  0 ) {
            String weightStr = wate.substring(0, index);
            String unit = wate.substring(weightStr.length());
            weightStrs.add(weightStr);
            weightStrs.add(unit);
        }
        return weightStrs;
    }
}
