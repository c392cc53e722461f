/*
 * Holds feature-permission checks: the public check grants every feature, while a private helper
 * reads the enterprise region code from shared preferences.
 */
package com.alvavia.erp.baselib.permissions;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;

public class FunctionPermissions {
    public static String BATCH_LIFECYCLE = "BATCH_LIFECYCLE";

    /**
     * 根据企业行政区划判断是否check流向
     *
     * @return true 没有配置canton或企业行政区划不以32开头
     */
    private static boolean hasStorageDetatil() {
        String canton = SPUtils.getInstance().getString("cc.alvavia.solidwaste.SP_ENT_CANTON");
        // A missing stored code counts as passing.
        if (StringUtils.isEmpty(canton)) {
            return true;
        }
        return !canton.startsWith("32");
    }


    /**
     * Returns true for any argument, including null.
     */
    public static boolean hasFunctionPermissions(String function) {
        return true;
    }

}
