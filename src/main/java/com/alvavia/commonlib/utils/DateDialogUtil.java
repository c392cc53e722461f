/*
 * Builds date picker dialogs that open on today and allow only dates from one year back up to now.
 * The picked date is written as zero-padded year-month-day into a HorizontalSelectItem or a
 * TextView, one overload for each. Both overloads also fill the target with today's date as soon
 * as the dialog is built.
 */
package com.alvavia.commonlib.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TextView;

import com.alvavia.commonlib.widget.HorizontalSelectItem;
import com.alvavia.erp.baselib.utils.MyDateUtils;

import java.util.Calendar;

public class DateDialogUtil{
    public static DatePickerDialog initSelectDateDialog(Context context, final HorizontalSelectItem item){
        // The picker gives a 0-based month, so it is increased by one and both month and day are
        // padded; month index 8 and day 5 become "-09-05" after the year.
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, (dp,year,m,d)->{
            String dateStr = "";
            dateStr += ""+year+"-";
            m = m+1;
            if(m < 10){
                dateStr += "0";
            }
            dateStr += m+"-";
            if(d < 10){
                dateStr += "0";
            }
            dateStr += ""+d;
            item.setValue(dateStr);
        }
                ,Calendar.getInstance().get(Calendar.YEAR)
                ,Calendar.getInstance().get(Calendar.MONTH)
                ,Calendar.getInstance().get(Calendar.DAY_OF_MONTH));//月份是从0开始的

        Calendar c = Calendar.getInstance();
        // roll moves only the year field back by one, so the earliest date is this day one year
        // ago.
        c.roll(Calendar.YEAR,false);
        DatePicker dp = datePickerDialog.getDatePicker();
        dp.setMinDate(c.getTimeInMillis());
        // The latest date is the moment of building, so future dates cannot be picked.
        dp.setMaxDate(Calendar.getInstance().getTimeInMillis());

        // The item holds today's date before the dialog is shown, so it has a value even if the
        // user never confirms.
        item.setValue(MyDateUtils.todayYyyyMmDd());
        return  datePickerDialog;
    }

    public static DatePickerDialog initSelectDateDialog(Context context, final TextView tv){
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, (dp, year, m, d)->{
            String dateStr = "";
            dateStr += ""+year+"-";
            m = m+1;
            if(m < 10){
                dateStr += "0";
            }
            dateStr += m+"-";
            if(d < 10){
                dateStr += "0";
            }
            dateStr += ""+d;
            tv.setText(dateStr);
        }
                ,Calendar.getInstance().get(Calendar.YEAR)
                ,Calendar.getInstance().get(Calendar.MONTH)
                ,Calendar.getInstance().get(Calendar.DAY_OF_MONTH));//月份是从0开始的

        Calendar c = Calendar.getInstance();
        // Same range as the other overload: from one year ago to now.
        c.roll(Calendar.YEAR,false);
        DatePicker dp = datePickerDialog.getDatePicker();
        dp.setMinDate(c.getTimeInMillis());
        dp.setMaxDate(Calendar.getInstance().getTimeInMillis());

        // The TextView is filled with today at once, before any pick.
        tv.setText(MyDateUtils.todayYyyyMmDd());
        return datePickerDialog;
    }
}
