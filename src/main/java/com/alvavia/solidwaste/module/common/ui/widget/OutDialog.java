/*
 * Modal dialog showing a driver and a vehicle, closed by a delete image or by sliding a toggle
 * open. The fluent setters only store values. show() writes them into the text views every time
 * the dialog appears, so they must be set before show() to be displayed. Sliding open dismisses
 * the dialog first and then calls the optional InnerClickInterface with an empty string.
 */
package com.alvavia.solidwaste.module.common.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.onlyloveyd.slidetoggleview.SlideToggleView;

import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.moduleWeb.transForm.service.InnerClickInterface;

public class OutDialog extends Dialog {
    private InnerClickInterface innerClickInterface;
    private SlideToggleView slideToggleView;

    public OutDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    private TextView driverTv, carNumTv;

    private ImageView delImg;
    private String driverName;
    private String carNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_out);
        // Touching outside does not close it, which leaves the delete image and the slide as the
        // on-screen ways out.
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    @Override
    public void show() {
        // super.show() must come first, because on the first show it runs onCreate, and that fills
        // the view fields refreshView needs. Without it they would still be null.
        super.show();
        refreshView();
    }

    private void initView() {
        driverTv = findViewById(R.id.driverTv);
        carNumTv = findViewById(R.id.carNumTv);
        slideToggleView = findViewById(R.id.slideToggleView);
        delImg = findViewById(R.id.delImg);
    }

    /**
     * Returns this so calls can be chained, for example new
     * OutDialog(ctx).setDriver(a).setCarNum(b).show().
     */
    public OutDialog setDriver(String driver) {
        driverName = driver;
        return this;
    }

    public OutDialog setCarNum(String carNum) {
        this.carNum = carNum;
        return this;
    }

    public OutDialog setInnerClickEvent(InnerClickInterface clickEvent) {
        innerClickInterface = clickEvent;
        return this;
    }

    private void initEvent() {
        delImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        slideToggleView.setSlideToggleListener(new SlideToggleView.SlideToggleListener() {
            @Override
            public void onBlockPositionChanged(SlideToggleView slideToggleView, int i, int i1, int i2) {

            }

            @Override
            public void onSlideOpen(SlideToggleView slideToggleView) {
                // The dialog closes even when no callback is set; the null check only skips the
                // notification.
                dismiss();
                if (innerClickInterface == null){
                    return;
                }
                innerClickInterface.InnerClickListener("");
            }
        });
    }


    private void refreshView() {
        // String concatenation turns an unset name or number into the text "null" after the label.
        driverTv.setText("驾驶员：" + driverName);
        carNumTv.setText("车辆：" + carNum);
    }
}
