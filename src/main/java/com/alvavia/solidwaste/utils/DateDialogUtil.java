/*
 * Builds date picker dialogs that write the chosen date as year-MM-dd into a HorizontalSelectItem
 * or a TextView. Both overloads run the same steps and differ only in the setter they call. The
 * picker opens on today, is limited to the past year up to now, and pre-fills the widget with
 * today's date before any choice is made.
 */
package com.alvavia.solidwaste.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TextView;

import com.alvavia.commonlib.widget.HorizontalSelectItem;

import java.util.Calendar;

public class DateDialogUtil {

  /**
   * Returns the dialog unshown; the caller must call show(). The widget's value changes at once,
   * not only after a pick.
   */
  public static DatePickerDialog initSelectDateDialog(Context context,HorizontalSelectItem view) {
    DatePickerDialog dateDialog = new DatePickerDialog(context, (view1, year, month, dayOfMonth) -> {
      String date = year + "-";
      // DatePicker months are zero-based, so index 2 becomes 3. Month and day are zero-padded
      // below 10, giving a suffix such as "-03-09".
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

      view.setValue(date);
    }, Calendar.getInstance().get(Calendar.YEAR),
        Calendar.getInstance().get(Calendar.MONTH),
        Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
    Calendar calendar = Calendar.getInstance();
    // roll lowers only the year field and leaves month and day unchanged, so the minimum is this
    // same day one year earlier.
    calendar.roll(Calendar.YEAR, false);
    DatePicker datePicker = dateDialog.getDatePicker();
    datePicker.setMinDate(calendar.getTimeInMillis());
    datePicker.setMaxDate(Calendar.getInstance().getTimeInMillis());
    // Pre-fills today's date so the field holds a value even if the user never opens the dialog.
    view.setValue(DateUtil.todayYyyyMmDd());
    return dateDialog;
  }

  public static DatePickerDialog initSelectDateDialog(Context context,TextView view) {
    DatePickerDialog dateDialog = new DatePickerDialog(context, (view1, year, month, dayOfMonth) -> {
      String date = year + "-";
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
    view.setText(DateUtil.todayYyyyMmDd());
    return dateDialog;
  }
}
