/*
 * Feeds two daily totals into PandectInStorage.showData and reads the line chart back. Each day
 * becomes one entry in list order with the quantity as its Y value, and the X axis formats an
 * entry's X as the month and day of its date.
 */
package com.alvavia.solidwaste.module.common.ui.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.InStoragePandectEntity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The home in-storage card charts the daily quantities, labelled by month-day. */
@RunWith(RobolectricTestRunner.class)
public class PandectInStorageTest {

    /**
     * Builds a daily bean with only the date and quantity set.
     */
    private static InStoragePandectEntity.TotalStorageBean day(String date, double qty) {
        InStoragePandectEntity.TotalStorageBean b = new InStoragePandectEntity.TotalStorageBean();
        b.setInStorageTime(date);
        b.setQty(qty);
        return b;
    }

    @Test
    public void showDataPutsEachDayOnTheLineChart() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PandectInStorage card = new PandectInStorage(activity);
        InStoragePandectEntity data = new InStoragePandectEntity();
        data.setTotalStorage(Arrays.asList(day("2024-03-01", 1.5), day("2024-03-02", 4)));

        card.showData(data);

        LineChart chart = card.findViewById(R.id.lineChart);
        // The chart holds a single data set, so the entries are read from index 0.
        LineDataSet set = chart.getLineData().getDataSets().get(0);
        assertEquals(2, set.getEntryCount());
        // The second day's quantity 4 is stored as the float Y value 4f, compared with zero
        // tolerance.
        assertEquals(4f, set.getEntryForIndex(1).getY(), 0f);
        // The label drops the year from the second day's date, leaving month and day joined by a
        // dash.
        assertEquals("03-02", chart.getXAxis().getFormattedLabel(set.getEntryForIndex(1).getX()));
        // The axis gets one label per day, so two days give two labels.
        assertEquals(2, chart.getXAxis().getLabelCount());
    }
}
