/*
 * Draws one filled, anti-aliased pill or circle in the app's primary color. Its horizontal extent
 * depends on location and rectWidth: CENTER grows both ways from the middle, LEFT is pinned to the
 * right edge and grows leftward, and RIGHT is pinned to the left edge and grows rightward.
 * setRectWidth redraws at once, so repeated calls can stretch the mark.
 */
package com.alvavia.solidwaste.module.common.ui.widget.pageIndicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.alvavia.solidwaste.R;

public class BannerItemView extends View {
    private static final String TAG = BannerItemView.class.getSimpleName();
    private Paint mPaint;
    private RectF rectF;
    private int color;
    public static final int CENTER = 0;
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    /**
     * Chooses the branch in onDraw; a value other than CENTER, LEFT or RIGHT matches no case, so
     * the rectangle keeps the bounds it last had.
     */
    private int location = CENTER;
    /**
     * Extra length beyond a height-sized circle; at zero the mark is a circle as wide as the view
     * is tall.
     */
    private float rectWidth;

    public BannerItemView(Context context) {
        super(context);
        this.color = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rectF = new RectF();
        mPaint.setColor(color);
    }

    public BannerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.color = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rectF = new RectF();
        mPaint.setColor(color);
    }

    public BannerItemView(Context context, int location) {
        this(context);
        this.location = location;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        switch (location) {
            case CENTER:
                // Uses integer halves: width 40, height 10 and rectWidth 5 give left 10 and right
                // 30, a 20-wide pill centered in the view.
                rectF.left = getWidth() / 2 - getHeight() / 2 - rectWidth;
                rectF.right = getHeight() / 2 + getWidth() / 2 + rectWidth;
                rectF.top = 0;
                rectF.bottom = getHeight();
                break;
            case LEFT:
                rectF.left = getWidth() - getHeight() - rectWidth;
                rectF.right = getWidth();
                rectF.top = 0;
                rectF.bottom = getHeight();
                break;
            case RIGHT:
                rectF.left = 0;
                rectF.right =  getHeight() + rectWidth;
                rectF.top = 0;
                rectF.bottom = getHeight();
        }
        // A corner radius of half the height rounds both ends into semicircles; odd heights
        // truncate, so height 11 gives radius 5.
        canvas.drawRoundRect(rectF, getHeight() / 2, getHeight() / 2, mPaint);
    }

    public float getRectWidth() {
        return rectWidth;
    }

    public void setRectWidth(float rectWidth) {
        this.rectWidth = rectWidth;
        invalidate();
    }

    public int getLocation() {
        return location;
    }

    /**
     * This does not call invalidate, so the new location shows on the next draw.
     */
    public void setLocation(int location) {
        this.location = location;
    }
}
