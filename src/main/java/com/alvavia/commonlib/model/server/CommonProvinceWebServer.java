/*
 * Retrofit service for logout and two login calls, tagged UrlType type 0 for the base library's
 * network layer. Both login calls send the phone number and password as query parameters on a
 * POST. The login presenter sends RSA-encrypted values to loginRsa.
 */
package com.alvavia.commonlib.model.server;

import com.alvavia.commonlib.model.entity.UserInfoEntity;
import com.alvavia.erp.baselib.net.annotation.UrlType;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.erp.baselib.net.entity.ResponseEntity;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

@UrlType(type = 0)
public interface CommonProvinceWebServer {



    @POST("system/login/logout")
    Observable<BaseResponseEntity> logout();


    @POST("third/sso/loginForApp")
    Observable<ResponseEntity<UserInfoEntity>> login(@Query("phoneNum") String phoneNum, @Query("password") String password);

    /**
     * Same parameters as login but a different path. The presenter encrypts both values before
     * calling it.
     */
    @POST("third/sso/enhanceLoginForApp")
    Observable<ResponseEntity<UserInfoEntity>> loginRsa(@Query("phoneNum") String phoneNum, @Query("password") String password);

}
