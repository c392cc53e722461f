/*
 * Defines the Retrofit contract for one web service: each method maps one HTTP call to a server
 * path. Each call returns an RxJava 2 Observable that sends its request only when subscribed and
 * sends it again on every new subscription. Plain String arguments travel as query pairs in the
 * URL even on POST. Objects, lists and maps are written into the request body by whatever
 * converter the Retrofit instance was built with. Every method except appVersionInfo wraps its
 * reply in BaseResponseEntity, whose type argument picks the class its data is parsed into.
 * Several methods share a server path and differ only in arguments or in that class, so the method
 * a caller picks decides how the same reply is read.
 */
package com.alvavia.solidwaste.module.common.model.servers;

import com.alvavia.erp.baselib.net.annotation.UrlType;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.BulkInStorageBatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.CarDriverEntity;
import com.alvavia.solidwaste.module.common.model.entitys.CarInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.CountryTransferManifestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.CreateTransferManifestResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.DispositionTypeEntity;
import com.alvavia.solidwaste.module.common.model.entitys.EnterpriseProjectEntity;
import com.alvavia.solidwaste.module.common.model.entitys.InitObjForReportRequest;
import com.alvavia.solidwaste.module.common.model.entitys.PackageTypeEntity;
import com.alvavia.solidwaste.module.common.model.entitys.ReceiveEnterpriseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.ReportLog;
import com.alvavia.solidwaste.module.common.model.entitys.StorageInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TransEnterpriseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TransferManifestBatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TransferManifestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TransferTrackingEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TransportEnterpriseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.WasteInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.WasteSiteEntity;
import com.alvavia.solidwaste.module.common.model.entitys.WebCodeValueEntity;
import com.alvavia.solidwaste.module.common.model.entitys.WebConfigEntity;
import com.alvavia.solidwaste.module.common.model.entitys.WebSignStepInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.WebTransferManifestDetailEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.BulkInStorageRequestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.CreateTransferManifestRequestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.InStotageRequestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.ListStorageInfoRequestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.RestockingRequestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.response.SaveWasteResponse;
import com.alvavia.solidwaste.module.manageRecords.entity.ChuzhiWasteEntity;
import com.alvavia.solidwaste.module.manageRecords.entity.ManageRecordEntity;
import com.alvavia.solidwaste.module.manageRecords.entity.WasteSummaryEntity;
import com.alvavia.solidwaste.module.manageRecords.entity.request.ProjectRequestEntity;
import com.alvavia.solidwaste.module.selfUse.entity.OutFactoryResponseBean;
import com.alvavia.solidwaste.module.selfUse.entity.SelfUseWasteSummaryEntity;
import com.alvavia.solidwaste.module.selfUse.entity.SelfWasteSiteEntity;
import com.alvavia.solidwaste.moduleWeb.transForm.entity.LocationEntity;
import com.alvavia.solidwaste.moduleWeb.transForm.entity.TransConfigEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Carries UrlType with type 0 and holds no state of its own. Paths without a leading slash resolve
 * under the path of the base URL of the Retrofit instance that creates the proxy, while paths with
 * a leading slash resolve from that host's root. Every return type is an RxJava 2 Observable, so
 * that Retrofit instance needs an RxJava 2 call adapter, or invoking a method fails instead of
 * returning a request.
 */
@UrlType(type = 0)
public interface ProvinceWebServer {


    /**
     * 获取城市版本
     *
     * @return
     */
    @GET("/solidwaste_gps/getConfig")
    Observable<TransConfigEntity> appVersionInfo();


    /**
     * 修改企业信息
     *
     * @param orgId
     * @return
     */
    @POST("enterprise/user/loginForInst")
    Observable<BaseResponseEntity> changeEnt(@Query("orgId") String orgId);

    /**
     * 登录获取企业信息
     *
     * @param url
     * @param parms
     * @return
     */
    @POST
    Observable<BaseResponseEntity> putData(@Url String url, @Body Object parms);

    /**
     * 获取企业转移联单剩余可转出联单数量
     *
     * @return
     */
    @POST("declarationStatistic/checkIsAllowTransfer")
    Observable<BaseResponseEntity> checkIsAllowTransfer();

    /**
     * 获取服务器当前时间
     *
     * @return
     */
    @POST("solidwaste/global/getServerCurrentDate")
    Observable<BaseResponseEntity<String>> getServerCurrentDate();

