/*
 * Declares Retrofit validation and lookup endpoints, several of which post a
 * CreateTransferManifestRequestEntity body. Every method returns an unexecuted Call, so the caller
 * chooses synchronous execute() or asynchronous enqueue(). Many methods declare a Boolean payload.
 * Some use the raw BaseResponseEntity type, which leaves the payload untyped for the caller to
 * cast.
 */
package com.alvavia.solidwaste.module.common.model.servers;

import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.CrossApprovalEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.CreateTransferManifestRequestEntity;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The three quantity checks send the same request type to different paths, so one built entity can
 * be reused across them.
 */
public interface ProvinceTransferCheckService {
    /**
     * 校验联单数量是否已经超过审批数量
     */
    @POST("solidwaste/transferManifest/validateIsOverApprovalCount")
    Call<BaseResponseEntity<Boolean>> validateIsOverApprovalCount(@Body CreateTransferManifestRequestEntity requestEntity);

    /**
     * 校验联单外运量是否超过其对应的台账未出库数量
     */
    @POST("solidwaste/transferManifest/validateOutSourceQuantity")
    Call<BaseResponseEntity<Boolean>> validateOutSourceQuantity(@Body CreateTransferManifestRequestEntity requestEntity);

    /**
     * 收集后转移联单提交时校验联单外运量是否超过其对应的台账未出库数量
     */
    @POST("solidwaste/transferManifest/validateCollectTransferQuantity")
    Call<BaseResponseEntity<Boolean>> validateOutSourceQuantityCollecting(@Body CreateTransferManifestRequestEntity requestEntity);

    /**
     * 校验待入库的等待时间
     */
    @POST("solidwaste/transferManifest/validateWaitInStorageWaitTime")
    Call<BaseResponseEntity<Boolean>> validateWaitInStorageWaitTime();

    /**
     * 校验是否在处置范围内
     */
    @POST("licenceDisposalRange/judgeEntInDisposalRange")
    Call<BaseResponseEntity<Boolean>> judgeLicenceRange(@Body Map<String, Object> param);

    /**
     * 校验是否可创建转移联单
     */
    @POST("declarationStatistic/checkIsAllowTransfer")
    Call<BaseResponseEntity<Boolean>> checkIsAllowTransfer();

    /**
     * The raw BaseResponseEntity type means the returned date arrives without a declared type and
     * must be cast by the caller.
     */
    @POST("solidwaste/global/getServerCurrentDate")
    Call<BaseResponseEntity> getServerCurrentDate();

    @POST("managementPlan/checkCurrentValidManagementPlan")
    Call<BaseResponseEntity<Boolean>> checkCurrentValidManagementPlan();

    /**
     * 根据天数获取对应时间
     */
    @POST("solidwaste/global/getTimeByDays")
    Call<BaseResponseEntity> getTimeByDays(@Query("days") String days);

    /**
     * All keys travel as one query string, and the reply payload is declared as a String.
     */
    @POST("config/getConfigByKeysWithEncrypt")
    Call<BaseResponseEntity<String>> getWebConfig(@Query("keys") String keys);

    /**
     * Shares the checkIsLimit path with ProvinceManageRecordsService but lists startTime before
     * limitType and declares a raw List payload; the query names, not the argument order, decide
     * what the server receives.
     */
    @POST("stopProductionApply/checkIsLimit")
    Call<BaseResponseEntity<List>> checkEntIsLimit(@Query("startTime") String limitDate, @Query("limitType") String limitType);

    /**
     * 跨市联单信息
     */
    @POST("managementPlanProjectToothersDetail/getProjectToothersDetailInfo")
    Call<BaseResponseEntity<CrossApprovalEntity>> getCrossApprovalCount(@Body Map<String, Object> param);

    /**
     * 根据用戶查询企业类型
     */
    @POST("enterpriseExtended/getEntTypeCodesByuser")
    Call<BaseResponseEntity> checkIsOnlyBatteryCollect();
}
