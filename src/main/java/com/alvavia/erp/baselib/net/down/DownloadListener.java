package com.alvavia.erp.baselib.net.down;

/**
 * 类描述：下载监听器，主要监听下载的进度信息
 */

public interface DownloadListener {
    /**
     * 请求中
     */
    void onProgress(int progress);
}
