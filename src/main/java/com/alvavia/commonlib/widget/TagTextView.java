/*
 * Draws a rounded outline in the text colour around a centred TextView. The radius comes from the
 * radius attribute or from a constructor argument. init builds the stroke paint and widens the
 * padding after the superclass has applied the XML text colour and padding. onDraw then paints the
 * border over the text on each draw.
 */
package com.alvavia.commonlib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

import com.blankj.utilcode.util.ConvertUtils;
import com.alvavia.commonlib.R;

/**
 * 含有标签形状的文本，可自动适应左右边距(包含边框).
 */

public class TagTextView extends AppCompatTextView {

    private Paint mPaint;
    /**
     * Initialised after the superclass constructor but before init. It depends on screen density,
     * for example 3px at density 3.
     */
    private float defaultStrokeWidth = ConvertUtils.dp2px(1f);
    private float mRadius = 0f;

    public TagTextView(Context context) {
        super(context);
        init();
    }

    public TagTextView(Context context, float radius) {
        super(context);
        mRadius = radius;
        init();
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseAttrs(context, attrs);
        init();
    }

    private void parseAttrs(Context context,  AttributeSet attrs) {
        TypedArray titledArray = context.obtainStyledAttributes(attrs, R.styleable.TagTextView);
        mRadius = titledArray.getDimension(R.styleable.TagTextView_radius, 0f);
        titledArray.recycle();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setColor(getCurrentTextColor());
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(defaultStrokeWidth);
        int padding  = 1;
        // The cast applies before the multiplication. At density 3, the left and right padding
        // each grow by 3*2+1=7 and the top and bottom by 3.
        setPadding(getPaddingLeft() + (int) defaultStrokeWidth * 2 + padding, getPaddingTop() + (int) defaultStrokeWidth, getPaddingRight() + (int) defaultStrokeWidth * 2 + padding, getPaddingBottom() + (int) defaultStrokeWidth);
        setGravity(Gravity.CENTER);
    }



    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        mPaint.setColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rectangle is inset by the stroke width. The stroke is centred on its path, so its
        // outer edge sits half a stroke inside the view bounds and is not clipped.
        canvas.drawRoundRect(defaultStrokeWidth,defaultStrokeWidth,getWidth() - defaultStrokeWidth,getHeight() - defaultStrokeWidth,mRadius,mRadius,mPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
