/*
 * A status badge for transfer manifests. setManifestStatus maps a manifest status code to a color
 * and a Chinese label, then lets a sync status override both. The result is applied as the text
 * color and text, with a white border.
 */
package com.alvavia.solidwaste.module.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ruffian.library.RTextView;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.constant.ColorsConstants;

public class TransferManifestStateLabel extends RTextView {

    private Context ctx;
    private String manifestStatus;
    public TransferManifestStateLabel(Context context) {
        super(context);
        ctx = context;
    }

    public TransferManifestStateLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
        ctx = context;
    }

    /**
     * 设置状态标签颜色以及文字
     * @param status 状态
     * @param syncStatus 同步状态
     */
    public void setManifestStatus(String status,String syncStatus){
        int color = ctx.getResources().getColor(R.color.color_manifest_status_wait_confirm);
        String state = "";
        manifestStatus = status;
        if(manifestStatus.equals("WAIT_CONFIRM")){
            color = ColorsConstants.PIE_CHAR_COLORS[1];
            state = "待经营确认";
        }else if(manifestStatus.equals("WAIT_ARRIVE")){
            // WAIT_ARRIVE and WAIT_OUT share palette index 2 and differ only in their label.
            color = ColorsConstants.PIE_CHAR_COLORS[2];
            state = "待运输到厂";
        }else if(manifestStatus.equals("WAIT_OUT")){
            color = ColorsConstants.PIE_CHAR_COLORS[2];
            state = "待运输出厂";
        }else if(manifestStatus.equals("WAIT_SIGN")){
            color = ColorsConstants.PIE_CHAR_COLORS[3];
            state = "待经营签收";
        }else if(manifestStatus.equals("WAIT_CONSULT")){
            color = ColorsConstants.PIE_CHAR_COLORS[4];
            state = "待产废协商";
        }else if(manifestStatus.equals("CONSULT_AGREE")){
            color = ColorsConstants.PIE_CHAR_COLORS[5];
            state = "协商同意待签收";
        }else if(manifestStatus.equals("SIGNED")){
            color = ColorsConstants.PIE_CHAR_COLORS[0];
            state = "已签收";
        }else if(manifestStatus.equals("CANCEL")){
            color = ctx.getResources().getColor(R.color.color_manifest_status_cancel);
            state = "已作废";
        }
        // Checked after the status branch, so sync "0" (syncing) or "2" (creation failed) replaces
        // any status color and label. For example, SIGNED with sync "2" shows "创建失败".
        if("0".equals(syncStatus)) {
            color = ctx.getResources().getColor(R.color.color_manifest_status_signed);
            state = "同步中";
        }else if("2".equals(syncStatus)){
            color = ctx.getResources().getColor(R.color.color_manifest_status_wait_consult);
            state = "创建失败";
        }
        this.setBorderColorNormal(ctx.getResources().getColor(R.color.colorWhite));
        this.setTextColor(color);
        this.setText(state);
    }
}
