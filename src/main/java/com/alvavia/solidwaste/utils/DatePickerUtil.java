/*
 * Builds a date picker dialog that writes the chosen date as year-MM-dd into a TextView. The range
 * is limited to one year back up to now. Unlike DateDialogUtil, it does not pre-fill the view.
 */
package com.alvavia.solidwaste.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Calendar;

public class DatePickerUtil {

  public static DatePickerDialog getSelectDateDialog(Context context, TextView view) {
    DatePickerDialog dateDialog = new DatePickerDialog(context, (view1, year, month, dayOfMonth) -> {
      String date = year + "-";
      // The month index is zero-based, so it is shifted by one and zero-padded; index 0 with day 5
      // yields the suffix "-01-05".
      month += 1;
      if(month < 10){
        date += "0";
      }
      date += month;

      date += "-";

      if(dayOfMonth < 10){
        date += "0";
      }
      date += dayOfMonth;

      view.setText(date);
    }, Calendar.getInstance().get(Calendar.YEAR),
        Calendar.getInstance().get(Calendar.MONTH),
        Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
    Calendar calendar = Calendar.getInstance();
    calendar.roll(Calendar.YEAR, false);
    DatePicker datePicker = dateDialog.getDatePicker();
    datePicker.setMinDate(calendar.getTimeInMillis());
    datePicker.setMaxDate(Calendar.getInstance().getTimeInMillis());
    return dateDialog;
  }
}
