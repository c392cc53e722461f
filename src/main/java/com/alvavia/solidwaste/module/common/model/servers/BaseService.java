/*
 * Declares the Retrofit endpoints the app uses to reach its solid-waste backend: login, storage
 * and parcel lookups, transfer manifests and their status changes, inventory adjustment,
 * customers, business records, notices, updates, menus and ledger accounts. Each method binds one
 * HTTP method and relative path to a call that returns an RxJava Observable. With Retrofit's
 * RxJava adapter the request is sent only when a caller subscribes, and each new subscription
 * sends it again. Arguments travel as @Body objects serialized by the Retrofit instance's
 * converter, or as @Query, @Field or @Url values. Most replies are wrapped in BaseResponseEntity,
 * whose type argument tells the converter what to decode into; the interface itself holds no
 * state.
 */
package com.alvavia.solidwaste.module.common.model.servers;

import com.alvavia.commonlib.model.entity.UpdateEilEntity;
import com.alvavia.commonlib.model.entity.UserInfoEntity;
import com.alvavia.erp.baselib.net.annotation.UrlType;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.erp.baselib.net.entity.ResponseEntity;
import com.alvavia.hardware.print.entity.ComPackage;
import com.alvavia.solidwaste.module.common.model.entitys.AddStorageForJsonEntity;
import com.alvavia.solidwaste.module.common.model.entitys.AdjustLogEntity;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.CodeValueEntity;
import com.alvavia.solidwaste.module.common.model.entitys.DispositionTypeEntity;
import com.alvavia.solidwaste.module.common.model.entitys.InventoryAdjustBillEntity;
import com.alvavia.solidwaste.module.common.model.entitys.PackageTypeEntity;
import com.alvavia.solidwaste.module.common.model.entitys.ProductLimitEntity;
import com.alvavia.solidwaste.module.common.model.entitys.ProjectInputOutputEntity;
import com.alvavia.solidwaste.module.common.model.entitys.ReceiveEnterpriseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.RestockPackageEntity;
import com.alvavia.solidwaste.module.common.model.entitys.SignStepInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.SignTransferManifestConfigEntity;
import com.alvavia.solidwaste.module.common.model.entitys.StorageInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TransEnterpriseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TransferManifestBatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TransferManifestDifferentStatusCountEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TransferManifestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TransportEnterpriseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.UnregisteredTransferManifestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.WasteInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.WasteSiteEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.BasePageRequestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.BaseRequestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.BatchTrackingInformationRequestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.BulkInStorageRequestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.ChangePassWordRequestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.CreateTransferManifestRequestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.InStotageRequestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.InventoryAdjustRequestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.ListCodeValueByTypeRequestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.ListEnterpriseProjectInputOutputRequestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.ListManifestDispositionTypeRequestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.ListManifestWasteInfoRequestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.ListReceiveRequestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.ListStorageInfoRequestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.ListStorageParcelInfoByBatchCodeEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.ListStorageParcelInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.ListTransferManifestByEntIdRequestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.ListTransportRequestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.PageListRestockPackageInfoRequestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.PageProjectWatePackageRequsetEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.PageTransferManifestPackageByDetailIdRequestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.RestockingRequestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.SaveSecondaryWasteInStorageRequestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.StorageInfoRequestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.TransferManifestStatusChangeRequestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.UpdateTemporaryBatchInfoRequestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.WastePackageRequestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.response.BatchTrackingInformationEntity;
import com.alvavia.solidwaste.module.common.model.entitys.response.ListEnterpriseProjectResponseEntity;
import com.alvavia.solidwaste.module.customer.entity.CustomerEntity;
import com.alvavia.solidwaste.module.customer.entity.CustomerWasteInfoEntity;
import com.alvavia.solidwaste.module.customer.entity.EmployeeEntity;
import com.alvavia.solidwaste.module.customer.entity.FinanceInfoEntity;
import com.alvavia.solidwaste.module.customer.entity.request.CustomerPageRequestEntity;
import com.alvavia.solidwaste.module.ledger.entity.LedgerDetailPageRequestEntity;
import com.alvavia.solidwaste.module.ledger.entity.LedgerOutgoingDetailEntity;
import com.alvavia.solidwaste.module.ledger.entity.LedgerOutgoingEntity;
import com.alvavia.solidwaste.module.ledger.entity.LedgerPageRequestEntity;
import com.alvavia.solidwaste.module.ledger.entity.LedgerProduceWasteEntity;
import com.alvavia.solidwaste.module.ledger.entity.LedgerStockEntity;
import com.alvavia.solidwaste.module.ledger.entity.LedgerTransferEntity;
import com.alvavia.solidwaste.module.ledger.entity.request.LedgerOutgoingDetailRequestEntity;
import com.alvavia.solidwaste.module.ledger.entity.request.LedgerProduceWasteDetailPageRequestEntity;
import com.alvavia.solidwaste.module.ledger.entity.request.LedgerStockRequestEntity;
import com.alvavia.solidwaste.module.manageRecords.entity.ChuzhiWasteEntity;
import com.alvavia.solidwaste.module.manageRecords.entity.ChuzhiWasteFillterEntity;
import com.alvavia.solidwaste.module.manageRecords.entity.request.DeleteRecordsRequestEntity;
import com.alvavia.solidwaste.module.manageRecords.entity.request.ProjectRequestEntity;
import com.alvavia.solidwaste.module.manageRecords.entity.request.QueryWasteInfoRequestEntity;
import com.alvavia.solidwaste.module.manageRecords.entity.request.SaveManageRecordRequestEntity;
import com.alvavia.solidwaste.module.manageRecords.entity.request.SecondaryWasteRequestEntity;
import com.alvavia.solidwaste.module.notice.entity.NoticeEntity;
import com.alvavia.solidwaste.module.notice.entity.UpdateNoticeRequestEntity;
import com.alvavia.solidwaste.module.pda.entity.MenuEntity;
import com.alvavia.solidwaste.module.selfUse.entity.ListEnterpriseProjectWasteRequestEntity;
import com.alvavia.solidwaste.module.selfUse.entity.SelfWasteSiteEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Marks the interface with url type 1 through the base library's annotation; any code that picks a
 * host or prefix by that value depends on it.
 */
