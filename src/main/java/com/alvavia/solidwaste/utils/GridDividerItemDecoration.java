/*
 * A RecyclerView decoration that leaves a gap of dividerWidth pixels after each item's right and
 * bottom edges and fills those gaps with the paint colour while the list draws.
 */
package com.alvavia.solidwaste.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a line of the given width and colour right of and below every cell of a grid.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int dividerWidth;
    private final Paint paint = new Paint();

    public GridDividerItemDecoration(int dividerWidth, int color) {
        this.dividerWidth = dividerWidth;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the right and bottom sides are inset, so the first row and the first column get no
        // line above or to their left.
        outRect.set(0, 0, dividerWidth, dividerWidth);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int right = child.getRight();
            int bottom = child.getBottom();
            // The bottom strip runs dividerWidth past right to fill the corner square, and the
            // right strip stops at bottom so the two never overlap. With width 2 and a child at
            // (0,0)-(100,50) the strips are (0,50,102,52) and (100,0,102,50).
            c.drawRect(child.getLeft(), bottom, right + dividerWidth, bottom + dividerWidth, paint);
            c.drawRect(right, child.getTop(), right + dividerWidth, bottom, paint);
        }
    }
}
