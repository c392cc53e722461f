package com.alvavia.solidwaste.module.orc.utils;

import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvavia.hardware.scanCode.lib_zxing.core.CodeUtils;
import com.alvavia.solidwaste.R;
import com.google.zxing.DecodeHintType;

import java.util.Hashtable;
import java.util.concurrent.CountDownLatch;

/**
 * Camera page of the label-recognition screen. Inflates the layout given as "layout_id" in its
 * arguments and shows "INTENT_SCANNER_EXPLAIN" as its hint. One preview frame at a time goes to
 * an OrcDecodeHandler on its own looper thread; that handler posts the frame on the EventBus and
 * answers decode_failed, upon which the next frame is taken.
 */
public class OrcFragment extends Fragment implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private CodeUtils.AnalyzeCallback analyzeCallback;
    private TextView tagTextView;
    private Camera camera;
    private OrcDecodeHandler decodeHandler;

    /** Main thread: each decode_failed asks the camera for the next frame. */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == R.id.decode_failed && camera != null) {
                camera.setOneShotPreviewCallback(OrcFragment.this);
            }
        }
    };

    public Handler getHandler() {
        return handler;
    }

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    public void setTagTextView(String text) {
        if (tagTextView != null) {
            tagTextView.setText(text);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getArguments().getInt("layout_id"), container, false);
        ((SurfaceView) view.findViewById(R.id.preview_view)).getHolder().addCallback(this);
        tagTextView = view.findViewById(R.id.tvScanTag);
        setTagTextView(getArguments().getString("INTENT_SCANNER_EXPLAIN"));
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (decodeHandler != null) {
            Message.obtain(decodeHandler, R.id.quit).sendToTarget();
            decodeHandler = null;
        }
    }

    /** Hands the frame to the decode thread, which is started with the first one. */
    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        if (decodeHandler == null) {
            // The decode handler takes the looper of the thread that builds it.
            CountDownLatch ready = new CountDownLatch(1);
            OrcDecodeHandler[] made = new OrcDecodeHandler[1];
            new Thread(() -> {
                Looper.prepare();
                made[0] = new OrcDecodeHandler(this, new Hashtable<DecodeHintType, Object>());
                ready.countDown();
                Looper.loop();
            }, "OrcDecode").start();
            try {
                ready.await();
            } catch (InterruptedException e) {
                return;
            }
            decodeHandler = made[0];
        }
        Camera.Size size = cam.getParameters().getPreviewSize();
        Message.obtain(decodeHandler, R.id.decode, size.width, size.height, data).sendToTarget();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera = Camera.open();
            if (camera == null) return;
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.setOneShotPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            surfaceDestroyed(holder);
            if (analyzeCallback != null) {
                analyzeCallback.onAnalyzeFailed();
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
