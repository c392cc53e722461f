/*
 * Retrofit endpoints for the text recognition service and for fetching its token. Each call takes
 * a complete address through @Url, so the caller builds the URL. Both recognition calls send the
 * access token in the query string and the Base64 image as a form field.
 */
package com.alvavia.solidwaste.module.orc.model.servers;

import com.alvavia.solidwaste.module.orc.model.entity.OrcRestult;
import com.alvavia.solidwaste.module.orc.model.entity.OrcSolutionRestult;
import com.alvavia.solidwaste.module.orc.model.entity.TokenEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface OrcServer {

    /**
     * 文字识别
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST
    Observable<OrcRestult> generalBasic(@Url String url, @Query("access_token") String token, @Field("image") String imgBase64);

    /**
     * Template-based recognition: the same form as generalBasic plus a templateSign field, with
     * the result parsed into OrcSolutionRestult.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST
    Observable<OrcSolutionRestult> orcSolution(@Url String url, @Query("access_token") String token, @Field("image") String imgBase64, @Field("templateSign") String templateSign);

    /**
     * 获取token
     */
    @GET
    Observable<TokenEntity> getToken(@Url String url);

}
