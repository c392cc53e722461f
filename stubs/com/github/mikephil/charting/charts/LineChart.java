// Stand-in for MPAndroidChart (com.github.mikephil.charting.charts.LineChart): keeps its line
// data and axes, draws the lines with their x labels, and on a tap highlights the nearest point
// and shows the marker for it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

public class LineChart extends Chart<LineData> {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    /**
     * This flag is stored but never drawn. By default the library fills a grey grid background
     * behind the plot.
     */
    private boolean mDrawGridBackground = true;
    private boolean mDrawBorders;
    private boolean mScaleEnabled = true;
    private Highlight mHighlight;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public LineData getLineData() { return mData; }
    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }
    public void setDrawBorders(boolean enabled) { mDrawBorders = enabled; }
    public void setScaleEnabled(boolean enabled) { mScaleEnabled = enabled; }
    public Highlight getHighlight() { return mHighlight; }

    @Override
    public void setData(LineData data) {
        mHighlight = null;
        super.setData(data);
    }

    @Override
    public void clear() {
        mHighlight = null;
        super.clear();
    }

    /** [xMin, xMax, yMin, yMax] of the plotted area. */
    private float[] bounds() {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (LineDataSet set : mData.getDataSets()) {
            for (Entry e : set.getValues()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
            }
            yMin = Math.min(yMin, set.getYMin());
            yMax = Math.max(yMax, set.getYMax());
        }
        if (xMax <= xMin) xMax = xMin + 1f;
        float[] y = mAxisLeft.range(yMin, yMax);
        return new float[]{xMin, xMax, y[0], y[1]};
    }

    private float px(Entry e, float[] b) {
        float pad = textSize() * 3;
        return pad + (e.getX() - b[0]) / (b[1] - b[0]) * (getWidth() - 2 * pad);
    }

    private float py(Entry e, float[] b) {
        float pad = textSize() * 2;
        return getHeight() - pad - (e.getY() - b[2]) / (b[3] - b[2]) * (getHeight() - 2 * pad);
    }

    @Override
    protected void drawData(Canvas canvas) {
        float[] b = bounds();
        mPaint.setStyle(Paint.Style.STROKE);
        if (mDrawBorders) {
            canvas.drawRect(0, 0, getWidth() - 1, getHeight() - 1, mPaint);
        }
        for (LineDataSet set : mData.getDataSets()) {
            mPaint.setColor(set.getColor(0));
            Entry prev = null;
            for (Entry e : set.getValues()) {
                if (prev != null) canvas.drawLine(px(prev, b), py(prev, b), px(e, b), py(e, b), mPaint);
                prev = e;
            }
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getCircleColor());
            for (Entry e : set.getValues()) canvas.drawCircle(px(e, b), py(e, b), set.getCircleRadius(), mPaint);
            mPaint.setStyle(Paint.Style.STROKE);
        }
        mPaint.setStyle(Paint.Style.FILL);
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() && mData.getDataSetCount() > 0) {
            mPaint.setColor(mLegend.getTextColor());
            mPaint.setTextAlign(Paint.Align.CENTER);
            LineDataSet first = mData.getDataSets().get(0);
            int step = Math.max(1, (int) Math.ceil(first.getEntryCount() / (double) mXAxis.getLabelCount()));
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? textSize() : getHeight() - 4;
            for (int i = 0; i < first.getEntryCount(); i += step) {
                Entry e = first.getEntryForIndex(i);
                canvas.drawText(mXAxis.getFormattedLabel(e.getX()), px(e, b), y, mPaint);
            }
        }
        // The left axis shows only its top and bottom values, and the right axis is never drawn.
        // The library spreads labels over each axis and draws both axes by default.
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
            mPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(mAxisLeft.getFormattedLabel(b[3]), 2, textSize() * 2, mPaint);
            canvas.drawText(mAxisLeft.getFormattedLabel(b[2]), 2, getHeight() - textSize() * 2, mPaint);
        }
        // Only a vertical highlight line is drawn. The library's line data sets draw a horizontal
        // highlight line as well by default.
        if (mHighlight != null) {
            LineDataSet set = mData.getDataSets().get(mHighlight.getDataSetIndex());
            Entry e = new Entry(mHighlight.getX(), mHighlight.getY());
            mPaint.setColor(set.getHighLightColor());
            mPaint.setStrokeWidth(set.getHighlightLineWidth());
            float[] dash = set.getDashedHighlight();
            mPaint.setPathEffect(dash == null ? null : new DashPathEffect(new float[]{dash[0], dash[1]}, dash[2]));
            canvas.drawLine(px(e, b), 0, px(e, b), getHeight(), mPaint);
            mPaint.setPathEffect(null);
            mPaint.setStrokeWidth(0);
            if (mMarker != null) mMarker.draw(canvas, px(e, b), py(e, b));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Here any finger lift, even one that ends a drag, picks the point nearest in x. Tapping
        // the highlighted point again keeps it highlighted. The library highlights only on a
        // single tap, and a second tap on the same point clears the highlight.
        if (isEmpty() || event.getActionMasked() != MotionEvent.ACTION_UP) return true;
        float[] b = bounds();
        Highlight best = null;
        Entry bestEntry = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            LineDataSet set = mData.getDataSets().get(i);
            if (!set.isHighlightEnabled()) continue;
            for (Entry e : set.getValues()) {
                float d = Math.abs(px(e, b) - event.getX());
                if (d < bestDistance) {
                    bestDistance = d;
                    bestEntry = e;
                    best = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        mHighlight = best;
        if (best != null && mMarker != null) mMarker.refreshContent(bestEntry, best);
        invalidate();
        return true;
    }
}
