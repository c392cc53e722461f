/*
 * A TextView that draws a rounded outline around its text in the current text color, with a corner
 * radius from a constructor argument or from index 0 of the TagTextView styleable. init pads the
 * text inward by the stroke width and centers it, and onDraw strokes the outline after the text.
 * setTextColor keeps the outline color in step with the text.
 */
package com.alvavia.solidwaste.module.common.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

import com.blankj.utilcode.util.ConvertUtils;
import com.alvavia.solidwaste.R;

public class TagTextView extends AppCompatTextView {
    private Paint mPaint;
    /**
     * One dp converted to pixels; used as both the stroke width and the outline inset.
     */
    private float defaultStrokeWidth = ConvertUtils.dp2px(1.f);
    private float mRadius = 0;

    public TagTextView(Context context) {
        super(context);
        init();
    }

    public TagTextView(Context context, float radius){
        super(context);
        mRadius = radius;
        init();
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseAttrs(context, attrs);
        init();
    }

    private void parseAttrs(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagTextView);
        mRadius = a.getDimension(0, 0);
        a.recycle();
    }

    /**
     * Runs after the superclass constructor, so the paint starts with any text color already
     * applied from XML.
     */
    private void init() {
        mPaint = new Paint();
        mPaint.setColor(getCurrentTextColor());
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setStyle(Paint.Style.STROKE);

        mPaint.setStrokeWidth(defaultStrokeWidth);
        // The cast binds before the multiplication. For a 3.5 px stroke, the padding grows by 3 px
        // top and bottom and by 3*2+1 = 7 px left and right.
        int topBottom = (int) defaultStrokeWidth * 1;
        int leftRight = ((int) defaultStrokeWidth * 2) + 1;
        setPadding(getPaddingLeft() + leftRight, getPaddingTop() + topBottom,
                getPaddingRight() + leftRight, getPaddingBottom() + topBottom);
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
        // The rectangle is inset by the stroke width on each side so the stroked edge is not
        // clipped at the view bounds.
        canvas.drawRoundRect(this.defaultStrokeWidth, this.defaultStrokeWidth,
                this.getWidth() - defaultStrokeWidth, this.getHeight() - defaultStrokeWidth,
                mRadius, mRadius, mPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
