package com.alvavia.commonlib.utils;

import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

public class OpenFileUtils {

    /**
     * An intent that lets another app view the file, typed by the file's extension. The file is
     * handed on through utilcode's file provider with read permission (a content URI from Android
     * 7 on, which refuses file URIs in intents).
     */
    public static Intent openFileNew(String filePath) {
        File file = new File(filePath);
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(UriUtils.file2Uri(file), type == null ? "*/*" : type);
        return intent;
    }
}
