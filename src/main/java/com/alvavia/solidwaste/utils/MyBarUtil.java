/*
 * Sets a view's layout height to the status bar height in pixels, so the view fills exactly that
 * space.
 */
package com.alvavia.solidwaste.utils;

import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.BarUtils;

public class MyBarUtil {
    /**
     * 设置状态栏
     */
    public static void setStatusBarHeight(View view){

        int statusBarHeight = BarUtils.getStatusBarHeight();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = statusBarHeight;
        view.setLayoutParams(lp);
    }
}
