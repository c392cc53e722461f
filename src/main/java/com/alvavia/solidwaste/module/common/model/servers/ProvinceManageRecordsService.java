/*
 * Declares Retrofit endpoints for a production-limit check and for saving operating-record
 * ledgers. Each method returns an unexecuted Call, so nothing reaches the server until the caller
 * runs execute() or enqueue(). saveOperatingRecord sends every field as a query parameter. The two
 * detail saves send their waste list as the converted request body and link it to a record only
 * through the operatingId query value.
 */
package com.alvavia.solidwaste.module.common.model.servers;

import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.manageRecords.entity.ChuzhiWasteEntity;
import com.alvavia.solidwaste.module.manageRecords.entity.ManageRecordEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Query-annotated arguments are appended to the URL even on these POST requests, and a null String
 * argument is left out of the URL rather than sent empty.
 */
public interface ProvinceManageRecordsService {
    /**
     * 检查是否限产
     */
    @POST("stopProductionApply/checkIsLimit")
    Call<BaseResponseEntity> checkIsLimit(@Query("limitType") String limitType, @Query("startTime") String startTime);

    /**
     * 保存运行状态记录台账
     *
     * @param projectId       装置/贮存点/运行点
     * @param operatingDate   运行日期
     * @param dispositionType 处置方式
     * @param remark          备注信息
     * @param recordType      台账类型
     */
    @POST("solidwaste/operatingRecord/save")
    Call<BaseResponseEntity<ManageRecordEntity>> saveOperatingRecord(@Query("projectId") String projectId,
                                                                     @Query("operatingDate") String operatingDate,
                                                                     @Query("dispositionType") String dispositionType,
                                                                     @Query("remark") String remark,
                                                                     @Query("recordType") String recordType);

    /**
     * 保存内部处置台账
     */
    @POST("solidwaste/operatingRecordDisposalWasteDetail/saveDisposalWaste")
    Call<BaseResponseEntity<Boolean>> saveDisposalWaste(@Body List<ChuzhiWasteEntity> list, @Query("operatingId") String operatingId);

    /**
     * 保存贮存台账
     */
    @POST("solidwaste/operatingRecordSecondaryWasteDetail/saveSecondaryWaste")
    Call<BaseResponseEntity<Boolean>> saveSecondaryWaste(@Body List<ChuzhiWasteEntity> list, @Query("operatingId") String operatingId);
}
