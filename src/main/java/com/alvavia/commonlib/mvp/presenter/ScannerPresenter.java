/*
 * Requests camera permission for the scanner; when Android reports that a rationale should be
 * shown, it asks the view for an explanation dialog instead of showing the system prompt.
 */
package com.alvavia.commonlib.mvp.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;
import com.alvavia.commonlib.mvp.view.ScannerView;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;

public class ScannerPresenter extends BasePresenter<ScannerView> {

    /**
     * Attaches the view at construction, so mvpView is set before any permission call.
     */
    public ScannerPresenter(ScannerView view) {
        attachView(view);
    }

    public void requestCameraPermission(Activity context) {
        // Runtime permissions exist only above API 22; older devices skip the check entirely.
        if ((Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1)){
            boolean shouldRequest = false;
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // When a rationale is needed, only the explanation dialog is shown, and no system
                // request is made from here.
                shouldRequest = shouldRequest(context);
                if (!shouldRequest) {
                    // Uses request code 1; the activity's permission result callback receives this
                    // code.
                    ActivityCompat.requestPermissions(context,
                            new String[]{Manifest.permission.CAMERA}, 1); // 自动弹框
                }
            }
        }
    }

    private boolean shouldRequest(Activity context) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.CAMERA)) {
            LogUtils.d("shouldRequest: 弹框请求权限");
            mvpView.showPermissionExplainDialog();
            return true;
        } else {
            return false;
        }
    }
}
