/*
 * Grants a feature only when the administrative region code begins with 32 or 35.
 */
package com.alvavia.erp.baselib.permissions;

import com.blankj.utilcode.util.StringUtils;

/**
 * 所属行政区功能权限控制
 */
public class AdministrativeAreaPermissions {
    /**
     * 根据所属行政区校验有无功能权限
     *
     * @param canton 所属行政区
     * @return 行政区以32或35开头时为true
     */
    public static boolean checkCanton(String canton) {
        // A null or empty code fails the check instead of throwing.
        if (StringUtils.isEmpty(canton)) {
            return false;
        }
        return canton.startsWith("32") || canton.startsWith("35");
    }
}
