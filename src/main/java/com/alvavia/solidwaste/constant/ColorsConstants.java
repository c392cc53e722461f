package com.alvavia.solidwaste.constant;

import android.graphics.Color;

public class ColorsConstants {
    /**
     * Palette of the overview pie charts and of the manifest state labels, in this order.
     */
    public static final int[] PIE_CHAR_COLORS = {
            Color.parseColor("#3CB371"),
            Color.parseColor("#FFA940"),
            Color.parseColor("#4A90E2"),
            Color.parseColor("#9B59B6"),
            Color.parseColor("#F5515F"),
            Color.parseColor("#1ABC9C")
    };
}
