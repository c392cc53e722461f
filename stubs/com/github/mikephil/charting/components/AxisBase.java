// Stand-in for MPAndroidChart (com.github.mikephil.charting.components.AxisBase): the axis
// settings a chart keeps and its simple drawing reads.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase {
    private boolean enabled = true;
    private boolean drawLabels = true;
    private boolean drawGridLines = true;
    private int labelCount = 6;
    private IAxisValueFormatter valueFormatter;
    private Float axisMinimum;
    private Float axisMaximum;

    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public boolean isEnabled() { return enabled; }
    public void setDrawLabels(boolean drawLabels) { this.drawLabels = drawLabels; }
    public boolean isDrawLabelsEnabled() { return drawLabels; }
    public void setDrawGridLines(boolean drawGridLines) { this.drawGridLines = drawGridLines; }
    public boolean isDrawGridLinesEnabled() { return drawGridLines; }
    public void setLabelCount(int count) { labelCount = Math.max(2, Math.min(25, count)); }
    public int getLabelCount() { return labelCount; }
    public void setValueFormatter(IAxisValueFormatter formatter) { valueFormatter = formatter; }
    public void setAxisMinimum(float min) { axisMinimum = min; }
    public void setAxisMaximum(float max) { axisMaximum = max; }
    public void resetAxisMaximum() { axisMaximum = null; }

    /** The label for a value: the formatter's text, or the value itself. */
    public String getFormattedLabel(float value) {
        return valueFormatter != null ? valueFormatter.getFormattedValue(value, this) : String.valueOf(value);
    }

    /** The axis range for data spanning [dataMin, dataMax], honouring set minimum / maximum. */
    public float[] range(float dataMin, float dataMax) {
        float min = axisMinimum != null ? axisMinimum : dataMin;
        float max = axisMaximum != null ? axisMaximum : dataMax;
        if (max <= min) max = min + 1f;
        return new float[]{min, max};
    }
}
