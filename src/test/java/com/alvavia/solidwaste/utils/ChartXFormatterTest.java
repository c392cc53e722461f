package com.alvavia.solidwaste.utils;

import static org.junit.Assert.assertEquals;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The line chart's x labels come from the app's ChartXFormatter, set as the home charts set it. */
@RunWith(RobolectricTestRunner.class)
public class ChartXFormatterTest {

    @Test
    public void xAxisLabelsArePointDatesAndBlankOutsideTheList() {
        LineChart chart = new LineChart(RuntimeEnvironment.getApplication());
        chart.getXAxis().setValueFormatter(new ChartXFormatter(Arrays.asList("03-01", "03-02", "03-03")));

        XAxis x = chart.getXAxis();
        assertEquals("03-02", x.getFormattedLabel(1f));
        assertEquals("03-03", x.getFormattedLabel(2.7f));
        assertEquals("", x.getFormattedLabel(3f));
        assertEquals("", x.getFormattedLabel(-1f));
    }
}
