// Stand-in for MPAndroidChart (com.github.mikephil.charting.data.PieEntry): one pie slice value.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    public PieEntry(float value) {
        super(0f, value);
    }

    public float getValue() { return getY(); }
}
