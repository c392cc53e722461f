/*
 * Dialog in the CustomDialog style that shows a fixed title, a message and a remark field. Both
 * buttons dismiss it, and only the right one passes the trimmed remark to the listener set by
 * setInnerClickEvent.
 */
package com.alvavia.solidwaste.module.common.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.moduleWeb.transForm.service.InnerClickInterface;

/**
 * 到厂确认: asks for an optional remark; confirming closes the dialog and hands the remark to the
 * listener, cancelling only closes it.
 */
public class OutFactoryConfirmDialog extends Dialog implements View.OnClickListener {
    private InnerClickInterface innerClickInterface;
    private EditText etRemark;

    public OutFactoryConfirmDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_remark);
        // Only outside touches are blocked; the back key can still cancel it, since a Dialog is
        // cancelable by default.
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.tv_title)).setText("到厂确认");
        ((TextView) findViewById(R.id.tv_msg)).setText("确认运输到厂吗？");
        etRemark = findViewById(R.id.et_remark);
        findViewById(R.id.btn_right).setOnClickListener(this);
        findViewById(R.id.btn_left).setOnClickListener(this);
    }

    /**
     * Returns this for chaining; with no listener set, confirming just closes the dialog.
     */
    public OutFactoryConfirmDialog setInnerClickEvent(InnerClickInterface clickEvent) {
        innerClickInterface = clickEvent;
        return this;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() == R.id.btn_right && innerClickInterface != null) {
            // The remark is an empty string when nothing was typed; it is never null.
            innerClickInterface.InnerClickListener(etRemark.getText().toString().trim());
        }
    }
}
