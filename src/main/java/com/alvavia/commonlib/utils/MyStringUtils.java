/*
 * Formats numbers into display strings with DecimalFormat patterns, checks phone and number input
 * with regular expressions, and pulls values out of scanned codes and query strings. The methods
 * are static and share only the pattern constants. Each pattern caps the decimals shown and drops
 * trailing zeros. dealScanCodeResult relies on getUrlValueByName to extract the "b" parameter.
 */
package com.alvavia.commonlib.utils;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class MyStringUtils {
    public static final String THREEBIT="####.###";
    public static final String ONEBIT="####.#";
    public static final String TWOBIT="####.##";
    public static final String FOURBIT="####.####";
    public static final String SIXBIT_FOR_COUNT="###.######";
    private static String TAG = StringUtils.class.getSimpleName();

    public static String formatLimit3(String input){
        // Empty or null input returns "" here; text that does not parse is logged and formatted as
        // 0, so "abc" gives "0" and "3.14159" gives "3.142".
        if (StringUtils.isEmpty(input)){
            return "";
        }
        DecimalFormat f = new DecimalFormat(THREEBIT);
        double value=0;
        try{
             value = Double.parseDouble(input);
        }catch (Exception e){
            e.printStackTrace();
        }
        return f.format(value);
    }

    /**
     * 判断是否固话或者手机号
     * @param phoneNum
     * @return
     */
    public static boolean isPhoneNum(String phoneNum){
        return RegexUtils.isMobileExact(phoneNum)||RegexUtils.isTel(phoneNum);
    }

    public static boolean isMobileNum(String phoneNum){
        // matches() needs the whole string to fit, so only 11 digits starting with 1 and then 3,
        // 5, 7 or 8 pass; a null argument throws.
        Pattern p = Pattern.compile("[1][3578]\\d{9}");
        return p.matcher(phoneNum).matches();
    }

    /**
     * 判断是否是数字，包括小数点,只有0-9以及一个小数点才能通过
     * @param num
     * @return
     */
    public static boolean weight(String num) {
        // Digits must sit on both sides of any point, so "5" and "5.25" pass while "5.", ".5" and
        // "-5" fail.
        Pattern pattern = Pattern.compile("^[0-9]+([.]{1}[0-9]+){0,1}$");
        return pattern.matcher(num).matches();
    }


    public static String format(float input){
        DecimalFormat f = new DecimalFormat(FOURBIT);
        return f.format(input);
    }

    public static String formatLimit1(String input){
        DecimalFormat f = new DecimalFormat(ONEBIT);
        // There is no empty check as in formatLimit3, so null and unparsable text both reach the
        // catch and format as "0".
        double value=0;
        try{
            value = Double.parseDouble(input);
        }catch (Exception e){
            e.printStackTrace();
        }
        return f.format(value);
    }

    public static String formatLimit1(float input){
        DecimalFormat f = new DecimalFormat(ONEBIT);
        return f.format(input);
    }

    public static String formatLimit1(double input){
        DecimalFormat f = new DecimalFormat(ONEBIT);
        return f.format(input);
    }

    public static String format(double input){
        DecimalFormat f = new DecimalFormat(FOURBIT);
        return f.format(input);
    }

    public static String formatStatisticsCount(double input){
        DecimalFormat f = new DecimalFormat(FOURBIT);
        BigDecimal big = new  BigDecimal(String.valueOf(input));
        // Truncates to one decimal, then rounds the whole part up when that digit is 5 or more.
        // 123456.7 becomes 123457, which has more than four digits, so the point moves four places
        // left and it shows as "12.3457万".
        String numStr = big.setScale(1, RoundingMode.DOWN).toPlainString();
        Integer num = Integer.valueOf(numStr.substring(0,numStr.indexOf(".")));
        int decimal = Integer.valueOf(numStr.charAt(numStr.indexOf(".")+1)+"");
        num = decimal >= 5 ? num+1 : num;
        numStr = num+"";
        if (numStr.length()>4){
            String first = numStr.substring(0, numStr.length()-4);
            String second = numStr.substring(numStr.length()-4, numStr.length());
            return f.format(Double.parseDouble(first+"."+second)) + "万";
        } else {
            // Up to four digits, the original input is formatted rather than the rounded whole
            // number, so 1234.56 stays "1234.56".
            return f.format(input);
        }
    }

    public static String formatWeight(double input){
        DecimalFormat f = new DecimalFormat(SIXBIT_FOR_COUNT);
        return f.format(input);
    }

    public static String formatWeight(String input){
        try{
            return formatWeight(Double.valueOf(input).doubleValue());
        }catch (Exception e){
            // Unparsable or null input shows "-"; the two-argument String form below has no catch
            // and throws instead.
            return "-";
        }
    }

    public static String formatWeight(double input, String limit){
        DecimalFormat f = new DecimalFormat(limit);
        return f.format(input);
    }

    public static String formatWeight(String input, String limit){
        return formatWeight(Double.valueOf(input).doubleValue(), limit);
    }

    public static String formatTime(String input){
        // Keeps the first 19 characters; a shorter string throws StringIndexOutOfBoundsException.
        return input.substring(0, 19);
    }



    /**
     * 按第一个空格拆分为数值和单位
     * @param value
     * @return
     */
    public static List<String> splitWate(String value){
        List<String> list=new ArrayList<>();
        int index=value.indexOf(" ");
        // A space at index 0, or no space at all, gives an empty list; the unit keeps its leading
        // space, so "12.5 kg" gives ["12.5", " kg"].
        if(index>0){
            String number=value.substring(0,index);
            String unit= value.substring(number.length());
            list.add(number);
            list.add(unit);
        }
        return list;
    }

    /**
     * 获取类的字段的名称，然后转换成       ","用于分割的字符串
     * @param object
     * @return
     */
    public static String getFiledName(Object object) {
        // Lists only fields declared on the runtime class itself, not inherited ones, and
        // reflection does not promise any order.
        Field[] fields=object.getClass().getDeclaredFields();
        StringBuffer buffer=new StringBuffer();
        String separation="";
        for(int i=0;i<fields.length;i++){
            buffer.append(separation);
            buffer.append(fields[i].getName());
            separation=",";
        }
        return buffer.toString();
    }

    /**
     * 主要处理扫码枪的扫描结果
     * @param code
     * @return
     */
    public static String dealScanCodeResult(String code){
        return dealScanCodeResult(code, false);
    }
    public static String dealScanCodeResult(String code, boolean isSub){
        if (StringUtils.isEmpty(code)){
            return code;
        }
        // A code from the fixed scan host is first cut down to its b value; the check below then
        // runs on that value, not on the full code.
        if (code.contains("http://scan.waste-portal.example")&&code.contains("b=")){
            code = getUrlValueByName(code, "b");
        }
        if (code.contains("b=")){
            code = getUrlValueByName(code, "b");
            // Unless isSub is set, only the part after the last '/' is kept, so a b value of "A/B"
            // yields "B".
            if (!isSub) {
                String suffix[] = code.split("/");
                if (suffix != null && suffix.length > 0) {
                    code = suffix[suffix.length - 1];
                }
            }
        }
        return code;
    }

    public static String getUrlValueByName(String url, String name){
        String value = "";
        // With no '?', indexOf gives -1 and the whole url is searched; a name that is not found
        // yields "".
        String tmp = url.substring(url.indexOf("?")+1);
        String[] strings = tmp.split("&");
        for (String string : strings) {
            // Only a pair whose name equals name is taken, and the first such pair wins.
            if (string.startsWith(name + "=")){
                value = string.substring(name.length() + 1);
                break;
            }
        }
        return value;
    }
}