    /**
     * 获取服务器URL链接
     *
     * @param name
     * @return
     */
    @POST("config/getConfigByKeysWithEncrypt")
    Observable<BaseResponseEntity<String>> getWebConfig(@Query("keys") String name);

    /**
     * 获取联单转移配置信息（过期划转时间）
     * String:告知转移时间，NUMBER：转移数
     *
     * @return
     */
    @POST("solidwaste/config/listConfigByKeyType")
    Observable<BaseResponseEntity<List<WebConfigEntity>>> getSignTransferManifestConfig(@Query("configType") String name);

    /**
     * 获取转移计划配置信息（用于制作联单特殊自动转移）
     *
     * @return
     */
    @POST("api/transferManifest/getTransferPlanConfig")
    Observable<BaseResponseEntity> getTransferPlanConfig();

    /**
     * 获取转移计划企业信息（自动转移计划）
     *
     * @return
     */
    @POST("solidwaste/transferManifestPlan/getTransEntInfo")
    Observable<BaseResponseEntity<TransEnterpriseEntity>> getTransEnterprise(@Query("planType") String planType);


    /**
     * 查询联单列表
     *
     * @param size
     * @param current
     * @param manifestNo
     * @param transferPlanNo
     * @param transEnterpriseName
     * @param receiveEnterpriseName
     * @param transportEnterpriseName
     * @param busiStatus
     * @param wasteCode
     * @param wasteName
     * @param dispositionType
     * @param transBeginDate
     * @param transEndDate
     * @param receiveBeginDate
     * @param receiveEndDate
     * @param manifestTypeList
     * @param actionType
     * @return
     */
    @POST("solidwaste/transferManifest/listSpecialTransfer")
    Observable<BaseResponseEntity<List<TransferManifestEntity>>> getListTransferManifestByEntId(@Query("size") String size,
                                                                                                @Query("current") String current,
                                                                                                @Query("manifestNo") String manifestNo,
                                                                                                @Query("transferPlanNo") String transferPlanNo,
                                                                                                @Query("transEnterpriseName") String transEnterpriseName,
                                                                                                @Query("receiveEnterpriseName") String receiveEnterpriseName,
                                                                                                @Query("transportEnterpriseName") String transportEnterpriseName,
                                                                                                @Query("busiStatus") String busiStatus,
                                                                                                @Query("wasteCode") String wasteCode,
                                                                                                @Query("wasteName") String wasteName,
                                                                                                @Query("dispositionType") String dispositionType,
                                                                                                @Query("transBeginDate") String transBeginDate,
                                                                                                @Query("transEndDate") String transEndDate,
                                                                                                @Query("receiveBeginDate") String receiveBeginDate,
                                                                                                @Query("receiveEndDate") String receiveEndDate,
                                                                                                @Query("manifestTypeList") String manifestTypeList,
                                                                                                @Query("actionType") String actionType);

    /**
     * 联单包列表
     *
     * @param params
     * @return
     */
    @POST("transferManifestWasteDetail/viewTransferManifestWasteDetail")
    Observable<BaseResponseEntity<List<TransferManifestBatchInfoEntity>>> getListTransferManifestPackageByDetailId(@Body Map<String, String> params);

    /**
     * 转运人
     *
     * @param size
     * @param current
     * @param transferType
     * @param pageType
     * @param enterpriseName
     * @return
     */
    @POST("enterpriseExtended/listQualifiedUsualTransportEnt")
    Observable<BaseResponseEntity<List<TransportEnterpriseEntity>>> getListTransportEnterprise(@Query("size") String size,
                                                                                               @Query("current") String current,
                                                                                               @Query("transferType") String transferType,
                                                                                               @Query("pageType") String pageType,
                                                                                               @Query("enterpriseName") String enterpriseName);

    /**
     * 联单详情
     *
     * @param id
     * @return
     */
    @POST("solidwaste/transferManifest/viewTransferManifest")
    Observable<BaseResponseEntity<WebTransferManifestDetailEntity>> viewTransferManifest(@Query("id") String id);

    /**
     * 查询批次追踪信息
     *
     * @param serviceId
     * @return
     */
    @POST("solidwaste/systemLog/listInfo")
    Observable<BaseResponseEntity<List<TransferTrackingEntity>>> getBatchTrackingInformation(@Query("serviceId") String serviceId);

    /**
     * 验证特殊是否可以转出联单转出计划
     *
     * @return
     */
    @POST("solidwaste/transferManifest/verifyIntegrationForTransferManifestAdd")
    Observable<BaseResponseEntity> checkCreateAtuo();


