/*
 * Declares the Retrofit endpoints for basic-information lookups: licences, licence details and
 * wastes, projects and waste lists. Each method POSTs its request object, serialized by the
 * Retrofit converter, and returns an RxJava Observable wrapping the server's BaseResponseEntity.
 * Retrofit builds the implementation from these annotations, and a call is only made once the
 * Observable is subscribed.
 */
package com.alvavia.solidwaste.module.baseInfo.service;

import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.baseInfo.entity.EntWasteInfo;
import com.alvavia.solidwaste.module.baseInfo.entity.LicenceDetailEntity;
import com.alvavia.solidwaste.module.baseInfo.entity.LicenceEntity;
import com.alvavia.solidwaste.module.baseInfo.entity.LicenceWasteEntity;
import com.alvavia.solidwaste.module.baseInfo.entity.ProjectInfoEntity;
import com.alvavia.solidwaste.module.baseInfo.entity.request.EntWasteInfoRequestEntity;
import com.alvavia.solidwaste.module.baseInfo.entity.request.GetProjectWastesRequestEntity;
import com.alvavia.solidwaste.module.baseInfo.entity.request.LicenceDetailRequestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.BasePageRequestEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 基础信息 service
 */

public interface BaseInfoService {

    /**
     * The leading slash makes Retrofit resolve the path against the host root, so any path segment
     * in the base URL is dropped. The same rule holds for every path below.
     */
    @POST("/app/basicManagement/getLicence")
    Observable<BaseResponseEntity<List<LicenceEntity>>> getLicence(@Body BasePageRequestEntity body);

    /**
     * getLicenceDetail and getLicenceWaste take the same LicenceDetailRequestEntity body. Each
     * returns a single entity, not a list.
     */
    @POST("/app/basicManagement/getLicenceDetail")
    Observable<BaseResponseEntity<LicenceDetailEntity>> getLicenceDetail(@Body LicenceDetailRequestEntity body);

    @POST("/app/basicManagement/getLicenceWaste")
    Observable<BaseResponseEntity<LicenceWasteEntity>> getLicenceWaste(@Body LicenceDetailRequestEntity body);

    /**
     * Uses the same paging body as getLicence, so callers page projects and licences in the same
     * way.
     */
    @POST("/app/basicManagement/getProject")
    Observable<BaseResponseEntity<List<ProjectInfoEntity>>> getProject(@Body BasePageRequestEntity body);

    /**
     * getWaste and getProjectWastes both yield List<EntWasteInfo>. Only the request type and the
     * path differ.
     */
    @POST("/app/basicManagement/getWaste")
    Observable<BaseResponseEntity<List<EntWasteInfo>>> getWaste(@Body EntWasteInfoRequestEntity body);

    @POST("/app/basicManagement/getProjectWastes")
    Observable<BaseResponseEntity<List<EntWasteInfo>>> getProjectWastes(@Body GetProjectWastesRequestEntity body);

}
