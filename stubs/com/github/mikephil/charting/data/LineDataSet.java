// Stand-in for MPAndroidChart (com.github.mikephil.charting.data.LineDataSet): a line's points and
// its look.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    private int circleColor = Color.rgb(140, 234, 255);
    private float circleRadius = 8f;
    private boolean highlightEnabled = true;
    private int highLightColor = Color.rgb(255, 187, 115);
    private float highlightLineWidth = 0.5f;
    private float[] dashedHighlight;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void setCircleColor(int color) { circleColor = color; }
    public int getCircleColor() { return circleColor; }
    /**
     * Stored as given. The library converts the radius from dp to pixels and logs an error for
     * values under 1.
     */
    public void setCircleRadius(float radius) { if (radius >= 1f) circleRadius = radius; }
    public float getCircleRadius() { return circleRadius; }
    public void setHighlightEnabled(boolean enabled) { highlightEnabled = enabled; }
    public boolean isHighlightEnabled() { return highlightEnabled; }
    public void setHighLightColor(int color) { highLightColor = color; }
    public int getHighLightColor() { return highLightColor; }
    public void setHighlightLineWidth(float width) { highlightLineWidth = width; }
    public float getHighlightLineWidth() { return highlightLineWidth; }
    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        dashedHighlight = new float[]{lineLength, spaceLength, phase};
    }
    public float[] getDashedHighlight() { return dashedHighlight; }
}