@UrlType(type = 1)
public interface BaseService {
    @FormUrlEncoded
    @POST("app/login/userLogin")
    Observable<BaseResponseEntity<UserInfoEntity>> login(@Query("loginName") String username, @Field("password") String password);

    /**
     * Takes no argument, so Retrofit sends this POST with an empty request body and the server
     * must answer from the session alone.
     */
    @POST(" mobile/produce/addStorageForJson")
    Observable<BaseResponseEntity<AddStorageForJsonEntity>> getAddStorageForJson();

    /**
     * Receiving and transport enterprise lists come from sibling endpoints, and each has its own
     * request type, so filters for one cannot be passed to the other.
     */
    @POST("app/transferBill/listReceiveEnterprise")
    Observable<BaseResponseEntity<List<ReceiveEnterpriseEntity>>> getListReceiveEnterprise(@Body ListReceiveRequestEntity requestEntity);

    @POST("app/transferBill/listTransportEnterprise")
    Observable<BaseResponseEntity<List<TransportEnterpriseEntity>>> getListTransportEnterprise(@Body ListTransportRequestEntity requestEntity);

    /**
     * Returns a single config object rather than a list; callers read it before building a sign
     * request for a manifest.
     */
    @POST("app/transferBill/getSignTransferManifestConfig")
    Observable<BaseResponseEntity<SignTransferManifestConfigEntity>> getSignTransferManifestConfig(@Body BaseRequestEntity requestEntity);

    /**
     * Three endpoints decode into the same StorageInfoEntity list: this one filters by a request
     * entity under app/transferBill, the next uses the api/storage prefix keyed by enterprise, and
     * the third lists temporary storage from the base request alone.
     */
    @POST("app/transferBill/listStorageInfo")
    Observable<BaseResponseEntity<List<StorageInfoEntity>>> getListStorageInfo(@Body ListStorageInfoRequestEntity requestEntity);

    @POST("api/storage/listStorageInfoByEntId")
    Observable<BaseResponseEntity<List<StorageInfoEntity>>> getListStorageInfoByEntId(@Body StorageInfoRequestEntity requestEntity);

    @POST("app/storage/getTemporaryStorageInfo")
    Observable<BaseResponseEntity<List<StorageInfoEntity>>> getTemporaryStorageInfo(@Body BaseRequestEntity requestEntity);

