/*
 * Runs on the looper of the thread that handles decoding. Each decode message carries a YUV
 * preview frame in obj, with its width in arg1 and its height in arg2. The frame is rotated and
 * posted on EventBus as OrcSrcData, which OrcAndScannerActivity handles. The fragment's handler is
 * then sent decode_failed. A frame that arrives within 600 ms of the last decode is answered the
 * same way without work, which limits processing to about one frame per 600 ms. A quit message
 * stops the looper.
 */
package com.alvavia.solidwaste.module.orc.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.orc.model.entity.OrcSrcData;

import java.util.Hashtable;

import org.greenrobot.eventbus.EventBus;

/**
 * 类介绍： 这个handler 进行解码处理
 */
final class OrcDecodeHandler extends Handler {
    private final OrcFragment fragment;
    private final MultiFormatReader multiFormatReader;
    /**
     * Starts at -1, so the first frame always passes the 600 ms check.
     */
    private long lastDecodeTime = -1;
    private static final String TAG = OrcDecodeHandler.class.getSimpleName();

    OrcDecodeHandler(OrcFragment fragment, Hashtable<DecodeHintType, Object> hints) {
        multiFormatReader = new MultiFormatReader();
        multiFormatReader.setHints(hints);
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.decode) {
            // 检测最后一次发送消息时间，如果低于阀值则返回clear状态，会加快识别速度
            if (System.currentTimeMillis() - lastDecodeTime < 600) {
                // A skipped frame gets the same decode_failed reply that a processed one gets.
                Message inessage = Message.obtain(fragment.getHandler(), R.id.decode_failed);
                inessage.sendToTarget();
                return;
            }
            lastDecodeTime = System.currentTimeMillis();
            decode((byte[]) message.obj, message.arg1, message.arg2);
        } else if (message.what == R.id.quit) {
            Looper.myLooper().quit();
        }
    }

    /**
     * Rotates the preview frame by 90 degrees, posts it on the EventBus and asks for the next frame.
     *
     * @param data   The YUV preview frame.
     * @param width  The width of the preview frame.
     * @param height The height of the preview frame.
     */
    private void decode(byte[] data, int width, int height) {
        long start = System.currentTimeMillis();
        // Rotates 90 degrees clockwise: source pixel (x, y) goes to row x, column height-1-y of an
        // image that is height wide. For a 4x2 frame, (0,0) lands at 0*2+2-0-1 = 1 and (3,1) at
        // 3*2+2-1-1 = 6. Only the first width*height bytes, the luminance plane, are copied; the
        // rest of the copy stays zero.
        byte[] rotatedData = new byte[data.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++)
                rotatedData[x * height + height - y - 1] = data[x + y * width];
        }
        // The dimensions are passed swapped relative to the input frame, to match the rotated
        // image.
        OrcSrcData result = new OrcSrcData(height, width, rotatedData);
        EventBus.getDefault().post(result);
        Message inessage = Message.obtain(fragment.getHandler(), R.id.decode_failed);
        inessage.sendToTarget();
    }
}
