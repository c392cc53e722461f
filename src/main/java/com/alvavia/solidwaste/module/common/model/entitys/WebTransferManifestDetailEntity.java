/*
 * Bundles the inputs for acting on one transfer manifest: ids for the manifest, plan, waste record
 * and enterprises, transport and disposal choices, several text fields that carry JSON or detail
 * data, and the manifest, waste list and batch list objects also used at the sign-off step. It
 * holds data only: every getter returns its field and every setter assigns it, with no parsing,
 * defaults or cross-checks beyond one boolean flag that starts false. Structured data exists both
 * as typed lists and as raw strings, and setting one form leaves the other untouched.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

import com.alvavia.solidwaste.module.common.model.entitys.request.BaseRequestEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Extends the base request type and implements Serializable and IGeneralSure; its remark setter is
 * the only member marked as an override.
 */
public class WebTransferManifestDetailEntity extends BaseRequestEntity implements Serializable, IGeneralSure {

    /**
     * id
     */
    private String id;

    /**
     *
     * 执行状态
     *
     */
    private String operatingStatus;

    /**
     * Held as text, so an unset status is null rather than 0, and no range of values is checked.
     */
    private String status;

    /**
     *
     * 备注
     *
     */
    private String remark;

    /**
     *
     * 危废产生id
     *
     */
    private String generatedWasteId;

    /**
     *
     * 联问id
     *
     */
    private String joinGeneratedWasteId;

    /**
     * 可修改字段：'确认状态1：待确认，2：已确认'
     */
    private String busiStatus;

    /**
     *
     * 联单id
     *
     */
    private String manifestId;

    /**
     *
     * 转运计划id
     *
     */
    private String planId;

    /**
     *
     * 联单类型
     *
     */
    private String manifestType;


    /**
     *
     * 接收企业id
     *
     */
    private String receiveEnterpriseId;

    /**
     *
     * 处置类型
     *
     */
    private String dispositionType;

    /**
     *
     * 转运计划配置信息 含有车辆，借驾人，人员信息JSON
     *
     */
    private String planConfig;

    /**
     *
     * 运输方式
     *
     */
    private String transportMode;

    /**
     *
     * 其他运输信息 (周转工具，专用防护用具，收集容器，包装方式等)
     *
     */
    private String otherTransportInfo;

    /**
     *
     * 联单危废信息列表
     *
     */
    private String transferManifestWastes;

    /**
     *
     * 运输单元(储存位置编码和电子标签(ETC))
     *
     */
    private String transferManifestWasteInfoDetails;

    /**
     *
     * 联单危废详情图片地址
     *
     */
    private String transferManifestWasteDetails;

    /**
     *
     * 转移的时候是否需要设置待接收企业字段状态 true:为待运字段状态,false:为转移字段状态
     *
     */
    private String changeWaitArrive;

    /**
     *
     * 是否重新获取联单号;
     *
     */
    private boolean isGetManifestNoFromCountrySystem = false;

    /**
     * The class keeps deleteIds as a single String and never splits or checks it, so any list
     * format it carries is left to the code that sets and reads it.
     */
    private String deleteIds;

    /**
     * 危废转移联单
     */
    private TransferManifestEntity transferManifest;
    /**
     * 危废列表
     */
    private List<TransferManifestDetailEntity> wasteList;

    /**
     * 批次列表
     */
    private List<TransferManifestBatchInfoEntity> packageSelectedList;

    /**
     * 转移计划类型
     */
    private String planType;

    /**
     * 第三方信息ID
     */
    private String transEnterpriseId;

    /**
     * 危废代码
     */
    private String wasteCode;

    /**
     * Kept apart from wasteCode and unit; setting the code does not fill in the name.
     */
    private String wasteName;
    /**
     * unit
     */
    private String unit;

    /**
     * channelC and platformC are plain String pass-through values; this class reads nothing from
     * them.
     */
    private String channelC;

    private String platformC;

    /**
     * 产生异常原因
     */
    private String significantDifferences;

    /**
     * changeWaitArrive holds the true/false choice as text, so this class does not parse it, and
     * any string, including null, is stored.
     */
    public String getChangeWaitArrive() {
        return changeWaitArrive;
    }