    /**
     * Regular and temporary parcel lists share ListStorageParcelInfoEntity as their request, so
     * one filled request can query either kind of storage.
     */
    @POST("app/transferBill/listStorageParcelInfo")
    Observable<BaseResponseEntity<List<BatchInfoEntity>>> getListStorageParcelInfo(@Body ListStorageParcelInfoEntity requestEntity);

    @POST("app/transferBill/listTemporaryStorageParcelInfo")
    Observable<BaseResponseEntity<List<BatchInfoEntity>>> getlistTemporaryStorageParcelInfo(@Body ListStorageParcelInfoEntity requestEntity);

    /**
     * Unlike its neighbours it takes a paging request, so the returned list is one page and
     * callers must ask again to get more.
     */
    @POST("app/transferBill/listStoragePackageInfo")
    Observable<BaseResponseEntity<List<BatchInfoEntity>>> getlistStoragePackageInfo(@Body PageProjectWatePackageRequsetEntity requestEntity);

    /**
     * ListStorageParcelInfoByBatchCodeEntity is reused by this call, the scanner variant and
     * getPackageInfoByBatchNumber; only the last returns one BatchInfoEntity instead of a list.
     */
    @POST("app/transferBill/listStorageParcelInfoByBatchCode")
    Observable<BaseResponseEntity<List<BatchInfoEntity>>> getListStorageParcelInfoByBatchCode(@Body ListStorageParcelInfoByBatchCodeEntity requestEntity);

    /**
     * Overloads the next method by parameter types, and Java picks between them at compile time.
     * This form goes to a different path and wraps its reply in ResponseEntity, not
     * BaseResponseEntity. Its JSON filter travels as a string in the query, so Retrofit
     * URL-encodes it.
     */
    @POST("system/resource/listByDynamicParam")
    Observable<ResponseEntity<BatchInfoEntity>> listStorageParcelInfoByScannerBatchCode(@Query("resVer") int ver, @Query("resCode") String resCode, @Query("certCode") String certCode, @Query("jsonParam") String param);

    /**
     * Body-based form of the scanner lookup; callers holding a request entity reach this overload,
     * not the query-string one above.
     */
    @POST("app/transferBill/listStorageParcelInfoByScannerBatchCode")
    Observable<BaseResponseEntity<List<BatchInfoEntity>>> listStorageParcelInfoByScannerBatchCode(@Body ListStorageParcelInfoByBatchCodeEntity scannerBody);

    @POST("app/transferBill/getTransEnterprise")
    Observable<BaseResponseEntity<TransEnterpriseEntity>> getTransEnterprise(@Body BaseRequestEntity requestEntity);

    /**
     * Waste types, disposal types and code values for a manifest each come from their own list
     * endpoint and request type; they fill the choices a manifest form offers.
     */
    @POST("app/transferBill/listManifestWasteInfo")
    Observable<BaseResponseEntity<List<WasteInfoEntity>>> getListManifestWasteInfo(@Body ListManifestWasteInfoRequestEntity acceptWasteBody);

    @POST("app/transferBill/listManifestDispositionType")
    Observable<BaseResponseEntity<List<DispositionTypeEntity>>> getListManifestDispositionType(@Body ListManifestDispositionTypeRequestEntity acceptDispositionBody);

    @POST("app/transferBill/listCodeValueByType")
    Observable<BaseResponseEntity<List<CodeValueEntity>>> getListCodeValueByType(@Body ListCodeValueByTypeRequestEntity packageRequestEntity);

    /**
     * The count arrives as a String in the response data, so callers must parse it before using it
     * as a number.
     */
    @POST("app/transferBill/getTemporaryStorageParcelCount")
    Observable<BaseResponseEntity<String>> getTemporaryStorageParcelCount(@Body ListStorageInfoRequestEntity withdrawNameBody);

    @POST("app/storage/getPackageInfoByBatchNumber")
    Observable<BaseResponseEntity<BatchInfoEntity>> getPackageInfoByBatchNumber(@Body ListStorageParcelInfoByBatchCodeEntity tempStorageBody);

    /**
     * Status changes share TransferManifestStatusChangeRequestEntity and the raw
     * BaseResponseEntity. The reply data is untyped, so callers can check only the envelope, not a
     * decoded result.
     */
    @POST("app/transferBill/confirmCreation")
    Observable<BaseResponseEntity> setTransferManifestConfirmCreation(@Body TransferManifestStatusChangeRequestEntity transferManifestStatusChangeRequestEntity);

