// Stand-in for the SlideToggleView library (cn.onlyloveyd.slidetoggleview.SlideToggleView): a
// slide-to-confirm bar. The block is dragged from the left; released within stv_remain of the
// right end it stays open and onSlideOpen fires, otherwise it goes back. closeToggle() resets it.
package cn.onlyloveyd.slidetoggleview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.alvavia.solidwaste.R;

public class SlideToggleView extends View {
    public interface SlideToggleListener {
        void onBlockPositionChanged(SlideToggleView view, int left, int total, int slide);

        void onSlideOpen(SlideToggleView view);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mText;
    private Drawable mBlock;
    private int mRemain;
    private int mSlide;
    private float mDownX = -1;
    private boolean mOpen;
    private SlideToggleListener mListener;

    public SlideToggleView(Context context) {
        this(context, null);
    }

    public SlideToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlideToggleView);
        mText = a.getString(R.styleable.SlideToggleView_stv_text);
        mBlock = a.getDrawable(R.styleable.SlideToggleView_stv_slideBlock);
        mRemain = a.getDimensionPixelSize(R.styleable.SlideToggleView_stv_remain, 0);
        a.recycle();
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(14 * getResources().getDisplayMetrics().density);
    }

    public void setSlideToggleListener(SlideToggleListener listener) {
        mListener = listener;
    }

    public void closeToggle() {
        mOpen = false;
        moveTo(0);
    }

    private int blockWidth() {
        return getHeight();
    }

    private int total() {
        return Math.max(0, getWidth() - blockWidth());
    }

    private void moveTo(int slide) {
        mSlide = Math.max(0, Math.min(total(), slide));
        if (mListener != null) mListener.onBlockPositionChanged(this, mSlide, total(), mSlide);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mOpen || event.getX() > mSlide + blockWidth()) return false;
                mDownX = event.getX() - mSlide;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDownX >= 0) moveTo((int) (event.getX() - mDownX));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDownX < 0) return true;
                mDownX = -1;
                if (total() > 0 && mSlide >= total() - mRemain) {
                    mOpen = true;
                    moveTo(total());
                    if (mListener != null) mListener.onSlideOpen(this);
                } else {
                    moveTo(0);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mText != null) {
            mPaint.setColor(Color.GRAY);
            canvas.drawText(mText, getWidth() / 2f, getHeight() / 2f + mPaint.getTextSize() / 3, mPaint);
        }
        if (mBlock != null) {
            mBlock.setBounds(mSlide, 0, mSlide + blockWidth(), getHeight());
            mBlock.draw(canvas);
        } else {
            mPaint.setColor(Color.DKGRAY);
            canvas.drawRect(mSlide, 0, mSlide + blockWidth(), getHeight(), mPaint);
        }
    }
}