    /**
     * 添加联单
     *
     * @param createTransferManifestRequestEntity
     * @return
     */
    @POST("solidwaste/transferManifest/saveSpecialTransferManifest")
    Observable<BaseResponseEntity<CreateTransferManifestResponseEntity>> createTransferManifest(@Body CreateTransferManifestRequestEntity createTransferManifestRequestEntity);

    /**
     * 添加联单(收集转运)
     *
     * @param createTransferManifestRequestEntity
     * @return
     */
    @POST("solidwaste/transferManifest/saveSpecialTransferManifest")
    Observable<BaseResponseEntity> createTransferManifestCollecting(@Body CreateTransferManifestRequestEntity createTransferManifestRequestEntity);


    /**
     * 作废联单
     *
     * @param transferManifestDetailEntity
     * @return
     */
    @POST("solidwaste/transferManifest/updateManifestForOutFactoryBeforeCancel")
    Observable<BaseResponseEntity> invalidTransferManifest(@Body WebTransferManifestDetailEntity transferManifestDetailEntity);

    /**
     * 获取登记处置类型
     *
     * @param typeCode
     * @return
     */
    @POST("enterpriseExtended/listDisposalEntRelatedManagementPlan")
    Observable<BaseResponseEntity<List<DispositionTypeEntity>>> getListManifestDispositionType(@Query("typeCode") String typeCode,
                                                                                               @Query("businessLicenceNo") String businessLicenceNo);

    /**
     * 获取登记处置类型(收集转运)
     *
     * @param enterpriseName
     * @param businessLicenceNo
     * @return
     */
    @POST("managementPlanCollectingTransfer/listReceiveWasteFromManagementPlan")
    Observable<BaseResponseEntity<List<DispositionTypeEntity>>> getListManifestDispositionTypeCollecting(@Query("enterpriseName") String enterpriseName,
                                                                                                         @Query("businessLicenceNo") String businessLicenceNo);

    /**
     * 获取转移废物
     *
     * @param type
     * @param licenceNo
     * @return
     */
    @POST("solidwaste/transferManifest/listToOthersWaste")
    Observable<BaseResponseEntity<List<WasteInfoEntity>>> getListManifestWasteInfo(@Query("dispositionType") String type, @Query("licenceNo") String licenceNo);

    /**
     * 获取处置企业
     *
     * @param size
     * @param current
     * @param enterpriseType
     * @param enterpriseName
     * @return
     */
    @POST("enterpriseExtended/listDisposalEntRelatedManagementPlan")
    Observable<BaseResponseEntity<List<ReceiveEnterpriseEntity>>> getListReceiveEnterprise(@Query("size") String size,
                                                                                           @Query("current") String current,
                                                                                           @Query("enterpriseType") String enterpriseType,
                                                                                           @Query("enterpriseName") String enterpriseName);

    /**
     * 获取处置企业(收集转运)
     *
     * @param size
     * @param current
     * @param enterpriseType
     * @param enterpriseName
     * @return
     */
    @POST("managementPlanCollectingTransfer/listReceiveEntFromManagementPlan")
    Observable<BaseResponseEntity<List<ReceiveEnterpriseEntity>>> getListReceiveEnterpriseCollecting(@Query("size") String size,
                                                                                                     @Query("current") String current,
                                                                                                     @Query("enterpriseType") String enterpriseType,
                                                                                                     @Query("enterpriseName") String enterpriseName);

    /**
     * 获取暂存仓库
     *
     * @return
     */
    @POST("solidwaste/operatingRecordDisposalWasteDetail/listStorage")
    Observable<BaseResponseEntity<List<StorageInfoEntity>>> getListStorageInfo();

    /**
     * Sends neither query nor body, so nothing in the request itself scopes the result to an
     * enterprise. The reply is parsed into the same list of StorageInfoEntity as
     * getListStorageInfo, but it comes from the storage/listStorage path rather than the
     * disposal-detail listStorage path, so the two results can differ.
     */
    @POST("storage/listStorage")
    Observable<BaseResponseEntity<List<StorageInfoEntity>>> getListStorageInfoByEntId();

    /**
     * 获取暂存布局中可移库的包
     *
     * @param listStorageInfoRequestEntity
     * @return
     */
    @POST("solidwaste/transferManifest/listInventoryAndStorageVO")
    Observable<BaseResponseEntity<List<BatchInfoEntity>>> getTemporaryStorageParcelCount(@Body ListStorageInfoRequestEntity listStorageInfoRequestEntity);