    @POST("app/transport/test")
    Observable<BaseResponseEntity> settransportTest(@Body TransferManifestStatusChangeRequestEntity transferManifestStatusChangeRequestEntity);

    @POST("app/transferBill/waitConfirmed")
    Observable<BaseResponseEntity> setTransferManifestWaitConfirmed(@Body TransferManifestStatusChangeRequestEntity transferManifestStatusChangeRequestEntity);

    /**
     * Same request shape as the other manifest status calls; only the path decides which status
     * change the server applies.
     */
    @POST("app/transferBill/continueConsult")
    Observable<BaseResponseEntity> setTransferManifestContinuecConsult(@Body TransferManifestStatusChangeRequestEntity transferManifestStatusChangeRequestEntity);

    @POST("app/transferBill/invalidTransferManifest")
    Observable<BaseResponseEntity> invalidTransferManifest(@Body TransferManifestStatusChangeRequestEntity transferManifestStatusChangeRequestEntity);

    /**
     * Takes the same request type as getListTransferManifestByEntId, so one filter can drive both
     * the per-status counts and the matching manifest list.
     */
    @POST("app/transferBill/listDifferentStatusCount")
    Observable<BaseResponseEntity<List<TransferManifestDifferentStatusCountEntity>>> getListDifferentStatusCount(@Body ListTransferManifestByEntIdRequestEntity requestEntity);

    /**
     * Lists the batches packed under one manifest detail, using a paging request, so the result is
     * one page.
     */
    @POST("app/transferBill/transferManifestPackageByDetailId")
    Observable<BaseResponseEntity<List<TransferManifestBatchInfoEntity>>> getListTransferManifestPackageByDetailId(@Body PageTransferManifestPackageByDetailIdRequestEntity requestEntity);

    /**
     * Creation returns the raw envelope, so a new manifest's identity is not decoded from this
     * reply; callers reload the list to see it.
     */
    @POST("app/transferBill/createTransferManifest")
    Observable<BaseResponseEntity> createTransferManifest(@Body CreateTransferManifestRequestEntity transferManifestRequestEntity);

    @POST("app/transferBill/listTransferManifestByEntId")
    Observable<BaseResponseEntity<List<TransferManifestEntity>>> getListTransferManifestByEntId(@Body ListTransferManifestByEntIdRequestEntity requestEntity);

    /**
     * Signing answers with the batches involved, decoded as BatchInfoEntity, rather than with an
     * empty envelope like the other manifest actions.
     */
    @POST("app/transferBill/signTransferManifest")
    Observable<BaseResponseEntity<List<BatchInfoEntity>>> signTransferManifest(@Body SignStepInfoEntity signStepInfoEntity);

    @POST("app/storage/restocking")
    Observable<BaseResponseEntity> restocking(@Body RestockingRequestEntity createVirtualBatchCodeEntity);

    /**
     * The Java name differs from the path: it calls batchInStorageByTransferManifestId, so search
     * by path when matching server logs.
     */
    @POST("app/storage/batchInStorageByTransferManifestId")
    Observable<BaseResponseEntity> bulkInStorage(@Body BulkInStorageRequestEntity bulkInStorageRequestEntity);

    /**
     * Paged list of manifests not yet registered into storage, driven by the generic page request.
     */
    @POST("app/storage/pageUnregisteredTransferManifestInfo")
    Observable<BaseResponseEntity<List<UnregisteredTransferManifestEntity>>> getPageUnregisteredTransferManifestInfo(@Body BasePageRequestEntity basePageRequestEntity);

    @POST("app/storage/saveSecondaryWasteInStorage")
    Observable<BaseResponseEntity> saveSecondaryWasteInStorage(@Body SaveSecondaryWasteInStorageRequestEntity saveSecondaryWasteInStorageRequestEntity);

    /**
     * batchCode rides in the query string; the POST carries an empty body.
     */
    @POST("api/enterpriseSupervision/batchTrackingInformation")
    Observable<BaseResponseEntity<BatchTrackingInformationEntity>> getBatchTrackingInformation(@Query("batchCode") String batchCode);

    /**
     * Adjustment history for a batch is read here, written by saveInventoryAdjust, and listed as
     * bills by pageInventoryAdjustBill; the three calls take different request types.
     */
    @POST("app/storage/listAdjustLog")
    Observable<BaseResponseEntity<List<AdjustLogEntity>>> listAdjustLog(@Body BatchTrackingInformationRequestEntity requestEntity);

