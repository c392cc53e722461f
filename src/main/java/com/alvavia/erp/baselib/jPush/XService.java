/*
 * Subclasses the JPush common service without adding behavior.
 */
package com.alvavia.erp.baselib.jPush;

import cn.jpush.android.service.JCommonService;

public class XService extends JCommonService {
}
