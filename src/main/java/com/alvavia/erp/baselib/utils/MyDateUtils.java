package com.alvavia.erp.baselib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting shared by the printers and the date pickers.
 */
public class MyDateUtils {

    public static final SimpleDateFormat YYYYMMDD_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    public static String todayYyyyMmDd() {
        return YYYYMMDD_FORMAT.format(new Date());
    }

    /**
     * Cuts a server date-time ("yyyy-MM-dd HH:mm:ss") to its day; text that is not such a date
     * is returned as it is.
     */
    public static String getDateSimplified(String date) {
        if (date == null) {
            return "";
        }
        try {
            return YYYYMMDD_FORMAT.format(YYYYMMDD_FORMAT.parse(date));
        } catch (ParseException e) {
            return date;
        }
    }
}
