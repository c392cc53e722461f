/*
 * Maps business codes to display text: enterprise type codes to fixed Chinese labels, and manifest
 * status codes to strings from the app resources. Both switch on a String, so a null code throws
 * NullPointerException.
 */
package com.alvavia.commonlib.utils;

import com.alvavia.commonlib.R;
import com.alvavia.erp.baselib.MyApp;

public class Type2NameUtils {
    public static String entTypeCode2Name(String typeStr) {
        switch (typeStr) {
            case "QYSX_CF":
                return "产废企业";
            case "QYSX_CZ":
                return "经营企业";
            case "QYSX_YS":
                return "运输企业";
            case "QYSX_HBJ":
                return "环保局";
            default:
                // Any unknown enterprise type code gives "-" rather than null.
                return "-";
        }
    }

    public static String code2BusiStatus(String code) {
        String ret = "";
        switch (code) {
            case "WAIT_CONFIRM":
                // Status text is read through MyApp.getInstance(), so the application instance
                // must exist before this is called; a code that matches no case leaves ret as "".
                ret = MyApp.getInstance().getString(R.string.manifest_status_wait_confirm);
                break;
            case "WAIT_OUT":
                ret = MyApp.getInstance().getString(R.string.manifest_status_wait_out);
                break;
            case "WAIT_SIGN":
                ret = MyApp.getInstance().getString(R.string.manifest_status_wait_sign);
                break;
            case "SIGNED":
                ret = MyApp.getInstance().getString(R.string.manifest_status_signed);
                break;
            case "0":
                ret = MyApp.getInstance().getString(R.string.manifest_status_invalid);
                break;
            case "9":
                ret = MyApp.getInstance().getString(R.string.manifest_status_finish);
                break;
            case "1":
                ret = MyApp.getInstance().getString(R.string.manifest_status_valid);
                break;
            case "WAIT_CONSULT":
                ret = MyApp.getInstance().getString(R.string.manifest_status_wait_consult);
                break;
            case "CONSULT_AGREE":
                ret = MyApp.getInstance().getString(R.string.manifest_status_consult_agree);
                break;
            case "CANCEL":
                ret = MyApp.getInstance().getString(R.string.manifest_status_cancel);
                break;
        }

        return ret ;
    }
}
