/*
 * Declares the RxJava-based Retrofit endpoints of the provincial interface; each method returns an
 * Observable that performs its POST only when subscribed, wrapping the reply in either
 * BaseResponseEntity or ResponseEntity. Most methods target the same listByDynamicParam path with
 * identical resVer, resCode, certCode and jsonParam query names, so the values the caller passes
 * are what select the resource. The declared generic type then decides how the reply body is
 * parsed.
 */
package com.alvavia.solidwaste.module.common.model.servers;

import com.alvavia.erp.baselib.net.annotation.UrlType;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.erp.baselib.net.entity.ResponseEntity;
import com.alvavia.hardware.print.entity.PrintBatchInfo;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.BulkInStorageBatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.Collect;
import com.alvavia.solidwaste.module.common.model.entitys.CollectEnt;
import com.alvavia.solidwaste.module.common.model.entitys.CollectLicense;
import com.alvavia.solidwaste.module.common.model.entitys.CollectPackage;
import com.alvavia.solidwaste.module.common.model.entitys.InStoragePandectEntity;
import com.alvavia.solidwaste.module.common.model.entitys.StorageInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TrackingInformationEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TransferBillPandectEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TransferManifestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TransportPandectEntity;
import com.alvavia.solidwaste.module.common.model.entitys.WasteSiteEntity;
import com.alvavia.solidwaste.module.common.model.entitys.WasteStorageEntity;
import com.alvavia.solidwaste.module.common.model.entitys.WasteStoragePandectEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.PandectRequestEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 描述: 省厅所需接口
 */
@UrlType(type = 0)
public interface ProvinceServer {

    /**
     * Each map entry becomes its own query parameter, despite the parameter name managementId;
     * Retrofit throws when building the request if the map holds a null key or value. The reply is
     * read as a ResponseEntity of a single Collect, not a BaseResponseEntity list.
     */
    @POST("collect/save")
    Observable<ResponseEntity<Collect>> saveCollect(@QueryMap Map<String, Object> managementId);

    /**
     * The whole map is converted into the request body. getSmallEnts posts to the same gateway
     * path, so only the map contents tell the two requests apart.
     */
    @POST("solidwaste/gateway/api")
    Observable<BaseResponseEntity<List<Collect>>> getProvinceRecords(@Body Map<String, Object> param);

    /**
     * Same gateway path as getProvinceRecords, but the reply is parsed as a list of CollectEnt, so
     * the map sent must ask for data of that shape.
     */
    @POST("solidwaste/gateway/api")
    Observable<BaseResponseEntity<List<CollectEnt>>> getSmallEnts(@Body Map<String, Object> param);

    /**
     * resVer is a primitive int and is always sent, while a null resCode, certCode or jsonParam is
     * dropped from the URL. jsonParam travels in the query string, so Retrofit URL-encodes its
     * characters instead of sending them as a body.
     */
    @POST("system/resource/listByDynamicParam")
    Observable<BaseResponseEntity<List<Collect>>> getProvinceCollectDetails(@Query("resVer") int resVer,
                                                                            @Query("resCode") String resCode,
                                                                            @Query("certCode") String certCode,
                                                                            @Query("jsonParam") String jsonParam);

    /**
     * 获取产废单位备案信息
     */
    @POST("system/resource/listByDynamicParam")
    Observable<BaseResponseEntity<List<CollectLicense>>> getLicense(@Query("resVer") int resVer,
                                                                    @Query("resCode") String resCode,
                                                                    @Query("certCode") String certCode,
                                                                    @Query("jsonParam") String jsonParam);

    /**
     * Parses the list as CollectEnt, the same element type that getSmallEnts gets from the
     * gateway, so both results can be handled alike.
     */
    @POST("system/resource/listByDynamicParam")
    Observable<BaseResponseEntity<List<CollectEnt>>> getTemplates(@Query("resVer") int resVer,
                                                                  @Query("resCode") String resCode,
                                                                  @Query("certCode") String certCode,
                                                                  @Query("jsonParam") String jsonParam);

    /**
     * 获取产废单位关联的包装物（以及其具体的批条码）
     */
    @POST("system/resource/listByDynamicParam")
    Observable<BaseResponseEntity<List<PrintBatchInfo>>> getWastePackage(@Query("resVer") int resVer,
                                                                         @Query("resCode") String resCode,
                                                                         @Query("certCode") String certCode,
                                                                         @Query("jsonParam") String jsonParam);

    /**
     * Only the resCode and jsonParam values chosen by the caller distinguish this package list
     * from the other resources read at this path.
     */
    @POST("system/resource/listByDynamicParam")
    Observable<BaseResponseEntity<List<CollectPackage>>> getProvincePackages(@Query("resVer") int resVer,
                                                                             @Query("resCode") String resCode,
                                                                             @Query("certCode") String certCode,
                                                                             @Query("jsonParam") String jsonParam);

    /**
     * Overloads getCollectWastes: passing a map selects this version, which sends each entry as a
     * query parameter and parses a single ResponseEntity of CollectPackage.
     */
    @POST("system/resource/listByDynamicParam")
    Observable<ResponseEntity<CollectPackage>> getCollectWastes(@QueryMap Map<String, Object> params);

