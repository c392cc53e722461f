/*
 * Returns a date picker dialog that opens on today and allows only dates from one year back up to
 * now. A picked date is written into the TextView as zero-padded year-month-day. Unlike
 * DateDialogUtil, the TextView is left unchanged until the user picks a date.
 */
package com.alvavia.commonlib.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Calendar;

public class DatePickerUtil {
    public static DatePickerDialog getSelectDateDialog(Context context,TextView tv) {
        DatePickerDialog dpd = new DatePickerDialog(context, (dp, year, m, d) -> {
            String dateStr = "";
            dateStr += "" + year + "-";
            // The month is 0-based, so index 0 and day 3 become "01-03".
            m = m + 1;
            if (m < 10) {
                dateStr += "0";
            }
            dateStr += m + "-";
            if (d < 10) {
                dateStr += "0";
            }
            dateStr += "" + d;
            tv.setText(dateStr);
        }, Calendar.getInstance().get(Calendar.YEAR)
                , Calendar.getInstance().get(Calendar.MONTH)
                , Calendar.getInstance().get(Calendar.DAY_OF_MONTH));//月份是从0开始的

        Calendar c = Calendar.getInstance();
        // Rolling the year back sets the earliest date to this day one year ago.
        c.roll(Calendar.YEAR, false);
        DatePicker dp = dpd.getDatePicker();
        dp.setMinDate(c.getTimeInMillis());
        dp.setMaxDate(Calendar.getInstance().getTimeInMillis());
        return dpd;
    }
}
