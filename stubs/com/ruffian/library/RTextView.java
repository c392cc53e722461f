// Stand-in for the RTextView library (com.ruffian.library.RTextView): a TextView whose
// background is a rounded rectangle with a border, set from XML (corner_radius,
// border_width_normal, border_color_normal, background_normal) or setBorderColorNormal.
package com.ruffian.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.alvavia.solidwaste.R;

public class RTextView extends TextView {
    private final GradientDrawable mBackground = new GradientDrawable();
    private int mBorderWidth;
    private int mBorderColor = Color.TRANSPARENT;

    public RTextView(Context context) {
        this(context, null);
    }

    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the normal-state attributes are read. The library's pressed and unable states, with
        // their own colours and backgrounds, have no effect in this stub.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RTextView);
        mBackground.setCornerRadius(a.getDimension(R.styleable.RTextView_corner_radius, 0f));
        mBorderWidth = a.getDimensionPixelSize(R.styleable.RTextView_border_width_normal, 0);
        mBorderColor = a.getColor(R.styleable.RTextView_border_color_normal, Color.TRANSPARENT);
        mBackground.setColor(a.getColor(R.styleable.RTextView_background_normal, Color.TRANSPARENT));
        a.recycle();
        mBackground.setStroke(mBorderWidth, mBorderColor);
        setBackground(mBackground);
    }

    public RTextView setBorderColorNormal(int color) {
        mBorderColor = color;
        mBackground.setStroke(mBorderWidth, mBorderColor);
        invalidate();
        return this;
    }

    public int getBorderColorNormal() {
        return mBorderColor;
    }
}
