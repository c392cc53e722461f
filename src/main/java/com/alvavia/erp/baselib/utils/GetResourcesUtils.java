/*
 * Looks up resource ids by name at runtime through Resources.getIdentifier, scoped to the
 * context's own package, with each method differing only in the resource type string it passes.
 */
package com.alvavia.erp.baselib.utils;

import android.content.Context;

/**
 * 获取资源ID
 */
public class GetResourcesUtils {
    /**
     * getIdentifier returns 0 when no resource of that name and type exists, so callers must check
     * for 0 before using the id; the name is the bare entry name, e.g. "tv_state" resolves to the
     * same value as R.id.tv_state.
     */
    public static int getId(Context context, String idName) {
        return context.getResources().getIdentifier(idName, "id", context.getPackageName());
    }

    public static int getStringId(Context context, String stringName) {
        return context.getResources().getIdentifier(stringName, "string", context.getPackageName());
    }

    /**
     * Searches the drawable type, so an image kept under mipmap is not found here and needs
     * getMipmapId.
     */
    public static int getDrableId(Context context, String idName) {
        return context.getResources().getIdentifier(idName, "drawable", context.getPackageName());
    }

    public static int getMipmapId(Context context, String idName) {
        return context.getResources().getIdentifier(idName, "mipmap", context.getPackageName());
    }

    public static int getLayoutId(Context context, String idName){
        return context.getResources().getIdentifier(idName,"layout",context.getPackageName());
    }

    /**
     * A style looked up this way gives the same id as the matching R.style constant.
     */
    public static int getStyleId(Context context, String idName) {
        return context.getResources().getIdentifier(idName, "style", context.getPackageName());
    }

    public static int getColorId(Context context, String idName) {
        return context.getResources().getIdentifier(idName, "color", context.getPackageName());
    }

    public static int getDimenId(Context context, String idName) {
        return context.getResources().getIdentifier(idName, "dimen", context.getPackageName());
    }

    public static int getAnimId(Context context, String idName) {
        return context.getResources().getIdentifier(idName, "anim", context.getPackageName());
    }

    public static int getMenuId(Context context, String idName) {
        return context.getResources().getIdentifier(idName, "menu", context.getPackageName());
    }
}
