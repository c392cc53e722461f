// Stand-in for the Speedata UHF reader SDK (com.speedata.libuhf.utils.ErrorStatus): the text for a reader status code.
package com.speedata.libuhf.utils;

import android.content.Context;

public class ErrorStatus {
    public static String getErrorStatus(Context context, int status) {
        switch (status) {
            case 0: return "成功";
            case 1: return "设备未打开";
            case 2: return "盘点超时";
            case 3: return "未读到标签";
            default: return "UHF 错误 " + status;
        }
    }
}