    /**
     * Chosen when four separate arguments are passed; unlike the map overload, it returns a
     * BaseResponseEntity holding a list of WasteSiteEntity.
     */
    @POST("system/resource/listByDynamicParam")
    Observable<BaseResponseEntity<List<WasteSiteEntity>>> getCollectWastes(@Query("resVer") int resVer,
                                                                           @Query("resCode") String resCode,
                                                                           @Query("certCode") String certCode,
                                                                           @Query("jsonParam") String jsonParam);

    /**
     * 扫码获取批条码信息
     */
    @FormUrlEncoded
    @Headers({"Content-Type:application/x-www-form-urlencoded;charset=utf-8;"})
    @POST("system/resource/listByDynamicParam")
    Observable<ResponseEntity<BatchInfoEntity>> getBatchInfoForScan(@FieldMap Map<String, String> params);

    /**
     * 运行首页接口
     */
    @POST("app/indexPage/inStoragePandect")
    Observable<BaseResponseEntity<InStoragePandectEntity>> getInStoragePandect(@Body PandectRequestEntity body);

    /**
     * The reply is a ResponseEntity rather than a BaseResponseEntity list, so callers unwrap it
     * differently from the list-returning reads on this path.
     */
    @POST("system/resource/listByDynamicParam")
    Observable<ResponseEntity<TransferManifestEntity>> getWaitInStorageTransferList(@Query("resVer") int resVer,
                                                                                    @Query("resCode") String resCode,
                                                                                    @Query("certCode") String certCode,
                                                                                    @Query("jsonParam") String jsonParam);

    /**
     * getWasteStoragePandect hits the same path with the same parameter names but parses
     * WasteStorageEntity, so the resCode passed here must match this method's declared type.
     */
    @POST("system/resource/listByDynamicParam")
    Observable<ResponseEntity<WasteStoragePandectEntity>> getStaticStoragePandect(@Query("resVer") int resVer,
                                                                                  @Query("resCode") String resCode,
                                                                                  @Query("certCode") String certCode,
                                                                                  @Query("jsonParam") String jsonParam);

    /**
     * Differs from getStaticStoragePandect only in the declared reply type.
     */
    @POST("system/resource/listByDynamicParam")
    Observable<ResponseEntity<WasteStorageEntity>> getWasteStoragePandect(@Query("resVer") int resVer,
                                                                          @Query("resCode") String resCode,
                                                                          @Query("certCode") String certCode,
                                                                          @Query("jsonParam") String jsonParam);

    /**
     * Returns a single TransferBillPandectEntity inside BaseResponseEntity, not a list.
     */
    @POST("system/resource/listByDynamicParam")
    Observable<BaseResponseEntity<TransferBillPandectEntity>> getTransferBillPandect(@Query("resVer") int resVer,
                                                                                     @Query("resCode") String resCode,
                                                                                     @Query("certCode") String certCode,
                                                                                     @Query("jsonParam") String jsonParam);

    /**
     * Uses a dedicated path and sends only startTime and endTime as plain strings; no date type is
     * enforced, so their format is whatever the caller builds.
     */
    @POST("solidwaste/transferManifest/queryTransportNum")
    Observable<BaseResponseEntity<List<TransportPandectEntity>>> getTransportPandect(@Query("startTime") String startTime,
                                                                                     @Query("endTime") String endTime);

    /**
     * 查询批条码溯源信息
     */
    @POST("system/resource/listByDynamicParam")
    Observable<ResponseEntity<TrackingInformationEntity>> getBatchTrackingInformation(@Query("resVer") int resVer,
                                                                                      @Query("resCode") String resCode,
                                                                                      @Query("certCode") String certCode,
                                                                                      @Query("jsonParam") String jsonParam);

    /**
     * Parses the same BatchInfoEntity type as getBatchInfoForScan, but sends the four values as
     * URL query parameters instead of a form-encoded body.
     */
    @POST("system/resource/listByDynamicParam")
    Observable<ResponseEntity<BatchInfoEntity>> listStorageParcelInfoByScannerBatchCode(@Query("resVer") int resVer,
                                                                                        @Query("resCode") String resCode,
                                                                                        @Query("certCode") String certCode,
                                                                                        @Query("jsonParam") String jsonParam);

    /**
     * 查询运行点关联的批条码
     */
    @POST("system/resource/listByDynamicParam")
    Observable<ResponseEntity<BatchInfoEntity>> getPageBathInfoByStorageId(@Query("resVer") int resVer,
                                                                           @Query("resCode") String resCode,
                                                                           @Query("certCode") String certCode,
                                                                           @Query("jsonParam") String jsonParam);

    /**
     * Parses BulkInStorageBatchInfoEntity, whereas getPageBathInfoByStorageId parses
     * BatchInfoEntity from the same path; the resCode and jsonParam passed decide which shape the
     * server returns.
     */
    @POST("system/resource/listByDynamicParam")
    Observable<ResponseEntity<BulkInStorageBatchInfoEntity>> getPageBathInfoByManifestNo(@Query("resVer") int resVer,
                                                                                         @Query("resCode") String resCode,
                                                                                         @Query("certCode") String certCode,
                                                                                         @Query("jsonParam") String jsonParam);

    /**
     * Like the other dynamic-parameter reads, no request is sent until the returned Observable is
     * subscribed.
     */
    @POST("system/resource/listByDynamicParam")
    Observable<ResponseEntity<StorageInfoEntity>> getListStorageInfoByEntId(@Query("resVer") int resVer,
                                                                            @Query("resCode") String resCode,
                                                                            @Query("certCode") String certCode,
                                                                            @Query("jsonParam") String jsonParam);

}