    /**
     * 获取暂存布局中可移库的包
     *
     * @param listStorageInfoRequestEntity
     * @return
     */
    @POST("solidwaste/transferManifest/listInventoryAndStorageVO")
    Observable<BaseResponseEntity<List<BatchInfoEntity>>> getTemporaryStorageParcelCount(@Body ListStorageInfoRequestEntity listStorageInfoRequestEntity, @Query("instId") String instId);

    /**
     * 获取平台配置calss
     */
    @POST("third/countrysystem/drTransferManifestDocking/isRealTimeCallCounrtyTran")
    Observable<BaseResponseEntity<CountryTransferManifestEntity>> isRealTimeCallCounrtyTran(@Query("manifestId") String manifestId,
                                                                                            @Query("sfks") String sfks);

    /**
     * Writes the given ReportLog into the request body for the saveReportLog path, which sits
     * under the same docking base as initObjForReport and reportManifestByList. The reply's data
     * is parsed as a ReportLog, so a caller reads whatever the server returned from the response
     * rather than from the object it passed in.
     */
    @POST("third/countrysystem/drTransferManifestDocking/saveReportLog")
    Observable<BaseResponseEntity<ReportLog>> updateLog(@Body ReportLog reportLog);

    /**
     * 初始化上报
     *
     * @return
     */
    @POST("third/countrysystem/drTransferManifestDocking/initObjForReport")
    Observable<BaseResponseEntity<Object>> initObjForReport(@Body InitObjForReportRequest InitObjForReportRequestEnt);

    /**
     * 保存入库单及明细
     *
     * @param inStotageRequestEntity
     * @return
     */
    @POST("solidwaste/inventoryBill/saveBillAndDetail")
    Observable<BaseResponseEntity<SaveWasteResponse>> saveWaste(@Body InStotageRequestEntity inStotageRequestEntity);

    /**
     * Sends enterpriseId as the only query parameter and parses the data as a list of
     * CarInfoEntity. If enterpriseId is null, Retrofit leaves the parameter out of the URL
     * entirely rather than sending it empty, so the server then receives no enterpriseId at all.
     */
    @POST("solidwaste/carInfo/listCarInfoByEntId")
    Observable<BaseResponseEntity<List<CarInfoEntity>>> listCarInfoByEntId(@Query("enterpriseId") String enterpriseId);

    /**
     * Has the same shape as listCarInfoByEntId: one enterpriseId query parameter, with the data
     * parsed as a list of CarDriverEntity. The two calls are independent Observables, so a screen
     * that needs both cars and drivers must subscribe to each one, and neither waits for the
     * other.
     */
    @POST("solidwaste/yunshuSj/listYunShuSj")
    Observable<BaseResponseEntity<List<CarDriverEntity>>> listYunShuSj(@Query("enterpriseId") String enterpriseId);

    //修改成服务器数量
    @POST("inventoryInfo/editSave")
    Observable<BaseResponseEntity> bathAdjustmentSave(@Query("inventoryId") String inventoryId,
                                                      @Query("recordVer") String recordVer,
                                                      @Query("originalQuantity") String originalQuantity,
                                                      @Query("billDetailAssociatedServiceId") String billDetailAssociatedServiceId,
                                                      @Query("sourceBillOperationDate") String sourceBillOperationDate,
                                                      @Query("type") String type,
                                                      @Query("remark") String remark,
                                                      @Query("adujestReason") String adjustReason,
                                                      @Query("busiType") String busiType,
                                                      @Query("adjustedQuantity") String adjustedQuantity,
                                                      @Query("produceTime") String produceTime);

    /**
     * Sends all four values as query parameters with no body. Each is a String, so flags such as
     * status or skipSubmitStatus reach the server exactly as the caller formats them. A null value
     * is dropped from the URL instead of sent empty. The raw BaseResponseEntity gives no type for
     * the reply data.
     */
    @POST("solidwaste/inventoryInfo/saveInventory")
    Observable<BaseResponseEntity> saveInventory(@Query("billId") String billId,
                                                 @Query("operateType") String operateType,
                                                 @Query("status") String status,
                                                 @Query("skipSubmitStatus") String skipSubmitStatus);


    /**
     * 获取代码值列表
     *
     * @param type
     * @return
     */
    @POST("solidwaste/codeType/listCodeValueByType")
    Observable<BaseResponseEntity<List<WebCodeValueEntity>>> listCodeValueByType(@Query("type") String type);


