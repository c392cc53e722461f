/*
 * Retrofit service for update and version checks, a password change, a region login and a device
 * resource lookup. The two GET methods take their URL from the caller through @Url instead of a
 * fixed path. The POST methods use fixed relative paths.
 */
package com.alvavia.commonlib.model.server;

import com.alvavia.commonlib.model.entity.ChangePassWordRequestEntity;
import com.alvavia.commonlib.model.entity.DeviceNumEntity;
import com.alvavia.commonlib.model.entity.UpdateEntity;
import com.alvavia.commonlib.model.entity.UserInfoEntity;
import com.alvavia.erp.baselib.net.annotation.UrlType;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.erp.baselib.net.entity.ResponseEntity;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

@UrlType
public interface CommonServer {
    /*检测更新*/
    @GET
    Observable<UpdateEntity> checkUpdate(@Url String updateUrl);

    /*服务器当前在线版本信息查询*/
    @GET
    Observable<ResponseBody> getOnlineVersionMag(@Url String onlineVersionUrl);

    @POST("app/login/changePassWord")
    Observable<BaseResponseEntity> changePassWord(@Body ChangePassWordRequestEntity changePassWordRequestEntity);


    /**
     * Same signature as the login in CommonProvinceWebServer but a different path, and the values
     * are sent as given.
     */
    @POST("region/login/loginForApp")
    Observable<ResponseEntity<UserInfoEntity>> login(@Query("phoneNum") String phoneNum, @Query("password") String password);

    /**
     * The certCode query is bound to the parameter named code. jsonParam goes out as a plain
     * string, so the caller must serialize the JSON itself.
     */
    @POST("system/resource/listByDynamicParam")
    Observable<ResponseEntity<DeviceNumEntity>> getDeviceNum(@Query("resVer") int resVer,
                                                               @Query("resCode") String resCode,
                                                               @Query("certCode") String code,
                                                               @Query("jsonParam") String jsonParam);
}
