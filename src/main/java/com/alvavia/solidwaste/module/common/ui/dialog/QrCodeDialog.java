/*
 * Builds an AlertDialog that shows a QR code generated from the given string and lets the user
 * save it as a PNG. The constructor stores the context and calls init, which renders a square
 * bitmap, wires the save action and sets the view. Saving writes the bitmap to Download/qr.png on
 * external storage, replacing any earlier file. It then broadcasts a media scan request so the
 * image is indexed for galleries.
 */
package com.alvavia.solidwaste.module.common.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.hardware.scanCode.lib_zxing.core.CodeUtils;
import com.alvavia.solidwaste.R;

import java.io.File;

/**
 * 显示二维码对话框
 */
public class QrCodeDialog extends AlertDialog.Builder {

    /**
     * Kept so loadToPicFolder can send its broadcast after the builder's constructor returns.
     */
    private Context context;

    public QrCodeDialog(Context context, String qrCodeStr) {
        super(context);
        this.context = context;
        init(qrCodeStr);
    }

    private void init(String qrCodeStr) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_qr_code, null);
        ImageView ivQrCode = view.findViewById(R.id.ivQrCode);
        TextView tvSave = view.findViewById(R.id.tvSave);
        // getDimension returns pixels for the current density, and the cast drops the fraction.
        // The same size is used for width and height, so the image is square.
        int qrCodeSize = (int) getContext().getResources().getDimension(R.dimen.dp_280);
        Bitmap bm = CodeUtils.createImage(qrCodeStr, qrCodeSize, qrCodeSize, null);
        ivQrCode.setImageBitmap(bm);
        tvSave.setOnClickListener(view1 -> {
            String rootDir = Environment.getExternalStorageDirectory().toString() + "/Download/";
            // Because the file name is fixed, each save overwrites the previously saved QR image.
            String path = rootDir + "qr.png";
            LogUtils.i("The save path:" + path);
            try {
                File rootFile = new File(rootDir);
                if (!rootFile.exists()) {
                    rootFile.mkdirs();
                }
                File file = new File(path);
                // An existing file is deleted and recreated, so the save always starts from a new
                // empty file.
                if (!file.exists()) {
                    file.createNewFile();
                } else {
                    file.delete();
                    file.createNewFile();
                }
                // If the save fails, the user sees a toast and the method returns before the scan
                // broadcast, so a failed file is never indexed.
                if (!ImageUtils.save(bm, file, Bitmap.CompressFormat.PNG)) {
                    ToastUtils.showShort("保存失败");
                    return;
                }
                loadToPicFolder(path);
                ToastUtils.showShort("已保存到:" + path);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("保存失败");
            }
        });
        setView(view);
    }

    private void loadToPicFolder(String strFile) {
        File file = new File(strFile);
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);
    }
}
