/*
 * Turns raw camera preview bytes into zxing luminance sources through one shared instance.
 * Decoding reads rows and the matrix from a PlanarYUVLuminanceSource that covers the full frame,
 * and the same bytes can also be rendered back as a grey bitmap.
 */
package com.alvavia.hardware.scanCode.lib_zxing.camera;

import android.graphics.Bitmap;

import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;

/**
 * Turns the camera's preview frames (YUV, luminance plane first) into sources zxing can decode.
 */
public class CameraManager {

    private static final CameraManager INSTANCE = new CameraManager();

    public static CameraManager get() {
        return INSTANCE;
    }

    /** The whole frame as a luminance source. */
    public FrameSource buildLuminanceSource(byte[] data, int width, int height) {
        return new FrameSource(data, width, height);
    }

    public static final class FrameSource extends LuminanceSource {
        private final PlanarYUVLuminanceSource yuv;

        FrameSource(byte[] data, int width, int height) {
            super(width, height);
            // The crop is the whole frame from offset 0,0 with no mirroring; data must hold at
            // least width*height bytes, or the zxing constructor throws.
            yuv = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        }

        @Override
        public byte[] getRow(int y, byte[] row) {
            return yuv.getRow(y, row);
        }

        @Override
        public byte[] getMatrix() {
            return yuv.getMatrix();
        }

        /** The frame in grey, one pixel per luminance value. */
        public Bitmap renderCroppedGreyscaleBitmap() {
            byte[] lum = getMatrix();
            int[] pixels = new int[lum.length];
            for (int i = 0; i < lum.length; i++) {
                // & 0xff lifts the signed byte into 0..255 (byte -128 becomes 128); multiplying by
                // 0x00010101 then copies it into red, green and blue, so 128 gives 0xff808080.
                int grey = lum[i] & 0xff;
                pixels[i] = 0xff000000 | grey * 0x00010101;
            }
            return Bitmap.createBitmap(pixels, getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        }
    }
}
