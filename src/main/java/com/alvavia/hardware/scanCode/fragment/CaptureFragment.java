/*
 * Camera code scanner in a fragment. The layout's SurfaceView registers this class as its surface
 * callback, so surfaceCreated opens the camera and starts a preview whose frames go to
 * onPreviewFrame, and surfaceDestroyed stops and releases it. Each frame becomes a CameraManager
 * luminance source and is tried by one shared zxing reader. The first successful decode sets done
 * and is reported once.
 */
package com.alvavia.hardware.scanCode.fragment;

import android.hardware.Camera;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.alvavia.hardware.R;
import com.alvavia.hardware.scanCode.lib_zxing.camera.CameraManager;
import com.alvavia.hardware.scanCode.lib_zxing.core.CodeUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

/**
 * Camera scanner: shows the device camera's preview and decodes its frames with zxing; the first
 * code read goes to the callback. Without a camera the preview stays empty.
 */
public class CaptureFragment extends BaseSacnCodeFragment implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private CodeUtils.AnalyzeCallback analyzeCallback;
    private final MultiFormatReader reader = new MultiFormatReader();
    private Camera camera;
    /**
     * Set after the first read and never cleared in this class, so one instance reports at most
     * one code.
     */
    private boolean done;

    @Override
    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_all_round_scanner, container, false);
        ((SurfaceView) v.findViewById(R.id.preview_view)).getHolder().addCallback(this);
        return v;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera = Camera.open();
            // Camera.open() returns null when the device has no back-facing camera; no frames then
            // arrive.
            if (camera == null) return;
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            // Releasing here stops a half-set-up camera from staying held when, for example,
            // setPreviewDisplay throws.
            surfaceDestroyed(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        // With no callback yet, frames are dropped without setting done, so a callback set later
        // still gets the next code.
        if (done || analyzeCallback == null) return;
        Camera.Size size = cam.getParameters().getPreviewSize();
        Result result;
        try {
            result = reader.decode(new BinaryBitmap(new HybridBinarizer(
                    CameraManager.get().buildLuminanceSource(data, size.width, size.height))));
        } catch (ReaderException e) {
            return; // no code in this frame: wait for the next
        } finally {
            // Runs on success and on failure alike, so each frame is decoded without state left
            // over from the one before.
            reader.reset();
        }
        done = true;
        // No bitmap of the frame is built, so the callback's first argument is always null.
        analyzeCallback.onAnalyzeSuccess(null, result.getText());
    }
}