    /**
     * 获取生产环节包列表
     *
     * @param inStorageType
     * @return
     */
    @POST("solidwaste/generatedWaste/listGeneratedWaste")
    Observable<BaseResponseEntity<List<WasteSiteEntity>>> getGeneratedWaste(@Query("inStorageType") String inStorageType);

    /**
     * 判断时间是否小于当前最大提交时间
     */
    @POST("solidwaste/inventoryInfo/isTimeBeforeSubmitTime")
    Observable<BaseResponseEntity> isTimeBeforeSubmitTime(@Query("balanceDate") String balanceDate, @Query("enterpriseId") String enterpriseId);


    /**
     * Writes the whole list as one array in the request body, so every BatchInfoEntity is sent in
     * a single request rather than one call per item. An empty list still produces a request. The
     * reply declares no data type.
     */
    @POST("solidwaste/inventoryInfo/updInventoryStatusForMobile")
    Observable<BaseResponseEntity> saveSelect(@Body List<BatchInfoEntity> list);

    /**
     * Paging is driven by size and current, both passed as strings, while inStorageType and
     * batchCode narrow the rows. Passing null for a filter drops that parameter from the URL
     * rather than sending an empty value. The data is parsed as a list of
     * BulkInStorageBatchInfoEntity.
     */
    @POST("solidwaste/inventoryBuffer/pageInventoryBuffer")
    Observable<BaseResponseEntity<List<BulkInStorageBatchInfoEntity>>> getPageListRestockPackageInfo(@Query("size") String size,
                                                                                                     @Query("current") String current,
                                                                                                     @Query("inStorageType") String inStorageType,
                                                                                                     @Query("batchCode") String batchCode);

    /**
     * Posts a RestockingRequestEntity to the same saveBufferToStorage path that bulkInStorage
     * uses. The two methods differ only in the class written into the body, so what the server
     * receives depends on which fields that entity serializes to.
     */
    @POST("solidwaste/inventoryBuffer/saveBufferToStorage")
    Observable<BaseResponseEntity> restocking(@Body RestockingRequestEntity inStotageRequestEntity);


    /**
     * Maps saveBufferToStorage a second time, taking a BulkInStorageRequestEntity as the body.
     * Because this path is shared with restocking, any change to what the server expects there has
     * to be checked against both request classes.
     */
    @POST("solidwaste/inventoryBuffer/saveBufferToStorage")
    Observable<BaseResponseEntity> bulkInStorage(@Body BulkInStorageRequestEntity bulkInStorageRequestEntity);

    /**
     * Sends the full WebTransferManifestDetailEntity as the body to the receive-confirm path.
     * viewTransferManifest returns this same class, so a detail loaded there can be passed back
     * here unchanged. The reply declares no data type.
     */
    @POST("solidwaste/transferManifest/updateManifestForReceiveConfirm")
    Observable<BaseResponseEntity> setTransferManifestConfirmCreation(@Body WebTransferManifestDetailEntity transferDetail);

    /**
     * Posts the manifest detail to the out-of-factory path, using the same body class as
     * setTransferManifestConfirmCreation, invalidTransferManifest and
     * updateManifestForOutFactoryAfterCancel. Only the path tells these four steps apart, so
     * calling the wrong method sends the same object to a different step.
     */
    @POST("solidwaste/transferManifest/updateManifestForOutFactory")
    Observable<BaseResponseEntity> updateManifestForOutFactor(@Body WebTransferManifestDetailEntity transferDetail);

    /**
     * Takes a String-to-String map as the body, so key names and value formats are chosen entirely
     * by the caller and nothing checks them at compile time. Every value must already be text. The
     * reply declares no data type.
     */
    @POST("solidwaste/transferManifest/updateManifestToArrive")
    Observable<BaseResponseEntity> updateManifestToArrive(@Body Map<String,String> map);

    /**
     * 签字
     */
    @POST("solidwaste/transferManifest/updateManifestForSignOrConsultSign")
    Observable<BaseResponseEntity> signTransferManifest(@Body WebSignStepInfoEntity transferDetail);

    /**
     * Sends the manifest detail to the consult-sign agree-or-disagree path. It is separate from
     * signTransferManifest, which posts a WebSignStepInfoEntity instead of the detail entity. The
     * reply declares no data type.
     */
    @POST("solidwaste/transferManifest/updateManifestForConsultSignAgreeOrDisagree")
    Observable<BaseResponseEntity> updateTransferManifest(@Body WebTransferManifestDetailEntity transferDetail);