    @POST("app/storage/saveInventoryAdjust")
    Observable<BaseResponseEntity> saveInventoryAdjust(@Body InventoryAdjustRequestEntity inventoryAdjustRequestEntity);

    @POST("app/storage/pageInventoryAdjustBill")
    Observable<BaseResponseEntity<List<InventoryAdjustBillEntity>>> pageInventoryAdjustBill(@Body BasePageRequestEntity adjustBillRequestEntity);

    /**
     * Secondary waste tied to one project comes back as input/output entries; the project and
     * enterprise filters live in the request entity.
     */
    @POST("app/storage/listSecondaryWasteInfoByProjectId")
    Observable<BaseResponseEntity<List<ProjectInputOutputEntity>>> getListSecondaryWasteInfoByProjectId(@Body ListEnterpriseProjectInputOutputRequestEntity listEnterpriseProjectInputOutputRequestEntity);

    @POST("app/storage/listEnterpriseProjectWaste")
    Observable<BaseResponseEntity<List<SelfWasteSiteEntity>>> getListEnterpriseProjectWaste(@Body ListEnterpriseProjectWasteRequestEntity listEnterpriseProjectWasteRequestEntity);

    /**
     * The Java name says package type, but the path lists container types from the mobile/produce
     * prefix.
     */
    @POST("mobile/produce/listContainerType")
    Observable<BaseResponseEntity<List<PackageTypeEntity>>> getListPackageType(@Body BaseRequestEntity requestEntity);

    /**
     * Customer list is paged through CustomerPageRequestEntity, while the customer waste call
     * below uses the generic page request.
     */
    @POST("app/customerEnterprise/getCustomerEnterprise")
    Observable<BaseResponseEntity<List<CustomerEntity>>> getCustomerEnterprise(@Body CustomerPageRequestEntity customerRequestEntity);

    @POST("app/customerWaste/getCustomerWaste")
    Observable<BaseResponseEntity<List<CustomerWasteInfoEntity>>> getCustomerWaste(@Body BasePageRequestEntity customerWasteRequestEntity);

    @POST("app/customerEnterprise/getEmployee")
    Observable<BaseResponseEntity<List<EmployeeEntity>>> getEmployee(@Body BaseRequestEntity requestEntity);

    /**
     * Industry categories decode into the same EmployeeEntity list type that getEmployee uses.
     */
    @POST("app/customerEnterprise/getSysIndustryCategory")
    Observable<BaseResponseEntity<List<EmployeeEntity>>> getSysIndustryCategory(@Body BaseRequestEntity requestEntity);

    @POST("app/enterpriseFinanceInfo/getEnterpriseFinanceInfo")
    Observable<BaseResponseEntity<FinanceInfoEntity>> getEnterpriseFinanceInfo(@Body BaseRequestEntity requestEntity);

    @POST("api/transferManifest/getTransferManifestBaseInfoById")
    Observable<BaseResponseEntity<TransferManifestEntity>> getTransferManifestBaseInfoById(@Query("manifestNo") String manifestNo, @Query("id") String id, @Query("manifestType") String manifestType);

    /**
     * Edits a temporary batch; pageTemporaryBatchInfo lists the batches this call changes.
     */
    @POST("app/storage/updateTemporaryBatchInfo")
    Observable<BaseResponseEntity> updateTemporaryBatchInfo(@Body UpdateTemporaryBatchInfoRequestEntity requestEntity);

    //提交业务记录
    @POST("app/businessRecord/saveBusinessRecord")
    Observable<BaseResponseEntity> saveBusinessRecord(@Body SaveManageRecordRequestEntity paramsEntity);

    //企业厂区列表
    @POST("app/storage/listEnterpriseProject")
    Observable<BaseResponseEntity<ListEnterpriseProjectResponseEntity>> getListEnterpriseProject(@Body ProjectRequestEntity paramsEntity);

    /**
     * Returns waste entries for the in-storage form, decoded as WasteSiteEntity.
     */
    @POST("app/storage/listWasteInfoForInStorage")
    Observable<BaseResponseEntity<List<WasteSiteEntity>>> getListWasteInfoForInStorage(@Body BaseRequestEntity paramsEntity);


