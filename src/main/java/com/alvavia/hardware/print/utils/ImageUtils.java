package com.alvavia.hardware.print.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

/**
 * Composes the printer's feature icons. Every result is a new bitmap on a white ground, so
 * transparent parts of the icons print blank; the inputs are left as they are.
 */
public class ImageUtils {

    /** first and second side by side, tops aligned. */
    public static Bitmap addBitmapHorizontal(Bitmap first, Bitmap second) {
        Bitmap result = whiteBitmap(first.getWidth() + second.getWidth(), Math.max(first.getHeight(), second.getHeight()));
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(first, 0, 0, null);
        canvas.drawBitmap(second, first.getWidth(), 0, null);
        return result;
    }

    /** first above second, left edges aligned. */
    public static Bitmap addBitmapVertical(Bitmap first, Bitmap second) {
        Bitmap result = whiteBitmap(Math.max(first.getWidth(), second.getWidth()), first.getHeight() + second.getHeight());
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(first, 0, 0, null);
        canvas.drawBitmap(second, 0, first.getHeight(), null);
        return result;
    }

    /** A copy of the bitmap on a white ground; null for null (an icon file that did not decode). */
    public static Bitmap dealBitmap(Bitmap bitmap) {
        if (bitmap == null) return null;
        Bitmap result = whiteBitmap(bitmap.getWidth(), bitmap.getHeight());
        new Canvas(result).drawBitmap(bitmap, 0, 0, null);
        return result;
    }

    private static Bitmap whiteBitmap(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        return bitmap;
    }
}