    /**
     * 出场撤销
     */
    @POST("solidwaste/transferManifest/updateManifestForOutFactoryAfterCancel")
    Observable<BaseResponseEntity> updateManifestForOutFactoryAfterCancel(@Body WebTransferManifestDetailEntity transferDetail);

    /**
     * Like updateManifestToArrive, this takes a String map as the body. Unlike it, the reply's
     * data is parsed as an OutFactoryResponseBean, so a caller can read a result object from this
     * call.
     */
    @POST("solidwaste/transferManifest/updateManifestForArrivedFactory")
    Observable<BaseResponseEntity<OutFactoryResponseBean>> updateManifestForArrivedFactory(@Body Map<String, String> parms);

    /**
     * Has no query and no body, so the request is the same on every call, and the outcome is
     * carried entirely in the response.
     */
    @POST("solidwaste/transferManifest/validateWaitInStorageWaitTime")
    Observable<BaseResponseEntity> validateWaitInStorageWaitTime();

    //查询操作信息
    @POST("solidwaste/operatingRecord/listForProduceNew")
    Observable<BaseResponseEntity<List<ManageRecordEntity>>> listBusinessRecord(@Query("size") String size,
                                                                                @Query("current") String current,
                                                                                @Query("recordType") String recordType,
                                                                                @Query("operatingStartDate") String operatingStartDate,
                                                                                @Query("operatingEndDate") String operatingEndDate);

    //生产与危废处置中管理计划项目
    @POST("managementPlanProjectByoneselfInfo/listProduceEntDisProjectNew")
    Observable<BaseResponseEntity<List<EnterpriseProjectEntity>>> getListEnterpriseProject(@Body ProjectRequestEntity projectRequestEntity);

    //获取危废入库列表
    @POST("managementPlanProjectByoneselfInfo/listProduceEntDisWasteNew")
    Observable<BaseResponseEntity<List<BatchInfoEntity>>> listProduceEntDisWasteNew(@Query("size") String size,
                                                                                    @Query("current") String current,
                                                                                    @Query("disposalDate") String disposalDate,
                                                                                    @Query("projectId") String projectId,
                                                                                    @Query("storageId") String storageId,
                                                                                    @Query("status") String status,
                                                                                    @Query("batchCode") String batchCode,
                                                                                    @Query("orderBy") String orderBy);

    //危废入库保存
    @POST("solidwaste/operatingRecordDisposalWasteDetail/saveDisposalWaste")
    Observable<BaseResponseEntity> saveSelfBusinessRecord(@Body List<BatchInfoEntity> list, @Query("operatingId") String operatingId);

    //查询operatingId
    @POST("solidwaste/operatingRecord/save")
    Observable<BaseResponseEntity<ManageRecordEntity>> operatingRecordSave(@Query("projectId") String projectId,
                                                                           @Query("operatingDate") String operatingDate,
                                                                           @Query("dispositionType") String dispositionType,
                                                                           @Query("remark") String remark,
                                                                           @Query("recordType") String recordType);


    //获取处置待提交记录
    @POST("solidwaste/operatingRecordDisposalWasteDetail/listInventoryInfo")
    Observable<BaseResponseEntity<List<ChuzhiWasteEntity>>> pageListDisposalWasteInfo(@Query("size") String size,
                                                                                      @Query("current") String current,
                                                                                      @Query("projectId") String projectId,
                                                                                      @Query("dispositionTypeCode") String dispositionTypeCode,
                                                                                      @Query("storageId") String storageId,
                                                                                      @Query("batchCode") String batchCode,
                                                                                      @Query("produceTimeStart") String produceTimeStart,
                                                                                      @Query("produceTimeEnd") String produceTimeEnd,
                                                                                      @Query("orderBy") String orderBy,
                                                                                      @Query("disposalDate") String disposalDate);

    //处置数据列表
    @POST("solidwaste/operatingRecordDisposalWasteDetail/listDetail")
    Observable<BaseResponseEntity<List<ChuzhiWasteEntity>>> listBusinessRecordDisposalWasteInfo(@Query("size") String size,
                                                                                                @Query("current") String current,
                                                                                                @Query("operatingRecordId") String operatingRecordId);

    //处置汇总信息
    @POST("solidwaste/operatingRecordDisposalWasteDetail/listDisposalInfo")
    Observable<BaseResponseEntity<List<WasteSummaryEntity>>> listDisposalInfo(@Query("operatingId") String operatingId);

