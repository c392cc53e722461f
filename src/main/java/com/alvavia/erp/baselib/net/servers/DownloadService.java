/*
 * Declares a Retrofit call that fetches a file from a full URL and streams its body unbuffered as
 * an Observable.
 */
package com.alvavia.erp.baselib.net.servers;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 文件下载接口
 */
public interface DownloadService {
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String fileUrl);
}
