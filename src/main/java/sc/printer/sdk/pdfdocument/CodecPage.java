/*
 * Describes one decoded page: its size, rendering a region to a Bitmap, waiting on or checking
 * decoding, and releasing it.
 */
package sc.printer.sdk.pdfdocument;

import android.graphics.Bitmap;
import android.graphics.RectF;

public interface CodecPage {

    //获取宽
    public int getWidth();

    //获取高
    public int getHeight();

    //返回生成的bitmap
    //参数中的宽高是获取到的宽高需要和以上getwidth,height一样 截取是左上,右下百分比 坐标从左上计算
    Bitmap renderBitmap(int width, int height, RectF pageSliceBounds);

    void waitForDecode();

    boolean isDecoding();

    //回收page
    void recycle();
}
