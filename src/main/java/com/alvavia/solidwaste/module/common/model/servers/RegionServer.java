/*
 * Declares the Retrofit endpoints for collect records, packages, weighing data and prepared
 * labels. Each method returns an RxJava Observable that performs its POST when subscribed. The
 * lookups share one dynamic listing endpoint. They take a resource version, a resource code, a
 * certificate code and a JSON condition as URL query parameters. The writes send either a map or
 * an entity as the request body, except saveCollect, which flattens its map into query parameters.
 * Callers must pick a callback that matches the declared wrapper type, as the presenters do with
 * EmptyCallback for ResponseEntity and BaseEmptyCallback for BaseResponseEntity.
 */
package com.alvavia.solidwaste.module.common.model.servers;

import com.alvavia.erp.baselib.net.annotation.UrlType;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.erp.baselib.net.entity.RegionResponseEntity;
import com.alvavia.erp.baselib.net.entity.ResponseEntity;
import com.alvavia.hardware.print.entity.ComPackage;
import com.alvavia.solidwaste.module.common.model.entitys.Collect;
import com.alvavia.solidwaste.module.common.model.entitys.CollectPackage;
import com.alvavia.solidwaste.module.common.model.entitys.WeightInfoEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The four listing methods differ only in their response type, so the resource code the caller
 * passes decides what the server returns. The three weighbridge methods post to the same path, so
 * only the body map tells those operations apart.
 */
@UrlType(type = 1)
public interface RegionServer {

    /**
     * 保存收集记录
     */
    @POST("collect/save")
    Observable<ResponseEntity<Collect>> saveCollect(@QueryMap Map<String, Object> collect);

    /**
     * 上传收集记录
     */
    @POST("collect/upload")
    Observable<ResponseEntity<Boolean>> uploadCollect(@Body Collect collect);


    /**
     * 查询包装信息
     *
     * @param resVer    版本号
     * @param resCode   编码
     * @param certCode  认证码
     * @param condition 请求数据条件，json格式
     */

    @POST("system/resource/listByDynamicParam")
    Observable<ResponseEntity<ComPackage>> getPackage(@Query("resVer") int resVer
            , @Query("resCode") String resCode
            , @Query("certCode") String certCode
            , @Query("jsonParam") String condition);


    /**
     * 包装信息保存接口
     */
    @POST("region/weighbridge/api/")
    Observable<BaseResponseEntity<CollectPackage>> savePackage(@Body Map<String, Object> params);


    /**
     * 查询收集记录
     */

    @POST("system/resource/listByDynamicParam")
    Observable<ResponseEntity<Collect>> getCollectRecords(@Query("resVer") int resVer
            , @Query("resCode") String resCode
            , @Query("certCode") String certCode
            , @Query("jsonParam") String condition);


    /**
     * 填报预备标签
     */
    @POST("region/weighbridge/api/")
    Observable<RegionResponseEntity> fillPreparedLabel(@Body Map<String, Object> params);


    /**
     * 删除包装信息接口
     */
    @POST("region/weighbridge/api/")
    Observable<BaseResponseEntity<Boolean>> deletePackage(@Body Map<String, Object> params);



    /**
     * 查询称量信息服务接口
     *
     * @param resVer    版本号
     * @param resCode   编码
     * @param certCode  认证码
     * @param condition 请求数据条件，json格式
     */

    @POST("system/resource/listByDynamicParam")
    Observable<ResponseEntity<WeightInfoEntity>> getWeightList(@Query("resVer") int resVer
            , @Query("resCode") String resCode
            , @Query("certCode") String certCode
            , @Query("jsonParam") String condition);

    /**
     * 查询收集危废信息
     */
    @POST("system/resource/listByDynamicParam")
    Observable<ResponseEntity<CollectPackage>> getCollectWastes(@Query("resVer") int resVer
            , @Query("resCode") String resCode
            , @Query("certCode") String certCode
            , @Query("jsonParam") String condition);



}