    /**
     * Shares its path with listBusinessRecordSecondaryWasteInfo below; the same reply is decoded
     * as BatchInfoEntity here and as ChuzhiWasteEntity there, so pick the method by the fields you
     * need.
     */
    @POST("app/businessRecord/listBusinessRecordSecondaryWasteInfo")
    Observable<BaseResponseEntity<List<BatchInfoEntity>>> listSelfUseSecondaryWasteInfo(@Body QueryWasteInfoRequestEntity paramsEntity);//查询二次危废


    /**
     * Same pairing as above: this path is also declared by listBusinessRecordDisposalWasteInfo
     * with a different element type.
     */
    @POST("app/businessRecord/listBusinessRecordDisposalWasteInfo")
    Observable<BaseResponseEntity<List<BatchInfoEntity>>> listSelfUseWasteInfo(@Body QueryWasteInfoRequestEntity paramsEntity);//查询危废

    /**
     * Deletes a business record; the record to delete is named in DeleteRecordsRequestEntity.
     */
    @POST("app/businessRecord/deleteBusinessRecord")
    Observable<BaseResponseEntity> deleteBusinessRecord(@Body DeleteRecordsRequestEntity entity);

    /**
     * Uses the same request type as saveBusinessRecord but posts to a different path, so the path
     * alone picks what the server stores.
     */
    @POST("app/businessRecord/saveBusinessRecordSecondaryWasteInfo")
    Observable<BaseResponseEntity> saveBusinessRecordSecondaryWasteInfo(@Body SaveManageRecordRequestEntity saveManageRecordRequestEntity);

    /**
     * Pages packages available for restocking; the chosen entries feed a restocking call.
     */
    @POST("app/storage/pageListRestockPackageInfo")
    Observable<BaseResponseEntity<List<RestockPackageEntity>>> getPageListRestockPackageInfo(@Body PageListRestockPackageInfoRequestEntity pageListRestockPackageInfoRequestEntity);

    /**
     * Twin of listSelfUseSecondaryWasteInfo on the same path, decoded into ChuzhiWasteEntity.
     */
    @POST("app/businessRecord/listBusinessRecordSecondaryWasteInfo")
    Observable<BaseResponseEntity<List<ChuzhiWasteEntity>>> listBusinessRecordSecondaryWasteInfo(@Body QueryWasteInfoRequestEntity paramsEntity);//查询二次危废


    /**
     * Twin of listSelfUseWasteInfo on the same path, decoded into ChuzhiWasteEntity.
     */
    @POST("app/businessRecord/listBusinessRecordDisposalWasteInfo")
    Observable<BaseResponseEntity<List<ChuzhiWasteEntity>>> listBusinessRecordDisposalWasteInfo(@Body QueryWasteInfoRequestEntity paramsEntity);//查询危废


    //查询危废信息
    @POST("app/businessRecord/pageListDisposalWasteInfo")
    Observable<BaseResponseEntity<List<ChuzhiWasteEntity>>> pageListDisposalWasteInfo(@Body ChuzhiWasteFillterEntity paramsEntity);

    //查询危废信息
    @POST("app/businessRecord/pageSecondaryWasteInfo")
    Observable<BaseResponseEntity<List<ChuzhiWasteEntity>>> getListSecondaryWasteInfo(@Body SecondaryWasteRequestEntity paramsEntity);

    /**
     * Lives under the web/common prefix rather than app/. It shares WastePackageRequestEntity with
     * getWastePackage, so one request object can both bind a tag and fetch the package.
     */
    @POST("web/common/storage/bindTidToPackage")
    Observable<BaseResponseEntity> bindTag(@Body WastePackageRequestEntity wastePackageRequestEntity);

    /**
     * Both values go in the query string as text, so startTime must already be in whatever format
     * the server parses.
     */
    @POST("stopProductionApply/checkIsLimit")
    Observable<BaseResponseEntity<List<ProductLimitEntity>>> checkIsLimit(@Query("limitType") String limitType, @Query("startTime") String startTime);

    /**
     * Decodes straight into the print library's ComPackage, so the reply can go to printing
     * without mapping.
     */
    @POST("app/wastePackage/getWastePackage")
    Observable<BaseResponseEntity<ComPackage>> getWastePackage(@Body WastePackageRequestEntity wastePackageRequestEntity);

