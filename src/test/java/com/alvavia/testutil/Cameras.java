package com.alvavia.testutil;

import android.app.Activity;
import android.hardware.Camera;
import android.support.v4.app.FragmentActivity;

import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.orc.utils.OrcFragment;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/** The device's camera held before a label's QR code. */
public final class Cameras {

    private Cameras() {
    }

    /** A 240 x 240 preview frame (its grey values) of this code's QR code. */
    public static byte[] qrFrame(String code) throws WriterException {
        BitMatrix qr = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 240, 240);
        byte[] frame = new byte[240 * 240];
        for (int i = 0; i < frame.length; i++) frame[i] = (byte) (qr.get(i % 240, i / 240) ? 0 : 255);
        return frame;
    }

    /** The label scanner's camera page (OrcFragment) gets a preview frame of this code from the device's camera. */
    public static void show(Activity scanner, String code) throws WriterException {
        Camera camera = Camera.open();
        Camera.Parameters size = camera.getParameters();
        size.setPreviewSize(240, 240);
        camera.setParameters(size);
        ((OrcFragment) ((FragmentActivity) scanner).getSupportFragmentManager().findFragmentById(R.id.fl_zxing_container)).onPreviewFrame(qrFrame(code), camera);
    }
}
