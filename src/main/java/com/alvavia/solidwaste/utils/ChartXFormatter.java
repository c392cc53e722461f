/*
 * Turns a chart axis value into a label by truncating it toward zero as a list index. For example,
 * 2.7 gives the third label; indexes past either end give an empty string.
 */
package com.alvavia.solidwaste.utils;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

public class ChartXFormatter implements IAxisValueFormatter {


    private List<String> mValues;

    public ChartXFormatter(List<String> values) {
        this.mValues = values;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {

        int position = (int) value;

        if (position >= mValues.size() || position < 0) {
            return "";
        }

        return mValues.get(position);
    }

}