    /**
     * Password change posts a request entity, unlike login, which form-encodes the password.
     */
    @POST("app/login/changePassWord")
    Observable<BaseResponseEntity> changePassWord(@Body ChangePassWordRequestEntity changePassWordRequestEntity);

    //公告
    @POST("app/notice/listNotice")
    Observable<BaseResponseEntity<List<NoticeEntity>>> listNotice(@Body BasePageRequestEntity basePageRequestEntity);

    //未读消息数量
    @POST("app/notice/getUnreadCount")
    Observable<BaseResponseEntity> getUnreadCount(@Body BaseRequestEntity baseRequestEntity);

    //单个公告已读更新
    @POST("app/notice/updateHasread")
    Observable<BaseResponseEntity> updateHasread(@Body UpdateNoticeRequestEntity updateNoticeRequestEntity);

    /**
     * Switches the active enterprise by id in the query string; the reply data is left untyped.
     */
    @POST("app/login/changeEnt")
    Observable<BaseResponseEntity> changeEnt(@Query("entId") String query);

    /**
     * appId picks which application's newest version the server reports in UpdateEilEntity.
     */
    @POST("app/production/appUpdateManagement/getNewestVersion")
    Observable<BaseResponseEntity<UpdateEilEntity>> checkUpdate(@Query("appId") String query);

    @GET
    Observable<ResponseBody> getOnlineVersionMag(@Url String url);

    /**
     * roleCode is sent in the query string, and the server answers with a menu tree for that role.
     */
    @POST("system/menu/listMenuTreeByRoleCode")
    Observable<BaseResponseEntity<List<MenuEntity>>> listUserMenuForHome(@Query("roleCode") String roleCode);

    /**
     * Paged list of temporary batches, the same records updateTemporaryBatchInfo edits.
     */
    @POST("app/storage/pageTemporaryBatchInfo")
    Observable<BaseResponseEntity<List<BatchInfoEntity>>> pageTemporaryBatchInfo(@Body BasePageRequestEntity basePageRequestEntity);

    /**
     * Ledger calls share a pattern: the produce, transfer and outgoing summaries take
     * LedgerPageRequestEntity, while each detail and stock query has its own request type. Produce
     * summary and detail both decode into LedgerProduceWasteEntity, and transfer summary and
     * detail into LedgerTransferEntity.
     */
    @POST("app/account/pageProduceWasteAccount")
    Observable<BaseResponseEntity<List<LedgerProduceWasteEntity>>> pageProduceWasteAccount(@Body LedgerPageRequestEntity ledgerPageRequestEntity);

    // 产废明细
    @POST("app/account/pageProduceWasteAccountDetail")
    Observable<BaseResponseEntity<List<LedgerProduceWasteEntity>>> pageProduceWasteAccountDetail(@Body LedgerProduceWasteDetailPageRequestEntity ledgerProduceWasteDetailPageRequestEntity);

    // 转移联单
    @POST("app/account/pageTransferAccount")
    Observable<BaseResponseEntity<List<LedgerTransferEntity>>> pageTransferAccount(@Body LedgerPageRequestEntity ledgerPageRequestEntity);

    // 转移明细
    @POST("app/account/pageTransferAccountDetail")
    Observable<BaseResponseEntity<List<LedgerTransferEntity>>> pageTransferAccountDetail(@Body LedgerDetailPageRequestEntity ledgerPageRequestEntity);

    // 出库转
    @POST("app/account/pageOutgoingAccount")
    Observable<BaseResponseEntity<List<LedgerOutgoingEntity>>> pageOutgoingAccount(@Body LedgerPageRequestEntity ledgerPageRequestEntity);

    // 出库转明细
    @POST("app/account/pageOutgoingAccountDetail")
    Observable<BaseResponseEntity<List<LedgerOutgoingDetailEntity>>> pageOutgoingAccountDetail(@Body LedgerOutgoingDetailRequestEntity ledgerPageRequestEntity);

    // 台账库存
    @POST("app/account/pageStorageAccount")
    Observable<BaseResponseEntity<List<LedgerStockEntity>>> pageStorageAccount(@Body LedgerStockRequestEntity ledgerProduceWasteDetailPageRequestEntity);


    //无码添加应入库批次
    @POST("app/storage/saveBillAndDetail")
    Observable<BaseResponseEntity> saveWaste(@Body InStotageRequestEntity inStotageRequestEntity);
}