    /**
     * Hits the same listDetail path as listBusinessRecordDisposalWasteInfo but adds storageId and
     * wasteId. Because Retrofit omits null query values, a call with both left null sends exactly
     * the same query as that method would with the same size, current and operatingRecordId.
     */
    @POST("solidwaste/operatingRecordDisposalWasteDetail/listDetail")
    Observable<BaseResponseEntity<List<ChuzhiWasteEntity>>> listDisposalBatchInfo(@Query("size") String size,
                                                                                  @Query("current") String current,
                                                                                  @Query("operatingRecordId") String operatingRecordId,
                                                                                  @Query("storageId") String storageId,
                                                                                  @Query("wasteId") String wasteId);

    /**
     * Writes one WasteSummaryEntity into the body. listDisposalInfo returns a list of this same
     * class, so an entry taken from that list can be posted back here as it is. The reply declares
     * no data type.
     */
    @POST("solidwaste/operatingRecordDisposalWasteDetail/removeDisposal")
    Observable<BaseResponseEntity> removeDisposal(@Body WasteSummaryEntity wasteSummaryEntity);

    /**
     * 查询暂存仓库中的批次库存信息
     */
    @POST("solidwaste/inventoryView/listParcelForInventory")
    Observable<BaseResponseEntity<List<BatchInfoEntity>>> listParcelForInventorys(@Query("storageId") String storageIds,
                                                                                  @Query("wfName") String wfName,
                                                                                  @Query("wfCode") String wfCode,
                                                                                  @Query("batchCode") String batchCode,
                                                                                  @Query("manifestNo") String manifestNo,
                                                                                  @Query("beginDate") String beginDate,
                                                                                  @Query("endDate") String endDate,
                                                                                  @Query("busiStatus") String busiStatus,
                                                                                  @Query("instId") String instId,
                                                                                  @Query("overYearFlag") String overYearFlag,
                                                                                  @Query("size") String size,
                                                                                  @Query("current") String current);

    //删除处置批次
    @POST("solidwaste/operatingRecordDisposalWasteDetail/removeDisposalDetail")
    Observable<BaseResponseEntity> removeDisposalDetail(@Query("id") String id,
                                                        @Query("operatingRecordId") String operatingRecordId,
                                                        @Query("disposalDate") String disposalDate);

    //获取二次产物包
    @POST("solidwaste/operatingRecordSecondaryWasteDetail/listDetail")
    Observable<BaseResponseEntity<List<ChuzhiWasteEntity>>> listSecondaryBatchInfo(@Query("size") String size,
                                                                                    @Query("current") String current,
                                                                                    @Query("operatingRecordId") String operatingRecordId,
                                                                                    @Query("storageId") String storageId,
                                                                                    @Query("wasteId") String wasteId);

    //查询二次产物可以入库的信息
    @POST("solidwaste/operatingRecordSecondaryWasteDetail/listSecondaryInfo")
    Observable<BaseResponseEntity<List<WasteSummaryEntity>>> listSecondaryInfo(@Query("operatingId") String operatingId);

    //删除二次产物批次
    @POST("solidwaste/operatingRecordSecondaryWasteDetail/removeSecondaryDetail")
    Observable<BaseResponseEntity> removeSecondaryDetail(@Query("id") String id,
                                                         @Query("operatingRecordId") String operatingRecordId,
                                                         @Query("disposalDate") String disposalDate);

    /**
     * Mirrors removeDisposal for secondary waste: its body class is the element type of
     * listSecondaryInfo, so an entry from that list can be sent back directly. The reply declares
     * no data type.
     */
    @POST("solidwaste/operatingRecordSecondaryWasteDetail/removeSecondary")
    Observable<BaseResponseEntity> removeSecondary(@Body WasteSummaryEntity wasteSummaryEntity);

    /**
     * Takes no arguments and parses the data as a list of PackageTypeEntity from the
     * secondary-waste listContainerType path.
     */
    @POST("solidwaste/operatingRecordSecondaryWasteDetail/listContainerType")
    Observable<BaseResponseEntity<List<PackageTypeEntity>>> listSecondaryWasteContainerType();

    /**
     * Maps the same secondary listDetail path as listSecondaryBatchInfo but without storageId and
     * wasteId. listSecondaryBatchInfo called with both left null sends the identical query.
     */
    @POST("solidwaste/operatingRecordSecondaryWasteDetail/listDetail")
    Observable<BaseResponseEntity<List<ChuzhiWasteEntity>>> listBusinessRecordSecondaryWasteInfo(@Query("size") String size,
                                                                                                  @Query("current") String current,
                                                                                                  @Query("operatingRecordId") String operatingRecordId);


