/*
 * Marker view for MPAndroidChart that writes the touched entry's y value, formatted by
 * StringUtil.format, into the tvContent view of the given layout.
 */
package com.alvavia.solidwaste.module.common.ui.widget;

import android.content.Context;
import android.widget.TextView;

import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.utils.StringUtil;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Marker of the home line charts: shows the value of the point the user touched.
 */
public class ChartMarkerView extends MarkerView {
    private final TextView tvContent;

    public ChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The text is set before super.refreshContent, which measures and lays out the marker, so
        // its size fits the new value.
        tvContent.setText(StringUtil.format(e.getY()));
        super.refreshContent(e, highlight);
    }
}
