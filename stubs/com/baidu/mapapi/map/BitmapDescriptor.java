// Stand-in for the Baidu map SDK (com.baidu.mapapi.map.BitmapDescriptor): an image for a marker or info
// window, from a resource (decoded when first drawn) or a bitmap.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapDescriptor {
    private final int resId;
    private Bitmap bitmap;

    BitmapDescriptor(int resId, Bitmap bitmap) {
        this.resId = resId;
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap(Context context) {
        if (bitmap == null && resId != 0) bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        return bitmap;
    }

    public void recycle() {
        if (bitmap != null && resId != 0) bitmap.recycle();
        bitmap = null;
    }
}