    public void setChangeWaitArrive(String changeWaitArrive) {
        this.changeWaitArrive = changeWaitArrive;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Because the getter starts with is and the setter drops it, JavaBeans introspection names
     * this property getManifestNoFromCountrySystem, not isGetManifestNoFromCountrySystem, and a
     * JSON mapper that follows bean naming reads and writes it under that name. The field starts
     * false, so an instance whose setter is never called reports false.
     */
    public boolean isGetManifestNoFromCountrySystem() {
        return isGetManifestNoFromCountrySystem;
    }

    public void setGetManifestNoFromCountrySystem(boolean getManifestNoFromCountrySystem) {
        isGetManifestNoFromCountrySystem = getManifestNoFromCountrySystem;
    }

    /**
     * Stores the confirmation code as given; the 1 and 2 values named on the field are not
     * enforced.
     */
    public String getBusiStatus() {
        return busiStatus;
    }

    public void setBusiStatus(String busiStatus) {
        this.busiStatus = busiStatus;
    }

    public String getDeleteIds() {
        return deleteIds;
    }

    public String getPlatformC() {
        return platformC;
    }

    public void setPlatformC(String platformC) {
        this.platformC = platformC;
    }

    public String getChannelC() {
        return channelC;
    }

    public void setChannelC(String channelC) {
        this.channelC = channelC;
    }

    public void setDeleteIds(String deleteIds) {
        this.deleteIds = deleteIds;
    }

    public String getDispositionType() {
        return dispositionType;
    }

    public void setDispositionType(String dispositionType) {
        this.dispositionType = dispositionType;
    }

    public String getGeneratedWasteId() {
        return generatedWasteId;
    }

    public void setGeneratedWasteId(String generatedWasteId) {
        this.generatedWasteId = generatedWasteId;
    }

    public String getJoinGeneratedWasteId() {
        return joinGeneratedWasteId;
    }

    public void setJoinGeneratedWasteId(String joinGeneratedWasteId) {
        this.joinGeneratedWasteId = joinGeneratedWasteId;
    }

    public String getManifestId() {
        return manifestId;
    }

    public void setManifestId(String manifestId) {
        this.manifestId = manifestId;
    }

    public String getManifestType() {
        return manifestType;
    }

    public void setManifestType(String manifestType) {
        this.manifestType = manifestType;
    }

    public String getOperatingStatus() {
        return operatingStatus;
    }

    public void setOperatingStatus(String operatingStatus) {
        this.operatingStatus = operatingStatus;
    }

    public String getOtherTransportInfo() {
        return otherTransportInfo;
    }

    public void setOtherTransportInfo(String otherTransportInfo) {
        this.otherTransportInfo = otherTransportInfo;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object.
     */
    public List<TransferManifestBatchInfoEntity> getPackageSelectedList() {
        return packageSelectedList;
    }

    public void setPackageSelectedList(List<TransferManifestBatchInfoEntity> packageSelectedList) {
        this.packageSelectedList = packageSelectedList;
    }

    /**
     * The configuration JSON is kept as an unparsed String; a malformed value is stored without
     * error because no decoding happens here.
     */
    public String getPlanConfig() {
        return planConfig;
    }

    public void setPlanConfig(String planConfig) {
        this.planConfig = planConfig;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getPlanType() {
        return planType;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public String getReceiveEnterpriseId() {
        return receiveEnterpriseId;
    }

    public void setReceiveEnterpriseId(String receiveEnterpriseId) {
        this.receiveEnterpriseId = receiveEnterpriseId;
    }

    public String getRemark() {
        return remark;
    }

    @Override
    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * significantDifferences is free text stored unchanged; setting it changes no other field.
     */
    public String getSignificantDifferences() {
        return significantDifferences;
    }

    public void setSignificantDifferences(String significantDifferences) {
        this.significantDifferences = significantDifferences;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTransEnterpriseId() {
        return transEnterpriseId;
    }

    public void setTransEnterpriseId(String transEnterpriseId) {
        this.transEnterpriseId = transEnterpriseId;
    }

    /**
     * transferManifest, wasteList and packageSelectedList mirror the same three fields on the
     * sign-step entity, so both types carry the manifest and batch data in the same shape.
     */
    public TransferManifestEntity getTransferManifest() {
        return transferManifest;
    }

    public void setTransferManifest(TransferManifestEntity transferManifest) {
        this.transferManifest = transferManifest;
    }

    /**
     * The image addresses are kept as a single String, so this class imposes no count or format on
     * them.
     */
    public String getTransferManifestWasteDetails() {
        return transferManifestWasteDetails;
    }

    public void setTransferManifestWasteDetails(String transferManifestWasteDetails) {
        this.transferManifestWasteDetails = transferManifestWasteDetails;
    }

    public String getTransferManifestWasteInfoDetails() {
        return transferManifestWasteInfoDetails;
    }

    public void setTransferManifestWasteInfoDetails(String transferManifestWasteInfoDetails) {
        this.transferManifestWasteInfoDetails = transferManifestWasteInfoDetails;
    }

    public String getTransferManifestWastes() {
        return transferManifestWastes;
    }

    public void setTransferManifestWastes(String transferManifestWastes) {
        this.transferManifestWastes = transferManifestWastes;
    }

    public String getTransportMode() {
        return transportMode;
    }

    public void setTransportMode(String transportMode) {
        this.transportMode = transportMode;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getWasteCode() {
        return wasteCode;
    }

    public void setWasteCode(String wasteCode) {
        this.wasteCode = wasteCode;
    }

    public String getWasteName() {
        return wasteName;
    }

    public void setWasteName(String wasteName) {
        this.wasteName = wasteName;
    }

    public List<TransferManifestDetailEntity> getWasteList() {
        return wasteList;
    }

    public void setWasteList(List<TransferManifestDetailEntity> wasteList) {
        this.wasteList = wasteList;
    }

}
