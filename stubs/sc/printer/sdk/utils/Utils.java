// Stand-in for the printer SDK's helpers (sc.printer.sdk.utils.Utils): ESC/POS raster images
// (GS v 0, one bit per dot; no compression, dithering or grey levels), label text broken into
// lines that fit a box, hex dumps and a byte dump to a file.
package sc.printer.sdk.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import sc.printer.sdk.LabelPrint;
import sc.printer.sdk.PrinterConstants.LableFontSize;
import sc.printer.sdk.PrinterConstants.PAlign;

public class Utils {

    private static byte[] raster(Bitmap bmp, PAlign align, int limitWidth) {
        if (limitWidth > 0 && bmp.getWidth() > limitWidth) {
            bmp = Bitmap.createScaledBitmap(bmp, limitWidth, bmp.getHeight() * limitWidth / bmp.getWidth(), true);
        }
        int wb = (bmp.getWidth() + 7) / 8, h = bmp.getHeight();
        byte[] rows = LabelPrint.bitmap2PrinterBytes(bmp, wb, h, 0);
        byte[] out = new byte[11 + rows.length];
        byte[] head = {0x1B, 0x61, (byte) (align == PAlign.CENTER ? 1 : align == PAlign.END ? 2 : 0),
                0x1D, 0x76, 0x30, 0, (byte) wb, (byte) (wb >> 8), (byte) h, (byte) (h >> 8)};
        System.arraycopy(head, 0, out, 0, 11);
        System.arraycopy(rows, 0, out, 11, rows.length);
        return out;
    }

    public static byte[] compressBitmap2PrinterBytes(Bitmap bmp, PAlign align, int gray) {
        return raster(bmp, align, 0);
    }

    public static byte[] bitmap2PrinterBytes(Bitmap bmp, PAlign align, int gray) {
        return raster(bmp, align, 0);
    }

    public static byte[] originalBmpToPrintByte(Bitmap bmp, PAlign align, int limitWidth, int printType) {
        return raster(bmp, align, limitWidth);
    }

    public static byte[] convertGreyImg(Bitmap bmp, PAlign align, int limitWidth, boolean alg) {
        return raster(bmp, align, limitWidth);
    }

    public static byte[] bitmap2PrinterBytes_stylus(Bitmap bmp, int density, int gray) {
        return raster(bmp, PAlign.START, 0);
    }

    /** Line i of the text: {width in dots, text}; at least one line, at most as many as fit the height. */
    private static Map<Integer, String[]> lines(String text, int width, int height, int dots) {
        Map<Integer, String[]> lines = new LinkedHashMap<>();
        int max = Math.max(1, height / dots), w = 0;
        StringBuilder line = new StringBuilder();
        for (int i = 0; i <= text.length() && lines.size() < max; i++) {
            char c = i < text.length() ? text.charAt(i) : '\n';
            int cw = c < 0x80 ? dots / 2 : dots;
            if (c == '\n' || (w + cw > width && line.length() > 0)) {
                lines.put(lines.size(), new String[]{String.valueOf(w), line.toString()});
                line.setLength(0);
                w = 0;
            }
            if (c != '\n') {
                line.append(c);
                w += cw;
            }
        }
        return lines;
    }

    public static Map<Integer, String[]> dealContent(String text, int width, int height, LableFontSize size) {
        return lines(text, width, height, size == null ? 24 : Integer.parseInt(size.name().substring(5)));
    }

    public static Map<Integer, String[]> dealContentTL(String text, int width, int height, int magX) {
        return lines(text, width, height, 24 * magX);
    }

    public static String bytesToHexString(byte[] b, int length) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < length; i++) s.append(String.format("%02X", b[i] & 0xFF));
        return s.toString();
    }

    public static void write2File(byte[] data, String path, String name, boolean append) {
        try (FileOutputStream out = new FileOutputStream(new File(path, name), append)) {
            out.write(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
