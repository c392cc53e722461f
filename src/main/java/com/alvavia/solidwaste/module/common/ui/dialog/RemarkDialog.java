/*
 * A dialog with a title, a message, a remark field and one or two buttons. Callers set the title,
 * message and button texts before the first show, because onCreate copies these fields into the
 * views. Clicks go to the caller's listeners, and nothing in this class dismisses the dialog.
 * getRemarkStr returns the trimmed remark text.
 */
package com.alvavia.solidwaste.module.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alvavia.solidwaste.R;

public class RemarkDialog extends Dialog implements View.OnClickListener {

    private     Context  ctx;
    private     TextView tvTitle;
    private     TextView tvMsg;
    private     Button   btnRight;
    private     Button   btnLeft;
    private     EditText etRemark;
    private     String   title;
    private     String   msg;
    private     String   btnLeftText;
    private     String   btnRightText;
    private onRightClickListener rightOnclickListener;

    private onLeftClickListener onLeftClickListener;

    /**
     * Uses the CustomDialogInActivity style, and keeps ctx so initData can load a drawable.
     */
    public RemarkDialog(Context ctx) {
        super(ctx, R.style.CustomDialogInActivity);
        this.ctx = ctx;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_remark);
        // Touching outside the dialog does not close it, so the user has to choose a button.
        setCanceledOnTouchOutside(false);
        // The views must be found before initData writes to them, and the listeners are attached
        // only after that.
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvMsg = findViewById(R.id.tv_msg);
        btnRight = findViewById(R.id.btn_right);
        btnLeft = findViewById(R.id.btn_left);
        etRemark = findViewById(R.id.et_remark);
    }

    private void initData() {
        if (title != null) {
            tvTitle.setText(title);
        }
        if (msg != null) {
            tvMsg.setText(msg);
        }
        // When no left text is set, the left button is hidden and the right button gets the
        // double-corners background, so a single button is shown.
        if (btnLeftText != null) {
            btnLeft.setText(btnLeftText);
        } else {
            btnLeft.setVisibility(View.GONE);
            btnRight.setBackground(ctx.getResources().getDrawable(R.drawable.btn_dialog_confirm_double_corners_selector));
        }
        if (btnRightText != null) {
            btnRight.setText(btnRightText);
        }
    }

    private void initEvent() {
        btnRight.setOnClickListener(this);
        btnLeft.setOnClickListener(this);
    }

    /**
     * 设置取消按钮的显示内容和监听
     *
     * @param str
     * @param onLeftClickListener
     */
    public void setLeftOnclickListener(String str, onLeftClickListener onLeftClickListener) {
        // A null str keeps the earlier text, but the listener is always replaced, even by null.
        if (str != null) {
            btnLeftText = str;
        }
        this.onLeftClickListener = onLeftClickListener;
    }

    /**
     * 设置确定按钮的显示内容和监听
     *
     * @param str
     * @param onRightClickListener
     */
    public void setRightOnclickListener(String str, onRightClickListener onRightClickListener) {
        // Works like the left setter: a null str keeps the current label, and the listener is
        // always replaced.
        if (str != null) {
            btnRightText = str;
        }
        this.rightOnclickListener = onRightClickListener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * etRemark is assigned only in onCreate, so calling this before the dialog is first shown
     * throws a NullPointerException.
     */
    public String getRemarkStr() {
        String s = etRemark.getText().toString().trim();
        return s;
    }

    public interface onLeftClickListener {
        void onLeftClick();
    }

    public interface onRightClickListener {
        void onRightClick();
    }

    @Override
    public void onClick(View v) {
        // If a button has no listener set, its click does nothing.
        switch (v.getId()) {
            case R.id.btn_right:
                if (rightOnclickListener != null) {
                    rightOnclickListener.onRightClick();
                }
                break;
            case R.id.btn_left:
                if (onLeftClickListener != null) {
                    onLeftClickListener.onLeftClick();
                }
                break;
        }
    }
}
