/*
 * Retrofit service for app updates. checkUpdate posts a free-form map as the request body to a
 * fixed relative path, and downloadFile fetches a URL chosen by the caller.
 */
package com.alvavia.commonlib.model.server;

import com.alvavia.commonlib.model.entity.UpdateEilEntity;
import com.alvavia.erp.baselib.net.annotation.UrlType;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

@UrlType
public interface AppUpdateServer {
    @POST("region/weighbridge/api")
    Observable<BaseResponseEntity<UpdateEilEntity>> checkUpdate(@Body Map<String,Object> myRequestEntity);

    /**
     * Streaming stops Retrofit from buffering the whole body, so the caller reads the ResponseBody
     * stream itself.
     */
    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String fileUrl);
}
