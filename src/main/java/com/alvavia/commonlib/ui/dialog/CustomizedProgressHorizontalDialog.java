/*
 * Shows a horizontal progress dialog that is built in the constructor through
 * DefaultDialogBuilder, then writes progress, percentage text and title straight into views found
 * inside the builder's content container. The builder inflates the horizontal layout into that
 * container only during create(), so the dialog is created before the views are looked up. The
 * setters work whether or not the dialog is currently showing.
 */
package com.alvavia.commonlib.ui.dialog;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alvavia.commonlib.R;

public class CustomizedProgressHorizontalDialog {

    private Context mContext;

    private ProgressBar progressBar;
    private AlertDialog mDialog;

    private FrameLayout contentContainer;

    private boolean mCancelable = false;
    private TextView tvDialogPercentage;
    private TextView tvTitle;


    public CustomizedProgressHorizontalDialog(Context context, boolean cancelable) {
        mContext = context;
        mCancelable = cancelable;
        init();
    }

    public CustomizedProgressHorizontalDialog(Context context) {
        this(context, false);
    }


    private void init() {
        DefaultDialogBuilder dialogBuilder = new DefaultDialogBuilder(mContext);
        dialogBuilder.setDialogType(DefaultDialogBuilder.DIALOG_TYPE_PROGRESS_HORIZONTAL);
        dialogBuilder.setCancelable(mCancelable);
        // The container is taken before create(), and create() fills this same container with the
        // horizontal-progress layout.
        contentContainer = dialogBuilder.getContentContainer();
        mDialog = dialogBuilder.create();
        initView();
    }

    private void initView() {
        // These ids belong to the horizontal-progress layout, so the lookups find the views only
        // because create() has already inflated it.
        progressBar = contentContainer.findViewById(R.id.dialog_hpb);
        tvDialogPercentage = contentContainer.findViewById(R.id.dialog_hpb_tv_percentage);
        tvTitle = contentContainer.findViewById(R.id.dialog_hpb_title);
    }


    public void show() {
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * 设置百分比
     */
    public void setProgress(int progressPercentage) {
        progressBar.setProgress(progressPercentage);
        // The text is built from the download_percentage format string with the raw value, so
        // setProgress(42) formats 42 no matter what max was given to setProgressMax.
        tvDialogPercentage.setText(String.format(mContext.getString(R.string.download_percentage), progressPercentage));
    }

    public void setProgressMax(int maxProgress) {
        progressBar.setMax(maxProgress);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTitle(int titleResId) {
        // Resolves the resource here so that both overloads end in the same setText call.
        setTitle(mContext.getString(titleResId));
    }

    public boolean isShown() {
        return mDialog != null && mDialog.isShowing();
    }

    public AlertDialog getDialog() {
        return mDialog;
    }
}
