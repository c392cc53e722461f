// Stand-in for the ZBar native decoder (com.dtr.zbar.build.ZBarDecoder): decodes a greyscale
// (luminance) frame with zxing core instead of the native library.
package com.dtr.zbar.build;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

public class ZBarDecoder {
    /** The text of the code found in the frame's first width*height luminance bytes, or null. */
    public String decodeRaw(byte[] data, int width, int height) {
        if (data == null || width <= 0 || height <= 0 || data.length < width * height) return null;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false))), hints).getText();
        } catch (ReaderException e) {
            return null;
        }
    }
}
