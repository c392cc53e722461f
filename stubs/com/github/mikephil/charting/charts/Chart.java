// Stand-in for MPAndroidChart (com.github.mikephil.charting.charts.Chart): a View that keeps the
// data it is given and draws it simply (no chart engine); with no data it draws the no-data text.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;

public abstract class Chart<T extends ChartData<? extends DataSet<?>>> extends View {
    protected T mData;
    protected IMarker mMarker;
    protected final Legend mLegend = new Legend();
    protected Description mDescription = new Description();
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mNoDataText = "No chart data available.";
    private int mNoDataTextColor = Color.rgb(247, 189, 51);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void clear() {
        mData = null;
        invalidate();
    }

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    public void setNoDataText(String text) { mNoDataText = text; }
    public String getNoDataText() { return mNoDataText; }
    public void setNoDataTextColor(int color) { mNoDataTextColor = color; }
    public void setDescription(Description description) { mDescription = description; }
    public Description getDescription() { return mDescription; }
    public Legend getLegend() { return mLegend; }
    public void setMarker(IMarker marker) { mMarker = marker; }
    public IMarker getMarker() { return mMarker; }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setTextSize(textSize());
        if (isEmpty()) {
            mPaint.setColor(mNoDataTextColor);
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText == null ? "" : mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        drawData(canvas);
        if (mDescription != null && mDescription.getText() != null) {
            mPaint.setColor(Color.DKGRAY);
            mPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - 4, getHeight() - 4, mPaint);
        }
        if (mLegend.isEnabled()) {
            mPaint.setColor(mLegend.getTextColor());
            mPaint.setTextAlign(Paint.Align.LEFT);
            // The legend draws one text label per data set and no colour forms. The library draws
            // a form beside each label and, for a pie, one entry per slice.
            float y = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP ? textSize() : getHeight() - 4;
            float x = 4;
            for (DataSet<?> set : mData.getDataSets()) {
                String label = set.getLabel() == null ? "" : set.getLabel();
                canvas.drawText(label, x, y, mPaint);
                x += mPaint.measureText(label) + textSize();
            }
        }
    }

    protected float textSize() {
        return 12 * getResources().getDisplayMetrics().density;
    }

    protected abstract void drawData(Canvas canvas);
}
