/*
 * Limits a weight field to at most 8 integer digits and 4 decimals, judging each edit from the
 * current text dest and the insertion point dstart. Under the InputFilter contract, returning null
 * keeps the typed text, "" rejects it and any other text replaces it.
 */
package com.alvavia.commonlib.utils;

import android.text.InputFilter;
import android.text.Spanned;

//整数最多8位，保留4位小数
public class WeightInputFilter implements InputFilter {
    private static final int NUMBUER_DIGITS = 8;
    private static final int DECIMAL_DIGITS = 4;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        //输入框为空时输入小数点，自动补0
        if (dest.length() == 0 && source.toString().equals(".")) {
            return "0.";
        }

        //输入框内容 先用.来分割数字，然后判断
        String dValue = dest.toString();
        String[] splitArray = dValue.split("\\.");
        // "12345678." also splits into one part because split drops the trailing empty string, so
        // the endsWith check below lets the first decimal digit through.
        if (splitArray.length == 1) {
            if (splitArray[0].length() == NUMBUER_DIGITS) {
                if (source.toString().equals(".")) {
                    return ".";
                }
                //整数位已满，只允许小数点之后的输入
                if (dest.toString().endsWith(".")) {
                    return source;
                } else {
                    return "";
                }
            }
        } else if (splitArray.length == 2) {

            //获取.向前的内容
            String nextVar = splitArray[0];

            //获取.向后的内容
            String lastVar = splitArray[1];

            //判断插入位置是否在.之前
            if (dstart <= nextVar.length()) {

                //判断.向前是否已达8位
                if (nextVar.length() >= NUMBUER_DIGITS) {
                    return "";
                }
                //判断小数是否已达4位
            } else if (lastVar.length() >= DECIMAL_DIGITS) {
                return "";
            }
            return source;
        }
        return null;
    }
}
