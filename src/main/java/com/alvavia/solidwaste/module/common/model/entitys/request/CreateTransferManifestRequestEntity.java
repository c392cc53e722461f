/*
 * Holds the data for a request that creates a transfer manifest. It has top-level request fields,
 * one nested TransferManifestBean with party, transport, vehicle and driver details, a list of
 * selected PackageInfo records and a list of WasteListBean lines. All four classes are mutable
 * beans with only getters and setters. Each implements Serializable, which Java serialization of
 * the outer object needs because it holds the others. Some top-level fields start with fixed
 * defaults, and the outer getters for both lists create an empty list on first read, so callers
 * can add items without a null check; the nested getters have no such guard.
 */
package com.alvavia.solidwaste.module.common.model.entitys.request;

import com.alvavia.solidwaste.module.common.model.entitys.IGeneralSure;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreateTransferManifestRequestEntity implements Serializable, IGeneralSure {

    private String remark;

    /**
     * 运营角色状态
     */
    private String operatingStatus = "WAIT_CONFIRM";
    /**
     * 本身状态
     */
    private String status;
    /**
     * 申请编号
     */
    private String applyNo;

    /**
     * Starts as "1" on every new instance, because field initializers run during construction. It
     * stays that way until setMobileFlag replaces it, null included.
     */
    private String mobileFlag = "1";
    /**
     * planType : WASTE_TRANSFER
     */

    private String planType = "WASTE_TRANSFER";

    /**
     * Defaults to an empty string rather than null, so getPlanId returns a non-null value on a new
     * instance until a caller passes null to setPlanId.
     */
    private String planId = "";

    /**
     * No default; stays null until setTypeCode is called.
     */
    private String typeCode;

    /**
     * Null until setTransferManifest is called. getTransferManifest does not create one, so code
     * that fills manifest details must set an instance first or check for null.
     */
    private TransferManifestBean transferManifest;

    /**
     * Created lazily by getPackageSelectedList rather than here. The field itself can be null, but
     * the getter never returns null.
     */
    private List<PackageInfo> packageSelectedList;
    /**
     * Request-level waste lines, separate from TransferManifestBean.wasteList. Both hold
     * WasteListBean, but nothing in this class copies or links one to the other, so filling one
     * leaves the other unchanged.
     */
    private List<WasteListBean> wasteList;

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns null until setApplyNo is called; the field has no default.
     */
    public String getApplyNo() {
        return this.applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public String getMobileFlag() {
        return this.mobileFlag;
    }

    /**
     * Replaces the "1" default with any value, null included.
     */
    public void setMobileFlag(String mobileFlag) {
        this.mobileFlag = mobileFlag;
    }

    /**
     * Returns "WAIT_CONFIRM", the field's initializer, on a new instance until setOperatingStatus
     * changes it.
     */
    public String getOperatingStatus() {
        return operatingStatus;
    }

    /**
     * Accepts any value including null; no check limits it to known status strings.
     */
    public void setOperatingStatus(String operatingStatus) {
        this.operatingStatus = operatingStatus;
    }

    /**
     * Returns "WASTE_TRANSFER" on a new instance, as set by the field initializer.
     */
    public String getPlanType() {
        return planType;
    }

    /**
     * Overwrites the default without any check; passing null makes getPlanType return null
     * afterwards.
     */
    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public String getPlanId() {
        return planId;
    }

    /**
     * Stores the value as given, so a null passed in replaces the non-null default.
     */
    public void setPlanId(String planId) {
        this.planId = planId;
    }

    /**
     * Creates and stores an empty ArrayList when the field is null, then returns the stored list
     * itself, not a copy. Example: on a new instance, getPackageSelectedList().add(p) followed by
     * getPackageSelectedList().size() gives 1, because both calls see the same list.
     */
    public List<PackageInfo> getPackageSelectedList() {
        if (packageSelectedList == null) {
            packageSelectedList = new ArrayList<>();
        }
        return packageSelectedList;
    }

    /**
     * Stores the caller's list by reference, so later changes to it show through the getter.
     * Passing null is allowed: the next getPackageSelectedList call replaces it with a fresh empty
     * list.
     */
    public void setPackageSelectedList(List<PackageInfo> packageSelectedList) {
        this.packageSelectedList = packageSelectedList;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    /**
     * Returns the stored manifest or null; unlike the list getters, it never creates a default
     * instance.
     */
    public TransferManifestBean getTransferManifest() {
        return transferManifest;
    }

    /**
     * Stores the instance by reference, so later changes made to it are seen through
     * getTransferManifest.
     */
    public void setTransferManifest(TransferManifestBean transferManifest) {
        this.transferManifest = transferManifest;
    }

    /**
     * Same lazy pattern as getPackageSelectedList: a null field is replaced by a new empty
     * ArrayList that is stored and returned, so repeated calls return the same list.
     */
    public List<WasteListBean> getWasteList() {
        if (wasteList == null) {
            wasteList = new ArrayList<WasteListBean>();
        }
        return wasteList;
    }

    /**
     * Takes the list by reference; a null here turns into an empty list on the next getWasteList
     * call.
     */
    public void setWasteList(List<WasteListBean> wasteList) {
        this.wasteList = wasteList;
    }

    /**
     * Returns null until setRemark is called; the field has no default.
     */
    public String getRemark() {
        return remark;
    }

    @Override
    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Flat set of manifest details: receive* fields, two separately prefixed groups (transport*
     * and trans*), vehicle and driver data, begin and end dates, and its own waste list. Every
     * scalar is a String, dates and carMaxNum included. The class does no parsing, formatting or
     * validation, so any format rules belong to the code that fills or reads it.
     */
    public static class TransferManifestBean implements Serializable {

        private String receiveInstCode;
        private String receiveAreaName;
        private String receiveAddress;
        /**
         * The transport* and trans* groups are separate fields with similar names, for example
         * transportEnterpriseId and transEnterpriseId. Setting one never updates the other.
         */
        private String transportQualification;
        private String transportAddress;
        private String transportContacts;
        private String transportEnterpriseId;
        private String transportEnterpriseName;
        private String transportInstCode;
        private String transportContactsTel;
        private String transAreaCode;
        private String transAreaName;
        private String transEnterpriseId;
        private String transAddress;
        private String receiveLicenceNo;
        private String transEnterpriseName;
        private String approvalCode;
        /**
         * Kept as text like every scalar here; carMaxNum is a String too, so any arithmetic on it
         * needs the caller to parse it first.
         */
        private String numberPlate;
        private String carMaxNum;
        private String transAreaFullCode;
        private String busiStatus;
        private String id;
        private String emergencyContactsTel;
        private String transportCity;
        private String transContacts;
        /**
         * Both dates are stored as plain strings in whatever form the caller supplies; nothing
         * here parses or compares them.
         */
        private String transEndDate;
        private String receiveAreaFullCode;
        private String transportLine;
        private String receiveContacts;
        private String receiveEnterpriseId;
        private String manifestType;
        private String transContactsTel;
        private String transportMode;
        private String receiveContactsTel;
        /**
         * getTransIinstCode and setTransIinstCode use this exact spelling; keep the three names in
         * step if any of them is renamed.
         */
        private String transIinstCode;
        private String receiveAreaCode;
        private String manifestNo;
        private String transBeginDate;
        private String receiveEnterpriseName;
        /**
         * Unlike the outer request's wasteList, this one has no lazy initializer, so getWasteList
         * returns null until setWasteList is called.
         */
        private List<WasteListBean> wasteList;

        /**
         * Declared apart from the other fields, but these are plain strings with no defaults like
         * the rest.
         */
        private String driverId;
        private String driverName;
        private String driverPhone;

        public String getManifestType() {
            return manifestType;
        }

        public void setManifestType(String manifestType) {
            this.manifestType = manifestType;
        }

        public String getBusiStatus() {
            return busiStatus;
        }

        public void setBusiStatus(String busiStatus) {
            this.busiStatus = busiStatus;
        }

        public String getManifestNo() {
            return manifestNo;
        }

        public void setManifestNo(String manifestNo) {
            this.manifestNo = manifestNo;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getEmergencyContactsTel() {
            return emergencyContactsTel;
        }

        public void setEmergencyContactsTel(String emergencyContactsTel) {
            this.emergencyContactsTel = emergencyContactsTel;
        }

        public String getApprovalCode() {
            return approvalCode;
        }

        public void setApprovalCode(String approvalCode) {
            this.approvalCode = approvalCode;
        }

        public String getTransAreaCode() {
            return transAreaCode;
        }

        public void setTransAreaCode(String transAreaCode) {
            this.transAreaCode = transAreaCode;
        }

        public String getReceiveAddress() {
            return receiveAddress;
        }

        public void setReceiveAddress(String receiveAddress) {
            this.receiveAddress = receiveAddress;
        }

        public String getReceiveAreaCode() {
            return receiveAreaCode;
        }

        public void setReceiveAreaCode(String receiveAreaCode) {
            this.receiveAreaCode = receiveAreaCode;
        }

        public String getReceiveAreaFullCode() {
            return receiveAreaFullCode;
        }

        public void setReceiveAreaFullCode(String receiveAreaFullCode) {
            this.receiveAreaFullCode = receiveAreaFullCode;
        }

        public String getReceiveAreaName() {
            return receiveAreaName;
        }

        public void setReceiveAreaName(String receiveAreaName) {
            this.receiveAreaName = receiveAreaName;
        }

        public String getReceiveEnterpriseName() {
            return receiveEnterpriseName;
        }

        public void setReceiveEnterpriseName(String receiveEnterpriseName) {
            this.receiveEnterpriseName = receiveEnterpriseName;
        }

        public String getReceiveInstCode() {
            return receiveInstCode;
        }

        public void setReceiveInstCode(String receiveInstCode) {
            this.receiveInstCode = receiveInstCode;
        }

        public String getReceiveLicenceNo() {
            return receiveLicenceNo;
        }

        public void setReceiveLicenceNo(String receiveLicenceNo) {
            this.receiveLicenceNo = receiveLicenceNo;
        }

        public String getTransportInstCode() {
            return transportInstCode;
        }

        public void setTransportInstCode(String transportInstCode) {
            this.transportInstCode = transportInstCode;
        }

        public String getTransportQualification() {
            return transportQualification;
        }

        public void setTransportQualification(String transportQualification) {
            this.transportQualification = transportQualification;
        }

        /**
         * Returns the stored list or null; callers must check before iterating or adding.
         */
        public List<WasteListBean> getWasteList() {
            return wasteList;
        }

        /**
         * Stores the list by reference; the outer request's wasteList is not updated.
         */
        public void setWasteList(List<WasteListBean> wasteList) {
            this.wasteList = wasteList;
        }

        public String getTransEnterpriseId() {
            return transEnterpriseId;
        }

        public void setTransEnterpriseId(String transEnterpriseId) {
            this.transEnterpriseId = transEnterpriseId;
        }

        public String getTransContacts() {
            return transContacts;
        }

        public void setTransContacts(String transContacts) {
            this.transContacts = transContacts;
        }

        public String getTransContactsTel() {
            return transContactsTel;
        }

        public void setTransContactsTel(String transContactsTel) {
            this.transContactsTel = transContactsTel;
        }

        public String getReceiveEnterpriseId() {
            return receiveEnterpriseId;
        }

        public void setReceiveEnterpriseId(String receiveEnterpriseId) {
            this.receiveEnterpriseId = receiveEnterpriseId;
        }

        public String getReceiveContacts() {
            return receiveContacts;
        }

        public void setReceiveContacts(String receiveContacts) {
            this.receiveContacts = receiveContacts;
        }

        public String getReceiveContactsTel() {
            return receiveContactsTel;
        }

        public void setReceiveContactsTel(String receiveContactsTel) {
            this.receiveContactsTel = receiveContactsTel;
        }

        public String getTransportEnterpriseId() {
            return transportEnterpriseId;
        }

        public void setTransportEnterpriseId(String transportEnterpriseId) {
            this.transportEnterpriseId = transportEnterpriseId;
        }

        public String getTransportContacts() {
            return transportContacts;
        }

        public void setTransportContacts(String transportContacts) {
            this.transportContacts = transportContacts;
        }

        public String getTransportContactsTel() {
            return transportContactsTel;
        }

        public void setTransportContactsTel(String transportContactsTel) {
            this.transportContactsTel = transportContactsTel;
        }

        public String getNumberPlate() {
            return numberPlate;
        }

        public void setNumberPlate(String numberPlate) {
            this.numberPlate = numberPlate;
        }

        /**
         * Returns the raw string; no conversion to a number happens here.
         */
        public String getCarMaxNum() {
            return carMaxNum;
        }

        public void setCarMaxNum(String carMaxNum) {
            this.carMaxNum = carMaxNum;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getDriverId() {
            return driverId;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        public void setDriverPhone(String driverPhone) {
            this.driverPhone = driverPhone;
        }

        public String getTransAddress() {
            return transAddress;
        }

        public void setTransAddress(String transAddress) {
            this.transAddress = transAddress;
        }

        public String getTransAreaFullCode() {
            return transAreaFullCode;
        }

        public void setTransAreaFullCode(String transAreaFullCode) {
            this.transAreaFullCode = transAreaFullCode;
        }

        public String getTransAreaName() {
            return transAreaName;
        }

        public void setTransAreaName(String transAreaName) {
            this.transAreaName = transAreaName;
        }

        /**
         * Returned exactly as stored; no date parsing happens.
         */
        public String getTransBeginDate() {
            return transBeginDate;
        }

        public void setTransBeginDate(String transBeginDate) {
            this.transBeginDate = transBeginDate;
        }

        public String getTransEndDate() {
            return transEndDate;
        }

        public void setTransEndDate(String transEndDate) {
            this.transEndDate = transEndDate;
        }

        public String getTransEnterpriseName() {
            return transEnterpriseName;
        }

        public void setTransEnterpriseName(String transEnterpriseName) {
            this.transEnterpriseName = transEnterpriseName;
        }

        public String getTransIinstCode() {
            return transIinstCode;
        }

        public void setTransIinstCode(String transIinstCode) {
            this.transIinstCode = transIinstCode;
        }

        public String getTransportAddress() {
            return transportAddress;
        }

        public void setTransportAddress(String transportAddress) {
            this.transportAddress = transportAddress;
        }

        public String getTransportCity() {
            return transportCity;
        }

        public void setTransportCity(String transportCity) {
            this.transportCity = transportCity;
        }

        public String getTransportEnterpriseName() {
            return transportEnterpriseName;
        }

        public void setTransportEnterpriseName(String transportEnterpriseName) {
            this.transportEnterpriseName = transportEnterpriseName;
        }

        public String getTransportLine() {
            return transportLine;
        }

        public void setTransportLine(String transportLine) {
            this.transportLine = transportLine;
        }

        public String getTransportMode() {
            return transportMode;
        }

        public void setTransportMode(String transportMode) {
            this.transportMode = transportMode;
        }
    }

    /**
     * One waste line: codes and names, descriptive text fields, container data, planned dates and
     * quantities. It mixes String fields with primitive double and int fields. The primitives
     * default to 0 and 0.0, so an unset quantity reads the same as an explicit zero. Quantities
     * come in pairs of a value and a sum (transferQuantity and transferQuantitySum, parcelCnt and
     * parcelCntSum), and nothing here keeps a sum in step with its parts.
     */
    public static class WasteListBean implements Serializable {
        private String id;
        private String crossApprovalCount;
        private String transPlanStart;
        private String transPlanEnd;
        private String crossApprovalCodeUnit;
        private String emergencyEquipment;
        private String emergencyMeasure;
        private String featuresText;
        private String harmfulComponents;
        private String containerNum;
        private String containerType;
        /**
         * signQuantity is a String while transferQuantity below is a double. PackageInfo keeps
         * both as Strings, so moving values between the two classes needs parsing or formatting by
         * the caller.
         */
        private String signQuantity;
        /**
         * A primitive double, so it cannot be null; a line on which setTransferQuantity was never
         * called reports 0.0.
         */
        private double transferQuantity;
        private String wasteCode;
        private String wasteName;
        private String dispositionType;
        /**
         * Stored as given, not computed from transferQuantity or from the package list. Example:
         * setting transferQuantity to 2.5 leaves transferQuantitySum at 0.0 until it is set too.
         */
        private double transferQuantitySum;
        /**
         * An int count defaulting to 0; like transferQuantitySum, it only changes through its
         * setter.
         */
        private int parcelCntSum;
        private String generatedWasteId;


        /**
         * Created at construction, so getFeatures returns an empty list on a new instance. After
         * setFeatures(null) nothing recreates it. featuresText is a separate String and is not
         * built from this list.
         */
        private List<String> features = new ArrayList<>();//特征
        private int parcelCnt;
        private String unit;
        private String pattern;
        private String containerMaterial;
        private String wasteId;
        /**
         * A third double total alongside transferQuantitySum; each is set independently and none
         * is computed here.
         */
        private double quantitySum;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCrossApprovalCount() {
            return crossApprovalCount;
        }

        public void setCrossApprovalCount(String crossApprovalCount) {
            this.crossApprovalCount = crossApprovalCount;
        }

        public String getTransPlanStart() {
            return transPlanStart;
        }

        public void setTransPlanStart(String transPlanStart) {
            this.transPlanStart = transPlanStart;
        }

        public String getTransPlanEnd() {
            return transPlanEnd;
        }

        public void setTransPlanEnd(String transPlanEnd) {
            this.transPlanEnd = transPlanEnd;
        }

        public String getCrossApprovalCodeUnit() {
            return crossApprovalCodeUnit;
        }

        public void setCrossApprovalCodeUnit(String crossApprovalCodeUnit) {
            this.crossApprovalCodeUnit = crossApprovalCodeUnit;
        }

        public String getEmergencyEquipment() {
            return emergencyEquipment;
        }

        public void setEmergencyEquipment(String emergencyEquipment) {
            this.emergencyEquipment = emergencyEquipment;
        }

        public String getEmergencyMeasure() {
            return emergencyMeasure;
        }

        public void setEmergencyMeasure(String emergencyMeasure) {
            this.emergencyMeasure = emergencyMeasure;
        }

        public String getFeaturesText() {
            return featuresText;
        }

        public void setFeaturesText(String featuresText) {
            this.featuresText = featuresText;
        }

        public String getHarmfulComponents() {
            return harmfulComponents;
        }

        public void setHarmfulComponents(String harmfulComponents) {
            this.harmfulComponents = harmfulComponents;
        }

        public String getContainerNum() {
            return containerNum;
        }

        public void setContainerNum(String containerNum) {
            this.containerNum = containerNum;
        }

        public String getContainerType() {
            return containerType;
        }

        public void setContainerType(String containerType) {
            this.containerType = containerType;
        }

        public String getSignQuantity() {
            return signQuantity;
        }

        public void setSignQuantity(String signQuantity) {
            this.signQuantity = signQuantity;
        }

        /**
         * Returns the primitive value, 0.0 when never set.
         */
        public double getTransferQuantity() {
            return transferQuantity;
        }

        public void setTransferQuantity(double transferQuantity) {
            this.transferQuantity = transferQuantity;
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

        public String getDispositionType() {
            return dispositionType;
        }

        public void setDispositionType(String dispositionType) {
            this.dispositionType = dispositionType;
        }

        public double getTransferQuantitySum() {
            return transferQuantitySum;
        }

        public void setTransferQuantitySum(double transferQuantitySum) {
            this.transferQuantitySum = transferQuantitySum;
        }

        public int getParcelCntSum() {
            return parcelCntSum;
        }

        public void setParcelCntSum(int parcelCntSum) {
            this.parcelCntSum = parcelCntSum;
        }

        public String getGeneratedWasteId() {
            return generatedWasteId;
        }

        public void setGeneratedWasteId(String generatedWasteId) {
            this.generatedWasteId = generatedWasteId;
        }

        public int getParcelCnt() {
            return parcelCnt;
        }

        public void setParcelCnt(int parcelCnt) {
            this.parcelCnt = parcelCnt;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getPattern() {
            return pattern;
        }

        public void setPattern(String pattern) {
            this.pattern = pattern;
        }

        public String getContainerMaterial() {
            return containerMaterial;
        }

        public void setContainerMaterial(String containerMaterial) {
            this.containerMaterial = containerMaterial;
        }

        public String getWasteId() {
            return wasteId;
        }

        public void setWasteId(String wasteId) {
            this.wasteId = wasteId;
        }

        public double getQuantitySum() {
            return quantitySum;
        }

        public void setQuantitySum(double quantitySum) {
            this.quantitySum = quantitySum;
        }

        /**
         * Returns the stored list itself, so add and remove calls change this bean. Returns null
         * after setFeatures(null).
         */
        public List<String> getFeatures() {
            return features;
        }

        /**
         * Replaces the list by reference; unlike the outer request's list getters, a null here is
         * never turned back into an empty list.
         */
        public void setFeatures(List<String> features) {
            this.features = features;
        }
    }

    /**
     * One selected package record in which every field is a String, quantities, times and ids
     * included. WasteListBean's double and int quantities must therefore be converted by whoever
     * copies values between them. Besides waste codes and names, it carries created and edited
     * by/time, deleteFlag, recordVer, and ids of related inventory, manifest, parcel, parent and
     * storage records. No field has a default, and no method does more than read or write one
     * field.
     */
    public static class PackageInfo implements Serializable {



        private String batchCode;

        private String containerType;
        private String conversion;
        private String createdBy;
        private String createdTime;
        private String deleteFlag;
        private String dispositionType;
        private String editedBy;
        private String editedTime;
        private String generatedWasteId;
        private String groupByStr;
        private String groupByStrs;
        private String groupByUnitStr;
        private String groupsByCodeAndName;
        private String id;
        /**
         * index is held as a String, so any numeric use needs parsing; compared as text, "10"
         * sorts before "9".
         */
        private String index;
        private String inventoryBillDetailId;
        private String inventoryId;
        private String manifestId;
        private String manifestWasteId;
        private String parcelId;
        private String parentId;
        private String recordVer;
        private String signQuantity;
        private String status;
        private String storageId;
        private String storageName;
        private String storageTime;
        /**
         * A String here, while the field of the same name in WasteListBean is a double; for
         * example "2.5" here must be parsed to become 2.5 there.
         */
        private String transferQuantity;
        private String unit;
        private String wasteCode;
        private String wasteId;
        private String wasteName;
        private String wasteSourceEnterpriseId;
        private String wasteType;
        /**
         * updQty and reasonMsg are plain strings with no default, changed only through their
         * setters.
         */
        private String updQty;
        private String reasonMsg;

        public String getBatchCode() {
            return batchCode;
        }

        public void setBatchCode(String batchCode) {
            this.batchCode = batchCode;
        }

        public String getContainerType() {
            return containerType;
        }

        public void setContainerType(String containerType) {
            this.containerType = containerType;
        }

        public String getConversion() {
            return conversion;
        }

        public void setConversion(String conversion) {
            this.conversion = conversion;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public String getDeleteFlag() {
            return deleteFlag;
        }

        public void setDeleteFlag(String deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public String getDispositionType() {
            return dispositionType;
        }

        public void setDispositionType(String dispositionType) {
            this.dispositionType = dispositionType;
        }

        public String getEditedBy() {
            return editedBy;
        }

        public void setEditedBy(String editedBy) {
            this.editedBy = editedBy;
        }

        public String getEditedTime() {
            return editedTime;
        }

        public void setEditedTime(String editedTime) {
            this.editedTime = editedTime;
        }

        public String getGeneratedWasteId() {
            return generatedWasteId;
        }

        public void setGeneratedWasteId(String generatedWasteId) {
            this.generatedWasteId = generatedWasteId;
        }

        public String getGroupByStr() {
            return groupByStr;
        }

        public void setGroupByStr(String groupByStr) {
            this.groupByStr = groupByStr;
        }

        public String getGroupByStrs() {
            return groupByStrs;
        }

        public void setGroupByStrs(String groupByStrs) {
            this.groupByStrs = groupByStrs;
        }

        public String getGroupByUnitStr() {
            return groupByUnitStr;
        }

        public void setGroupByUnitStr(String groupByUnitStr) {
            this.groupByUnitStr = groupByUnitStr;
        }

        public String getGroupsByCodeAndName() {
            return groupsByCodeAndName;
        }

        public void setGroupsByCodeAndName(String groupsByCodeAndName) {
            this.groupsByCodeAndName = groupsByCodeAndName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public String getInventoryBillDetailId() {
            return inventoryBillDetailId;
        }

        public void setInventoryBillDetailId(String inventoryBillDetailId) {
            this.inventoryBillDetailId = inventoryBillDetailId;
        }

        public String getInventoryId() {
            return inventoryId;
        }

        public void setInventoryId(String inventoryId) {
            this.inventoryId = inventoryId;
        }

        public String getManifestId() {
            return manifestId;
        }

        public void setManifestId(String manifestId) {
            this.manifestId = manifestId;
        }

        public String getManifestWasteId() {
            return manifestWasteId;
        }

        public void setManifestWasteId(String manifestWasteId) {
            this.manifestWasteId = manifestWasteId;
        }

        public String getParcelId() {
            return parcelId;
        }

        public void setParcelId(String parcelId) {
            this.parcelId = parcelId;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getRecordVer() {
            return recordVer;
        }

        public void setRecordVer(String recordVer) {
            this.recordVer = recordVer;
        }

        public String getSignQuantity() {
            return signQuantity;
        }

        public void setSignQuantity(String signQuantity) {
            this.signQuantity = signQuantity;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStorageId() {
            return storageId;
        }

        public void setStorageId(String storageId) {
            this.storageId = storageId;
        }

        public String getStorageName() {
            return storageName;
        }

        public void setStorageName(String storageName) {
            this.storageName = storageName;
        }

        public String getStorageTime() {
            return storageTime;
        }

        public void setStorageTime(String storageTime) {
            this.storageTime = storageTime;
        }

        /**
         * Returns the raw text, or null when unset; no number parsing happens.
         */
        public String getTransferQuantity() {
            return transferQuantity;
        }

        public void setTransferQuantity(String transferQuantity) {
            this.transferQuantity = transferQuantity;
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

        public String getWasteId() {
            return wasteId;
        }

        public void setWasteId(String wasteId) {
            this.wasteId = wasteId;
        }

        public String getWasteName() {
            return wasteName;
        }

        public void setWasteName(String wasteName) {
            this.wasteName = wasteName;
        }

        public String getWasteSourceEnterpriseId() {
            return wasteSourceEnterpriseId;
        }

        public void setWasteSourceEnterpriseId(String wasteSourceEnterpriseId) {
            this.wasteSourceEnterpriseId = wasteSourceEnterpriseId;
        }

        public String getWasteType() {
            return wasteType;
        }

        public void setWasteType(String wasteType) {
            this.wasteType = wasteType;
        }

        public String getUpdQty() {
            return updQty;
        }

        public void setUpdQty(String updQty) {
            this.updQty = updQty;
        }

        public String getReasonMsg() {
            return reasonMsg;
        }

        public void setReasonMsg(String reasonMsg) {
            this.reasonMsg = reasonMsg;
        }
    }
}