    //保存二次产物
    @POST("solidwaste/operatingRecordSecondaryWasteDetail/saveSecondaryWaste")
    Observable<BaseResponseEntity<Boolean>> saveSecondaryWaste(@Body List<ChuzhiWasteEntity> chuzhiWasteEntity, @Query("operatingId") String operatingId);


    /**
     * The path begins with a slash, so Retrofit resolves it from the base URL's host root and
     * drops any path segments the base URL carries, unlike the relative paths around it. The whole
     * list of LocationEntity goes as one array body, and the reply's data is parsed as a Boolean.
     */
    @POST("/transfer/hbase/saveGpsInfoList")
    Observable<BaseResponseEntity<Boolean>> saveGpsInfoList(@Body List<LocationEntity> locationEntityList);

    /**
     * Uses the same listDisposalInfo path and operatingId query as listDisposalInfo, but parses
     * the reply into SelfUseWasteSummaryEntity. The two methods therefore give different Java
     * views of the same server reply.
     */
    @POST("solidwaste/operatingRecordDisposalWasteDetail/listDisposalInfo")
    Observable<BaseResponseEntity<List<SelfUseWasteSummaryEntity>>> listSelfDisposalInfo(@Query("operatingId") String operatingId);

    /**
     * Pairs with listSecondaryInfo in the same way: it calls the same path with the same
     * operatingId query, but the reply is parsed into SelfUseWasteSummaryEntity rather than
     * WasteSummaryEntity.
     */
    @POST("solidwaste/operatingRecordSecondaryWasteDetail/listSecondaryInfo")
    Observable<BaseResponseEntity<List<SelfUseWasteSummaryEntity>>> listSelfSecondaryInfo(@Query("operatingId") String operatingId);

    /**
     * 管理计划项目一自用项目专用
     */
    @POST("managementPlanProjectByoneselfInfo/listProduceSecondaryWasteNew")
    Observable<BaseResponseEntity<List<SelfWasteSiteEntity>>> listProduceSecondaryWasteNew(@Query("projectId") String projectId,
                                                                                           @Query("isView") String isView);


    /**
     * Takes a String-to-Object map as the body, so values may be nested objects or lists that the
     * converter writes out in turn. Key names are not checked, and the reply declares no data
     * type.
     */
    @POST("solidwaste/gateway/backToStockApi")
    Observable<BaseResponseEntity> solidwasteApi(@Body Map<String, Object> map);


    /**
     * Takes the same five query parameters and returns the same TransportEnterpriseEntity list as
     * getListTransportEnterprise, but calls listTransportEnt instead of
     * listQualifiedUsualTransportEnt. Code that builds one of these requests can build the other
     * with the same arguments.
     */
    @POST("enterpriseExtended/listTransportEnt")
    Observable<BaseResponseEntity<List<TransportEnterpriseEntity>>> listTransportEnt(@Query("size") String size,
                                                                                     @Query("current") String current,
                                                                                     @Query("transferType") String transferType,
                                                                                     @Query("pageType") String pageType,
                                                                                     @Query("enterpriseName") String enterpriseName);


    /**
     * 上传联单相关信息数据
     *
     * @param dataMap
     * @return
     */
    @POST("third/countrysystem/drTransferManifestDocking/reportManifestByList")
    Observable<BaseResponseEntity<CountryTransferManifestEntity>> reportManifestByList(@Body Map<String, Object> dataMap);

    /**
     * 验证联单报文字段
     */
    @POST("third/countrysystem/drTransferManifestDocking/validManifestData")
    Observable<BaseResponseEntity<Boolean>> validManifestData(@Body Map<String, String> manifestId);


    /**
     * Posts a String map to the updateReportProgress path under the same docking base as
     * validManifestData, which takes the same map type. Unlike validManifestData, it declares no
     * data type for the reply.
     */
    @POST("third/countrysystem/drTransferManifestDocking/updateReportProgress")
    Observable<BaseResponseEntity> updateReportProgress(@Body Map<String, String> manifestId);


    /**
     * 获取提示次数信息
     *
     * @param limitType
     * @param startTime
     * @return
     */
    @POST("stopProductionApply/checkIsLimit")
    Observable<BaseResponseEntity> checkIsLimit(@Query("limitType") String limitType, @Query("startTime") String startTime);

}
