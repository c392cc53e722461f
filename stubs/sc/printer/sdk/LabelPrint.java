// Stand-in for the printer SDK's label command builder (sc.printer.sdk.LabelPrint): builds the
// CPCL page commands (and TSPL ones for the *TSPL calls) that PrinterInstance sends to the port,
// and turns bitmaps into 1-bit rows (a set bit is a dark dot).
package sc.printer.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import sc.printer.sdk.PrinterConstants.LableFontSize;
import sc.printer.sdk.PrinterConstants.PRotate;
import sc.printer.sdk.utils.Utils;

public class LabelPrint {

    /** A font named by its dot height, at size 0. */
    public static class FontSize {
        private int font = 24;
        private int size = 0;

        public void getFontAndSize(LableFontSize lableFontSize) {
            font = lableFontSize == null ? 24 : Integer.parseInt(lableFontSize.name().substring(5));
            size = 0;
        }

        public int getFont() {
            return font;
        }

        public int getSize() {
            return size;
        }
    }

    private static int degrees(PRotate rotate) {
        return rotate == null ? 0 : Integer.parseInt(rotate.name().substring(7));
    }

    public static String label_set_page(int width, int height, int rotate) {
        return "! 0 200 200 " + height + " 1\r\nPAGE-WIDTH " + width + "\r\n";
    }

    public static String label_put_lines(int lineWidth, int x0, int y0, int x1, int y1, boolean isDithering) {
        return "LINE " + x0 + " " + y0 + " " + x1 + " " + y1 + " " + lineWidth + "\r\n";
    }

    public static String label_put_box(int lineWidth, int x0, int y0, int x1, int y1) {
        return "BOX " + x0 + " " + y0 + " " + x1 + " " + y1 + " " + lineWidth + "\r\n";
    }

    public static String label_put_text(int x, int y, String text, int font, int size, PRotate rotate,
            int magX, int alignment, int magY) {
        int d = degrees(rotate);
        String mag = magX > 0 || magY > 0 ? "SETMAG " + magX + " " + magY + "\r\n" : "";
        return mag + "TEXT" + (d == 0 ? "" : d) + " " + font + " " + size + " " + x + " " + y + " " + text + "\r\n";
    }

    public static String label_put_barcode(int x, int y, String data, String type, int rotate, int height,
            int ratio) {
        return (rotate == 0 ? "BARCODE " : "VBARCODE ") + type + " 1 " + ratio + " " + height + " " + x + " " + y
                + " " + data + "\r\n";
    }

    public static String label_print(PRotate rotate, int feed) {
        return "FORM\r\nPRINT\r\n";
    }

    /** Rows of widthBytes bytes, height rows; dots past the bitmap stay blank. */
    public static byte[] bitmap2PrinterBytes(Bitmap bmp, int widthBytes, int height, int mode) {
        byte[] data = new byte[widthBytes * height];
        for (int y = 0; y < height && y < bmp.getHeight(); y++) {
            for (int x = 0; x < widthBytes * 8 && x < bmp.getWidth(); x++) {
                int p = bmp.getPixel(x, y);
                int grey = (Color.red(p) * 30 + Color.green(p) * 59 + Color.blue(p) * 11) / 100;
                if (Color.alpha(p) > 127 && grey < 128) data[y * widthBytes + x / 8] |= (byte) (0x80 >> (x % 8));
            }
        }
        return data;
    }

    public static byte[] bmp2bytes(Bitmap bmp) {
        return bitmap2PrinterBytes(bmp, (bmp.getWidth() + 7) / 8, bmp.getHeight(), 0);
    }

    public static String bmp2str(Bitmap bmp) {
        byte[] b = bmp2bytes(bmp);
        return Utils.bytesToHexString(b, b.length) + "\r\n";
    }

    public static byte[] readFromRaw(Context context, InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    public static String label_set_pageTSPL(int width, int height) {
        return "SIZE " + width + " dot," + height + " dot\r\nCLS\r\n";
    }

    public static String label_put_linesTSPL(int x, int y, int width, int height) {
        return "BAR " + x + "," + y + "," + width + "," + height + "\r\n";
    }

    public static String label_put_boxTSPL(int lineWidth, int x0, int y0, int x1, int y1) {
        return "BOX " + x0 + "," + y0 + "," + x1 + "," + y1 + "," + lineWidth + "\r\n";
    }

    public static String label_put_textTSPL(int x, int y, boolean reverse, int magX, int magY, PRotate rotate,
            String text) {
        String t = "TEXT " + x + "," + y + ",\"TSS24.BF2\"," + degrees(rotate) + "," + magX + "," + magY + ",\""
                + text + "\"\r\n";
        return reverse ? t + "REVERSE " + x + "," + y + "," + text.length() * 24 * magX + "," + 24 * magY + "\r\n" : t;
    }

    public static String label_put_drawBarcodeTSPL(int x, int y, String type, int height, int readable, int rotate,
            int narrow, int wide, String text) {
        return "BARCODE " + x + "," + y + ",\"" + type + "\"," + height + "," + readable + "," + rotate + ","
                + narrow + "," + wide + ",\"" + text + "\"\r\n";
    }

    public static String label_put_drawQrcodeTSPL(int x, int y, String ecc, int cell, int rotate, String text) {
        return "QRCODE " + x + "," + y + "," + ecc + "," + cell + ",A," + rotate + ",\"" + text + "\"\r\n";
    }

    public static String label_put_drawDataMatrixTSPL(int x, int y, int width, int height, String text) {
        return "DMATRIX " + x + "," + y + "," + width + "," + height + ",\"" + text + "\"\r\n";
    }

    public static String label_put_drawGraphicTSPL(int x, int y, int widthBytes, int height, int mode) {
        return "BITMAP " + x + "," + y + "," + widthBytes + "," + height + "," + mode + ",";
    }

    public static String label_printTSPL(int sets, int copies) {
        return "PRINT " + sets + "," + copies + "\r\n";
    }
}
