/*
 * Input filter that keeps a weight entry to at most 8 integer digits and 4 decimal digits. It
 * first checks the text the edit would produce. It then applies position checks on the current
 * text, which is split at the point. Returning "" rejects the edit, returning null accepts it
 * unchanged, and any other value replaces the inserted text.
 */
package com.alvavia.solidwaste.utils;

import android.text.InputFilter;
import android.text.Spanned;

public class WeightInputFilter implements InputFilter {
    private static final int NUMBUER_DIGITS = 8;
    private static final int DECIMAL_DIGITS = 4;

    @Override
    public CharSequence filter(CharSequence charSequence, int start, int end, Spanned text, int dstart, int dend) {

        // A point typed into an empty field becomes "0.", so the value never starts with a bare
        // point.
        if (text.length() == 0 && charSequence.toString().equals(".")) {
            return "0.";
        }

        String s = text.toString();
        // Rejects an edit whose resulting text exceeds either limit, e.g. a pasted long number.
        String result = s.substring(0, dstart) + charSequence.subSequence(start, end) + s.substring(dend);
        int point = result.indexOf('.');
        String intPart = point < 0 ? result : result.substring(0, point);
        String decPart = point < 0 ? "" : result.substring(point + 1);
        if (intPart.length() > NUMBUER_DIGITS || decPart.length() > DECIMAL_DIGITS) {
            return "";
        }
        // split drops trailing empty strings, so "12345678." yields one part; the endsWith check
        // below covers that case.
        String[] split = s.split("\\.");
        if (split.length == 1) {
            String front = split[0];
            if (front.length() == NUMBUER_DIGITS) {
                if (charSequence.toString().equals(".")) {
                    return ".";
                }
                //复制到整型过长的文本
                if (text.toString().endsWith(".")) {
                    return charSequence;
                }
                //输入超过整型位数的数字
                return "";
            }
        } else if (split.length == 2) {
            String front = split[0];
            String back = split[1];
            // The cursor position decides which side of the point is being edited, so a full
            // integer part still allows decimal digits and a full decimal part still allows
            // integer digits.
            if (dstart <= front.length()) {
                //小数前
                if (front.length() >= NUMBUER_DIGITS) {
                    return "";
                }
            } else {
                //小数后
                if (back.length() >= DECIMAL_DIGITS) {
                    return "";
                }
            }
            return charSequence;
        }

        return null;
    }
}
