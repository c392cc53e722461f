/*
 * Formats and compares dates for the app's screens. today and jumpNowDay build a fresh
 * SimpleDateFormat on each call with the device's default locale, while the two public
 * Chinese-pattern formats are static and shared. The string trimmers cut server date-times by
 * length alone, and compareTime turns any parse failure into 0.
 */
package com.alvavia.solidwaste.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    public static final SimpleDateFormat YYYYMMDD_FORMAT_CHINA = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
    public static final SimpleDateFormat YYYYMM_FORMAT_CHINA = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());

    private static String today(String pattern) {
        return date2String(new Date(), new SimpleDateFormat(pattern, Locale.getDefault()));
    }

    public static String todayYyyyMm() {
        return today("yyyy-MM");
    }

    public static String todayYyyyMmDd() {
        return today("yyyy-MM-dd");
    }

    public static String todayYyyyMmDdChina() {
        return YYYYMMDD_FORMAT_CHINA.format(new Date());
    }

    public static String todayYyyyMmDdHhMmSs() {
        return today("yyyy-MM-dd HH:mm:ss");
    }

    public static String todayYyyyMmDdHiMmChina() {
        return today("yyyy年MM月dd日 HH:mm");
    }

    public static String date2String(Date date) {
        return date2String(date, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()));
    }

    public static String date2String(Date date, SimpleDateFormat format) {
        return format.format(date);
    }

    /**
     * The day the given number of days from today ("yyyy-MM-dd"); negative goes back.
     */
    public static String jumpNowDay(int days) {
        // Calendar.add rolls across months and years, so -1 on the first of a month gives the last
        // day of the month before.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return date2String(calendar.getTime(), new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
    }

    /**
     * Monday of the current week.
     */
    public static Date getFirstDayOfWeek() {
        Calendar calendar = Calendar.getInstance();
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7, and adding 5 then taking mod 7 counts the
        // days back to Monday. Monday 2 gives 0, Wednesday 4 gives 2, and Sunday 1 gives 6, so a
        // Sunday belongs to the week that began six days earlier. The time of day is kept.
        int fromMonday = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        calendar.add(Calendar.DAY_OF_MONTH, -fromMonday);
        return calendar.getTime();
    }

    public static String getFirstDayOfWeekDate() {
        return date2String(getFirstDayOfWeek(), new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
    }

    /**
     * A server date-time ("yyyy-MM-dd HH:mm:ss") without its seconds; null gives "".
     */
    public static String getDateSimplified(String date) {
        if (date == null) return "";
        // A full 19-character date-time keeps its first 16 characters, dropping the last colon and
        // the seconds. A string of 16 characters or fewer comes back unchanged.
        return date.length() > 16 ? date.substring(0, 16) : date;
    }

    /**
     * A server date-time cut to its day ("yyyy-MM-dd"); null gives "".
     */
    public static String getDateSimplifiedEndWithDay(String date) {
        if (date == null) return "";
        return date.length() > 10 ? date.substring(0, 10) : date;
    }

    /**
     * first minus second in milliseconds, both read with the pattern; 0 when either does not
     * parse.
     */
    public static long compareTime(String pattern, String first, String second) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        try {
            // The result is positive when first is later. Equal times also give 0, so a 0 result
            // cannot tell equality from a parse failure. A null argument makes parse throw
            // NullPointerException, which is caught here as well.
            return format.parse(first).getTime() - format.parse(second).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}
