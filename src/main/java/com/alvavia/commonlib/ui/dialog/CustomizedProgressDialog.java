/*
 * Wraps a progress-type dialog from DefaultDialogBuilder that is built lazily on the first show()
 * and reused for every later call. show() and dismiss() both check the showing state, so repeated
 * calls have no extra effect, and cancelability is fixed when the object is constructed.
 */
package com.alvavia.commonlib.ui.dialog;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.alvavia.commonlib.R;

/**
 * 带加载进度条的dialog
 */
public class CustomizedProgressDialog {

    /**
     * Null until the first show(), which is why dismiss() checks for null before touching it.
     */
    private AlertDialog mDialog;

    private boolean mCancelable = false;
    private Context mContext;

    public CustomizedProgressDialog(Context context, boolean cancelable) {
        mContext = context;
        mCancelable = cancelable;
    }

    public CustomizedProgressDialog(Context context) {
        this(context, false);
    }

    public void show() {
        if (mDialog == null) {
            mDialog = new DefaultDialogBuilder(mContext, R.style.TransparentDialogStyle)
                    .setDialogType(DefaultDialogBuilder.DIALOG_TYPE_PROGRESS)
                    .setCancelable(mCancelable)
                    .create();
        }

        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
