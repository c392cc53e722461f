package com.alvavia.hardware.print.utils;

import android.content.Context;

import java.io.File;

/**
 * Where the app keeps its own files (the printer's feature icons are copied under image/ there).
 */
public class MediaUtil {

    /**
     * The app's folder on external storage, or its internal files folder when that is not
     * mounted; the path ends with a separator.
     */
    public static String getAppFolder(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) dir = context.getFilesDir();
        return dir.getAbsolutePath() + File.separator;
    }
}
