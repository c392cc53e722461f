/*
 * Holds one region's web settings as plain strings, each read and written through its own getter
 * and setter, with no logic shared between fields. Most getters return the stored text unchanged,
 * so callers decide what it means. Five getters instead turn their field into a boolean by an
 * exact, case-sensitive match, where null or any other text gives false. The flags do not share
 * one encoding: some are compared with "true", some with "1" and citySupervise with "0". There is
 * no constructor and no field initializer, so every field stays null until its setter is called.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

/**
 * Fields sit between and after their accessors in no fixed order. Java binds each accessor to its
 * field by name, so a getter placed above its field still reads it, and moving declarations
 * changes no behaviour.
 */
public class ProvinceWebConfig {

    /**
     * Kept as raw text and returned unchanged by getIsEnableTransferManifestPlan, so the caller,
     * not this class, decides which value counts as enabled.
     */
    private String isEnableTransferManifestPlan;

    private String systemHelpConfig;

    /**
     * Returned as a String rather than a boolean, so callers compare the text themselves; an unset
     * field reaches them as null.
     */
    private String isTransferByDifferenceWasteID;

    /**
     * One of three independent audit switches, one each for disposition, production and
     * transportation registration; setting one leaves the other two as they were.
     */
    private String isOtherProvinceDispositionRegisterInfoAudit;

    private String isOtherProvinceProductionRegisterInfoAudit;

    private String isOtherProvinceTransportationRegisterInfoAudit;

    /**
     * Stored verbatim with no format check or trailing-separator handling, so the getter hands
     * back exactly the text last set.
     */
    private String iotProjectHbaseUrl;

    private String webSiteRoot;

    /**
     * Held as text even though its name speaks of days, so any caller doing arithmetic must parse
     * it and handle null or non-numeric values itself.
     */
    private String transferManifestAssociatedManagementPlanTimeOutDays;

    /**
     * Independent of isAbutCountryEntData; the two hold separate values and neither accessor reads
     * the other field.
     */
    private String isDockingCountryData;

    /**
     * Distinct from countrySystemPutBillDataUrl; each has its own getter and setter, and neither
     * falls back to the other when null.
     */
    private String countrySystemAppPageUrl;

    /**
     * Raw flag text with no conversion in the getter, so "true", "1" or null are passed on exactly
     * as set.
     */
    private String isRecordLoginOrLogout;

    private String isAbutCountryEntData;

    /**
     * 对接四川云数据
     */
    private String isDockingScCloud;

    /**
     * Returned as set; nothing in this class joins it with webSiteRoot or any other base address.
     */
    private String gisWebUrl;

    private String authPhoneForData;

    /**
     * Like the other address fields it has no default, so an unset value reaches callers as null.
     */
    private String batteryProjectUrl;

    /**
     * "1" 时 getManagePlanHasCrossApproval 返回 true
     */
    private String managePlanHasCrossApproval;

    /**
     * 差异化配置 公司性质（企业属性）名称
     */
    private String entAttribute;

    private String iotMonitorConfigurationUrl;

    /**
     * 项目集成后后台地址
     */
    private String loginUrl;

    /**
     * true:运行验面定时
     * false:否
     */
    private String planOutCheck;

    /**
     * true:运行接入定时
     * false:否
     */
    private String manifestOutCheck;

    /**
     * 是否启动回复功能开关
     * true:使用
     * false:不使用
     */
    private String answerFunctionSwitch;

    /**
     * true:点击月报表跳转旧系统
     * false:点击月报表跳转新系统
     */
    private String ifShowOldMonthlyButton;

    /**
     * true:需要审核
     * false:不需要审核
     */
    private String ifMonthReportNeedAduit;

    /**
     * true:显示大屏按钮
     * false:不显示大屏按钮
     */
    private String ifShowLargeScreenButton;

    /**
     * 医院床位
     */
    private String numberOfBed;

    /**
     * Address kept as plain text, with no check of scheme, host or path.
     */
    private String iotVideoUrl;

    private String isOpenInfoPublic;

    private String isBigBoxToLittleBox;

    /**
     * 药品中间体是否存在
     * true:存在
     * false:不存在
     */
    private String isUseMedication;

    /**
     * 是否支持街道平台
     * true:可以提交街道变更联系单
     * false:不能提交街道变更联系单
     */
    private String isSupportStreetManage;

    /**
     * 应用地市
     */
    private String areaCode;

    /**
     * 应用地市
     */
    private String areaName;

    /**
     * 是否存在危废处置单位
     * true:存在
     * false:不存在
     */
    private String isUseIndustrialWaste;

    /**
     * 是否存在实验室
     * true:存在
     * false:不存在
     */
    private String isUseLaboratory;

    /**
     * 项目名称
     */
    private String projectName;

    /**
     * true:显示大屏按钮
     * false:不显示大屏按钮
     */
    private String ifShowLargeScreen;

    /**
     * 是否开启污泥联单生产单位联单
     * true:允许
     * false:不开启
     */
    private String isUseSludgeProduction;

    /**
     * 是否是传输省平台中间体选择
     * 0:传输换电系统
     * 1:不传输或传输其他系统
     */
    private String ifIncludeBattery;

    /**
     * Raw switch text; unlike managePlanHasCrossApproval, its getter does not map it to a boolean.
     */
    private String isLinkToWasteDealPlatform;

    /**
     * 主页系统类型配置
     */
    private String systemTypeConfig ;

    /**
     * 是否允许其他地市申报存在的危废
     * true:允许
     * false:不允许
     */
    private String isDisOtherProvinceReceiveEnt;

    /**
     * Stored and returned verbatim; the class gives its content no meaning.
     */
    private String yifeiwangUrl;

    /**
     * Kept as free text; no parsing or rule evaluation happens in this class.
     */
    private String transportEntSjRule;

    /**
     * 是否有省级区域权限
     * 0:存在
     * 不为0:不存在
     */
    private String  citySupervise;

    /**
     * 企业属性
     */
    private String entAttrTypeConfig;

    /**
     * 机构属性
     */
    private String entTypeConfig;

    /**
     * A different field from isManifestSelectPlanTransportEnt; the two exist side by side with
     * separate accessors and can hold different values.
     */
    private String isSelectManagePlanTransport;

    /**
     * Returned as raw text, whereas manifestForTransPort is read through a boolean getter; the two
     * must not be assumed to share one encoding or one meaning.
     */
    private String isUseTransPort;

    private String showGpsButton;

    /**
     *生产转运的进销存接入
     */
    private String productLinkWaste;

    /**
     * Sibling of productLinkWaste with its own value; setting one does not set the other.
     */
    private String eiaLinkWaste;


    /**
     * 地市配置上级省平台处置单位代码管理
     */
    private String epaAddDisposalEnt;

    /**
     * 常规废物联单获取联单编号的方式
     * true 如果为true，那么电子联单编号就是国家系统的联单编号，否则是有自己生成 年月日+处置部门+类型+四位数
     */
    private String isGetManifestNoFromCountrySystem;


    /**
     * 电子联单推送到国家平台页面地址
     */
    private String countrySystemPutBillDataUrl;

    /**
     * 停留做账
     */
    private String stockModifyDateLimit;

    private String useNewWasteType;

    /**
     * Contact text with no format check; whatever string is set is stored and returned.
     */
    private String serviceTel;

    /**
     * 是否管理计划单位和废物主体单位关联决定
     */
    private String auditManagementPlanWithWasteEntInfo;

    /**
     * 企业属性其他配置
     */
    private String entAttrTypeOtherConfig;

    /**
     * 机构其他配置
     */
    private String entTypeOtherConfig;

    /**
     *是否支持多公司运输
     * true:多公司运输公司
     * false:单公司运输
     */
    private String isSupportMultipleTransport;

    /**
     * The production and disposal monthly switches are separate fields, read independently through
     * getIsEnableProduceMonthly and getIsEnableDisposeMonthly.
     */
    private String isEnableProduceMonthly;

    private String isEnableDisposeMonthly;

    private String isAllowManifestUnpackTransfer;

    private String isNeedDisEntConfirmNode;

    /**
     * Address returned exactly as set, with no check that it is well formed.
     */
    private String fileUploadUrl;

    private String manifestCarpooling;

    /**
     * Returned as raw text by getManagePlanHasProtocol, unlike managePlanHasCrossApproval, whose
     * getter turns "1" into true; callers must not expect the two to be handled alike.
     */
    private String managePlanHasProtocol;

    private String transportEntDataDocking;

    /**
     * Reads openStockModifyDateLimit, whose declaration follows this method. That switch and
     * stockModifyDateLimit are independent fields, so a caller needing both the switch and the
     * limit must read each one.
     */
    public String getOpenStockModifyDateLimit() {
        return openStockModifyDateLimit;
    }

    public void setOpenStockModifyDateLimit(String openStockModifyDateLimit) {
        this.openStockModifyDateLimit = openStockModifyDateLimit;
    }

    /**
     * 停留开关
     */
    private String openStockModifyDateLimit;

    /**
     * Limit kept as text; callers parse it, and a null or non-numeric value is passed through
     * without complaint.
     */
    public String getStockModifyDateLimit() {
        return stockModifyDateLimit;
    }

    public void setStockModifyDateLimit(String stockModifyDateLimit) {
        this.stockModifyDateLimit = stockModifyDateLimit;
    }

    public String getCountrySystemPutBillDataUrl() {
        return countrySystemPutBillDataUrl;
    }

    public void setCountrySystemPutBillDataUrl(String countrySystemPutBillDataUrl) {
        this.countrySystemPutBillDataUrl = countrySystemPutBillDataUrl;
    }

    public String getCountrySystemAppPageUrl() {
        return countrySystemAppPageUrl;
    }

    public void setCountrySystemAppPageUrl(String countrySystemAppPageUrl) {
        this.countrySystemAppPageUrl = countrySystemAppPageUrl;
    }

    /**
     * Returns the raw text. The choice between the two numbering schemes described on the field is
     * made by whoever compares this value, not by this getter.
     */
    public String getIsGetManifestNoFromCountrySystem() {
        return isGetManifestNoFromCountrySystem;
    }

    public void setIsGetManifestNoFromCountrySystem(String isGetManifestNoFromCountrySystem) {
        this.isGetManifestNoFromCountrySystem = isGetManifestNoFromCountrySystem;
    }

    public String getManifestCarpooling() {
        return manifestCarpooling;
    }

    public void setManifestCarpooling(String manifestCarpooling) {
        this.manifestCarpooling = manifestCarpooling;
    }

    public String getIotVideoUrl() {
        return iotVideoUrl;
    }

    public void setIotVideoUrl(String iotVideoUrl) {
        this.iotVideoUrl = iotVideoUrl;
    }

    public String getBatteryProjectUrl() {
        return batteryProjectUrl;
    }

    public void setBatteryProjectUrl(String batteryProjectUrl) {
        this.batteryProjectUrl = batteryProjectUrl;
    }

    public String getAuthPhoneForData() {
        return authPhoneForData;
    }

    public void setAuthPhoneForData(String authPhoneForData) {
        this.authPhoneForData = authPhoneForData;
    }

    public String getIsUseSludgeProduction() {
        return isUseSludgeProduction;
    }

    public void setIsUseSludgeProduction(String isUseSludgeProduction) {
        this.isUseSludgeProduction = isUseSludgeProduction;
    }

    public String getIsLinkToWasteDealPlatform() {
        return isLinkToWasteDealPlatform;
    }

    public void setIsLinkToWasteDealPlatform(String isLinkToWasteDealPlatform) {
        this.isLinkToWasteDealPlatform = isLinkToWasteDealPlatform;
    }

    public String getIsUseMedication() {
        return isUseMedication;
    }

    public void setIsUseMedication(String isUseMedication) {
        this.isUseMedication = isUseMedication;
    }

    public String getIsBigBoxToLittleBox() {
        return isBigBoxToLittleBox;
    }

    public void setIsBigBoxToLittleBox(String isBigBoxToLittleBox) {
        this.isBigBoxToLittleBox = isBigBoxToLittleBox;
    }

    /**
     * Private and declared among the accessors; it is reached through
     * getIsManifestSelectPlanTransportEnt and its setter further down.
     */
    private String isManifestSelectPlanTransportEnt;

    /**
     * 国家平台提供企业接口同时去超级机构中去调用一次，将提供的接口写入企业库中
     */
    private String isSupplyWriteEnterprise;

    /**
     * 是否存在污泥处置单位
     * true:存在
     * false:不存在
     */
    private String isUseSludgeDisposition;

    public String getIsOtherProvinceDispositionRegisterInfoAudit() {
        return isOtherProvinceDispositionRegisterInfoAudit;
    }

    public void setIsOtherProvinceDispositionRegisterInfoAudit(String isOtherProvinceDispositionRegisterInfoAudit) {
        this.isOtherProvinceDispositionRegisterInfoAudit = isOtherProvinceDispositionRegisterInfoAudit;
    }

    public String getIsSupplyWriteEnterprise() {
        return isSupplyWriteEnterprise;
    }

    public void setIsSupplyWriteEnterprise(String isSupplyWriteEnterprise) {
        this.isSupplyWriteEnterprise = isSupplyWriteEnterprise;
    }

    public String getIsUseLaboratory() {
        return isUseLaboratory;
    }

    public void setIsUseLaboratory(String isUseLaboratory) {
        this.isUseLaboratory = isUseLaboratory;
    }

    public String getIsTransferManifestEvaluate() {
        return isTransferManifestEvaluate;
    }

    public void setIsTransferManifestEvaluate(String isTransferManifestEvaluate) {
        this.isTransferManifestEvaluate = isTransferManifestEvaluate;
    }

    public String getServiceTel() {
        return serviceTel;
    }

    public void setServiceTel(String serviceTel) {
        this.serviceTel = serviceTel;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /**
     * Backing field for getIsTransferManifestEvaluate and its setter above; because it is declared
     * after them, a search for its declaration must look below the accessors.
     */
    private String isTransferManifestEvaluate;

    public String getIsEnableTransferManifestPlan() {
        return isEnableTransferManifestPlan;
    }

    public void setIsEnableTransferManifestPlan(String isEnableTransferManifestPlan) {
        this.isEnableTransferManifestPlan = isEnableTransferManifestPlan;
    }

    public String getUseNewWasteType() {
        return useNewWasteType;
    }

    public void setUseNewWasteType(String useNewWasteType) {
        this.useNewWasteType = useNewWasteType;
    }

    public String getAuditManagementPlanWithWasteEntInfo() {
        return auditManagementPlanWithWasteEntInfo;
    }

    public void setAuditManagementPlanWithWasteEntInfo(String auditManagementPlanWithWasteEntInfo) {
        this.auditManagementPlanWithWasteEntInfo = auditManagementPlanWithWasteEntInfo;
    }

    public String getYifeiwangUrl() {
        return yifeiwangUrl;
    }

    public void setYifeiwangUrl(String yifeiwangUrl) {
        this.yifeiwangUrl = yifeiwangUrl;
    }

    public String getTransportEntSjRule() {
        return transportEntSjRule;
    }

    public void setTransportEntSjRule(String transportEntSjRule) {
        this.transportEntSjRule = transportEntSjRule;
    }

    /**
     * Returns true only for the exact text "0". Null, "", " 0" and "00" all give false. equals is
     * called on the literal, so a null field gives false and raises no exception. The getter's
     * boolean type differs from the setter's String parameter, so a value read here cannot be
     * passed back to setCitySupervise unchanged.
     */
    public boolean getCitySupervise() {
        if ("0".equals(citySupervise)) {
            return true;
        }
        return false;
    }

    /**
     * Stores the raw text. The match against "0" happens only when the value is read, so setting
     * "false" or "no" is accepted here and later reads back as false.
     */
    public void setCitySupervise(String citySupervise) {
        this.citySupervise = citySupervise;
    }

    public String getIsDisOtherProvinceReceiveEnt() {
        return isDisOtherProvinceReceiveEnt;
    }

    public void setIsDisOtherProvinceReceiveEnt(String isDisOtherProvinceReceiveEnt) {
        this.isDisOtherProvinceReceiveEnt = isDisOtherProvinceReceiveEnt;
    }

    public String getIsEnableProduceMonthly() {
        return isEnableProduceMonthly;
    }

    public void setIsEnableProduceMonthly(String isEnableProduceMonthly) {
        this.isEnableProduceMonthly = isEnableProduceMonthly;
    }

    public String getEntAttrTypeConfig() {
        return entAttrTypeConfig;
    }

    public void setEntAttrTypeConfig(String entAttrTypeConfig) {
        this.entAttrTypeConfig = entAttrTypeConfig;
    }

    public String getIsAllowManifestUnpackTransfer() {
        return isAllowManifestUnpackTransfer;
    }

    public void setIsAllowManifestUnpackTransfer(String isAllowManifestUnpackTransfer) {
        this.isAllowManifestUnpackTransfer = isAllowManifestUnpackTransfer;
    }

    public String getIsRecordLoginOrLogout() {
        return isRecordLoginOrLogout;
    }

    public void setIsRecordLoginOrLogout(String isRecordLoginOrLogout) {
        this.isRecordLoginOrLogout = isRecordLoginOrLogout;
    }

    public String getIotProjectHbaseUrl() {
        return iotProjectHbaseUrl;
    }

    public void setIotProjectHbaseUrl(String iotProjectHbaseUrl) {
        this.iotProjectHbaseUrl = iotProjectHbaseUrl;
    }

    public String getEntAttribute() {
        return entAttribute;
    }

    public void setEntAttribute(String entAttribute) {
        this.entAttribute = entAttribute;
    }

    public String getWebSiteRoot() {
        return webSiteRoot;
    }

    public void setWebSiteRoot(String webSiteRoot) {
        this.webSiteRoot = webSiteRoot;
    }

    /**
     * Returns the day count as text: a stored "30" comes back as "30", and a caller passing null
     * or "abc" to Integer.parseInt gets a NumberFormatException.
     */
    public String getTransferManifestAssociatedManagementPlanTimeOutDays() {
        return transferManifestAssociatedManagementPlanTimeOutDays;
    }

    public void setTransferManifestAssociatedManagementPlanTimeOutDays(String transferManifestAssociatedManagementPlanTimeOutDays) {
        this.transferManifestAssociatedManagementPlanTimeOutDays = transferManifestAssociatedManagementPlanTimeOutDays;
    }

    public String getGisWebUrl() {
        return gisWebUrl;
    }

    public void setGisWebUrl(String gisWebUrl) {
        this.gisWebUrl = gisWebUrl;
    }

    public String getIsUseIndustrialWaste() {
        return isUseIndustrialWaste;
    }

    public void setIsUseIndustrialWaste(String isUseIndustrialWaste) {
        this.isUseIndustrialWaste = isUseIndustrialWaste;
    }

    public String getIsEnableDisposeMonthly() {
        return isEnableDisposeMonthly;
    }

    public void setIsEnableDisposeMonthly(String isEnableDisposeMonthly) {
        this.isEnableDisposeMonthly = isEnableDisposeMonthly;
    }

    /**
     * Area code and area name are separate fields; updating one does not change the other, so any
     * caller that changes the area must set both.
     */
    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getIsOtherProvinceTransportationRegisterInfoAudit() {
        return isOtherProvinceTransportationRegisterInfoAudit;
    }

    public void setIsOtherProvinceTransportationRegisterInfoAudit(String isOtherProvinceTransportationRegisterInfoAudit) {
        this.isOtherProvinceTransportationRegisterInfoAudit = isOtherProvinceTransportationRegisterInfoAudit;
    }

    public String getIsSupportMultipleTransport() {
        return isSupportMultipleTransport;
    }

    public void setIsSupportMultipleTransport(String isSupportMultipleTransport) {
        this.isSupportMultipleTransport = isSupportMultipleTransport;
    }

    /**
     * Returns true only when the field is exactly "1". For example "true" gives false here,
     * although other switches in this class use "true". A null field gives false without an
     * exception, because equals is called on the literal.
     */
    public boolean getManagePlanHasCrossApproval() {
        if ("1".equals(managePlanHasCrossApproval))
            return true;
        return false;
    }

    /**
     * Accepts any text, and the "1" check runs only in the getter, so a typo such as "l" is stored
     * as given and later reads as false.
     */
    public void setManagePlanHasCrossApproval(String managePlanHasCrossApproval) {
        this.managePlanHasCrossApproval = managePlanHasCrossApproval;
    }

    /**
     * The large-screen switch is carried by two fields, ifShowLargeScreenButton and
     * ifShowLargeScreen. They are read and written independently and can disagree.
     */
    public String getIfShowLargeScreenButton() {
        return ifShowLargeScreenButton;
    }

    public void setIfShowLargeScreenButton(String ifShowLargeScreenButton) {
        this.ifShowLargeScreenButton = ifShowLargeScreenButton;
    }

    public String getIsOtherProvinceProductionRegisterInfoAudit() {
        return isOtherProvinceProductionRegisterInfoAudit;
    }

    public void setIsOtherProvinceProductionRegisterInfoAudit(String isOtherProvinceProductionRegisterInfoAudit) {
        this.isOtherProvinceProductionRegisterInfoAudit = isOtherProvinceProductionRegisterInfoAudit;
    }

    public String getIfShowLargeScreen() {
        return ifShowLargeScreen;
    }

    public void setIfShowLargeScreen(String ifShowLargeScreen) {
        this.ifShowLargeScreen = ifShowLargeScreen;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getIsUseSludgeDisposition() {
        return isUseSludgeDisposition;
    }

    public void setIsUseSludgeDisposition(String isUseSludgeDisposition) {
        this.isUseSludgeDisposition = isUseSludgeDisposition;
    }

    public String getIsNeedDisEntConfirmNode() {
        return isNeedDisEntConfirmNode;
    }

    public void setIsNeedDisEntConfirmNode(String isNeedDisEntConfirmNode) {
        this.isNeedDisEntConfirmNode = isNeedDisEntConfirmNode;
    }

    public String getEntAttrTypeOtherConfig() {
        return entAttrTypeOtherConfig;
    }

    public void setEntAttrTypeOtherConfig(String entAttrTypeOtherConfig) {
        this.entAttrTypeOtherConfig = entAttrTypeOtherConfig;
    }

    public String getIsDockingScCloud() {
        return isDockingScCloud;
    }

    public void setIsDockingScCloud(String isDockingScCloud) {
        this.isDockingScCloud = isDockingScCloud;
    }

    public String getFileUploadUrl() {
        return fileUploadUrl;
    }

    public void setFileUploadUrl(String fileUploadUrl) {
        this.fileUploadUrl = fileUploadUrl;
    }

    /**
     * Returns the audit switch as text; the getter does not map "true" or "false" to a boolean,
     * and the accessor names keep the field's spelling.
     */
    public String getIfMonthReportNeedAduit() {
        return ifMonthReportNeedAduit;
    }

    public void setIfMonthReportNeedAduit(String ifMonthReportNeedAduit) {
        this.ifMonthReportNeedAduit = ifMonthReportNeedAduit;
    }

    public String getIsSelectManagePlanTransport() {
        return isSelectManagePlanTransport;
    }

    public void setIsSelectManagePlanTransport(String isSelectManagePlanTransport) {
        this.isSelectManagePlanTransport = isSelectManagePlanTransport;
    }

    public String getSystemHelpConfig() {
        return systemHelpConfig;
    }

    public void setSystemHelpConfig(String systemHelpConfig) {
        this.systemHelpConfig = systemHelpConfig;
    }

    /**
     * The limit is returned unparsed, so turning it into a time span and handling null is left to
     * the caller. The accessor names match the field's spelling, so renaming one without the
     * others would split them.
     */
    public String getOpreatingDateLimit() {
        return opreatingDateLimit;
    }

    public void setOpreatingDateLimit(String opreatingDateLimit) {
        this.opreatingDateLimit = opreatingDateLimit;
    }

    /**
     * Case-sensitive match against "true": "true" gives true, while "TRUE", "1" and null give
     * false. Unlike getManagePlanHasCrossApproval, which wants "1", this getter wants the word
     * "true".
     */
    public boolean getManifestForTransPort() {
        return "true".equals(manifestForTransPort);
    }

    /**
     * Stores the raw text. Its conversion to a boolean happens only on read, so the getter and
     * setter have different types.
     */
    public void setManifestForTransPort(String manifestForTransPort) {
        this.manifestForTransPort = manifestForTransPort;
    }

    /**
     * Like opreatingDateLimit, kept as text with no range or format check.
     */
    public String getProduceInStockDateLimit() {
        return produceInStockDateLimit;
    }

    public void setProduceInStockDateLimit(String produceInStockDateLimit) {
        this.produceInStockDateLimit = produceInStockDateLimit;
    }

    public String getEnterpriseFileYongHongUrl() {
        return enterpriseFileYongHongUrl;
    }

    public void setEnterpriseFileYongHongUrl(String enterpriseFileYongHongUrl) {
        this.enterpriseFileYongHongUrl = enterpriseFileYongHongUrl;
    }

    /**
     * Raw switch text with no boolean conversion; null is returned as null.
     */
    public String getIsAllowAddCrossProvinceInManifest() {
        return isAllowAddCrossProvinceInManifest;
    }

    public void setIsAllowAddCrossProvinceInManifest(String isAllowAddCrossProvinceInManifest) {
        this.isAllowAddCrossProvinceInManifest = isAllowAddCrossProvinceInManifest;
    }

    /**
     * Returns the stored prefix unchanged. Production and disposition have separate fields,
     * serviceProductionQQ and serviceDispositionQQ, each with its own accessors.
     */
    public String getServiceProductionQQ() {
        return serviceProductionQQ;
    }

    public void setServiceProductionQQ(String serviceProductionQQ) {
        this.serviceProductionQQ = serviceProductionQQ;
    }

    public String getIsDockingCountryData() {
        return isDockingCountryData;
    }

    public void setIsDockingCountryData(String isDockingCountryData) {
        this.isDockingCountryData = isDockingCountryData;
    }

    public String getAnswerFunctionSwitch() {
        return answerFunctionSwitch;
    }

    public void setAnswerFunctionSwitch(String answerFunctionSwitch) {
        this.answerFunctionSwitch = answerFunctionSwitch;
    }

    /**
     * Returns the digit text as stored. Callers compare it with "0" or "1" themselves, because
     * unlike getManagePlanHasCrossApproval no conversion happens here.
     */
    public String getIfIncludeBattery() {
        return ifIncludeBattery;
    }

    public void setIfIncludeBattery(String ifIncludeBattery) {
        this.ifIncludeBattery = ifIncludeBattery;
    }

    public String getLoginUrl() {
        return loginUrl;
    }

    public void setLoginUrl(String loginUrl) {
        this.loginUrl = loginUrl;
    }

    public String getIfShowOldMonthlyButton() {
        return ifShowOldMonthlyButton;
    }

    public void setIfShowOldMonthlyButton(String ifShowOldMonthlyButton) {
        this.ifShowOldMonthlyButton = ifShowOldMonthlyButton;
    }

    public String getEpaAddDisposalEnt() {
        return epaAddDisposalEnt;
    }

    public void setEpaAddDisposalEnt(String epaAddDisposalEnt) {
        this.epaAddDisposalEnt = epaAddDisposalEnt;
    }

    /**
     * Returned as text, not as a boolean, so a caller testing it should compare strings and treat
     * null as its own case.
     */
    public String getPlanOutCheck() {
        return planOutCheck;
    }

    public void setPlanOutCheck(String planOutCheck) {
        this.planOutCheck = planOutCheck;
    }

    public String getEiaLinkWaste() {
        return eiaLinkWaste;
    }

    public void setEiaLinkWaste(String eiaLinkWaste) {
        this.eiaLinkWaste = eiaLinkWaste;
    }

    /**
     * Encoded with "1" for true, like managePlanHasCrossApproval and unlike the flags compared
     * with "true".
     */
    private String isEnableLicenceRange;

    /**
     * True only for the exact text "1". For example "1" gives true, and "true", "01" or null give
     * false.
     */
    public boolean getIsEnableLicenceRange() {
        if ("1".equals(isEnableLicenceRange))
            return true;
        return false;
    }

    /**
     * Stores any text; only the getter decides, by comparing with "1", whether it counts as
     * enabled.
     */
    public void setIsEnableLicenceRange(String isEnableLicenceRange) {
        this.isEnableLicenceRange = isEnableLicenceRange;
    }

    public String getIsOpenInfoPublic() {
        return isOpenInfoPublic;
    }

    public void setIsOpenInfoPublic(String isOpenInfoPublic) {
        this.isOpenInfoPublic = isOpenInfoPublic;
    }

    public String getProductLinkWaste() {
        return productLinkWaste;
    }

    public void setProductLinkWaste(String productLinkWaste) {
        this.productLinkWaste = productLinkWaste;
    }

    /**
     * True only for the exact, case-sensitive text "true"; "True", "1" and null all give false. A
     * null field causes no exception, because equals is called on the literal.
     */
    public boolean getIsTransportInfoWriteByTransEnt() {
        if ("true".equals(isTransportInfoWriteByTransEnt)) {
            return true;
        }
        return false;
    }

    /**
     * Keeps the raw text; the "true" check is applied on each read rather than here.
     */
    public void setIsTransportInfoWriteByTransEnt(String isTransportInfoWriteByTransEnt) {
        this.isTransportInfoWriteByTransEnt = isTransportInfoWriteByTransEnt;
    }

    /**
     * Declared after its accessors; holds the text that getIsTransportInfoWriteByTransEnt compares
     * with "true".
     */
    private String isTransportInfoWriteByTransEnt;

    public String getEntTypeOtherConfig() {
        return entTypeOtherConfig;
    }

    public void setEntTypeOtherConfig(String entTypeOtherConfig) {
        this.entTypeOtherConfig = entTypeOtherConfig;
    }

    public String getSystemTypeConfig() {
        return systemTypeConfig;
    }

    public void setSystemTypeConfig(String systemTypeConfig) {
        this.systemTypeConfig = systemTypeConfig;
    }

    public String getIsTransferByDifferenceWasteID() {
        return isTransferByDifferenceWasteID;
    }

    public void setIsTransferByDifferenceWasteID(String isTransferByDifferenceWasteID) {
        this.isTransferByDifferenceWasteID = isTransferByDifferenceWasteID;
    }

    public String getIsSupportStreetManage() {
        return isSupportStreetManage;
    }

    public void setIsSupportStreetManage(String isSupportStreetManage) {
        this.isSupportStreetManage = isSupportStreetManage;
    }

    public String getIotMonitorConfigurationUrl() {
        return iotMonitorConfigurationUrl;
    }

    public void setIotMonitorConfigurationUrl(String iotMonitorConfigurationUrl) {
        this.iotMonitorConfigurationUrl = iotMonitorConfigurationUrl;
    }

    public String getIsUseTransPort() {
        return isUseTransPort;
    }

    public void setIsUseTransPort(String isUseTransPort) {
        this.isUseTransPort = isUseTransPort;
    }

    public String getIsManifestSelectPlanTransportEnt() {
        return isManifestSelectPlanTransportEnt;
    }

    public void setIsManifestSelectPlanTransportEnt(String isManifestSelectPlanTransportEnt) {
        this.isManifestSelectPlanTransportEnt = isManifestSelectPlanTransportEnt;
    }

    /**
     * Returns the wait period as text; a caller needing a number parses it, and null is passed
     * straight through.
     */
    public String getCreateManifestReturnWaitInStorageTime() {
        return createManifestReturnWaitInStorageTime;
    }

    public void setCreateManifestReturnWaitInStorageTime(String createManifestReturnWaitInStorageTime) {
        this.createManifestReturnWaitInStorageTime = createManifestReturnWaitInStorageTime;
    }

    public String getIsAbutCountryEntData() {
        return isAbutCountryEntData;
    }

    public void setIsAbutCountryEntData(String isAbutCountryEntData) {
        this.isAbutCountryEntData = isAbutCountryEntData;
    }

    public String getEntTypeConfig() {
        return entTypeConfig;
    }

    public void setEntTypeConfig(String entTypeConfig) {
        this.entTypeConfig = entTypeConfig;
    }

    public String getIsEnableModifyForeignWaste() {
        return isEnableModifyForeignWaste;
    }

    public void setIsEnableModifyForeignWaste(String isEnableModifyForeignWaste) {
        this.isEnableModifyForeignWaste = isEnableModifyForeignWaste;
    }

    /**
     * The bed count is kept as text, so "120" and "abc" are stored alike; numeric parsing and
     * range checks are left to the caller.
     */
    public String getNumberOfBed() {
        return numberOfBed;
    }

    public void setNumberOfBed(String numberOfBed) {
        this.numberOfBed = numberOfBed;
    }

    /**
     * Declared after its accessors; holds raw text that getIsEnableModifyForeignWaste returns
     * without conversion.
     */
    private String isEnableModifyForeignWaste;

    public String getServiceDispositionQQ() {
        return serviceDispositionQQ;
    }

    public void setServiceDispositionQQ(String serviceDispositionQQ) {
        this.serviceDispositionQQ = serviceDispositionQQ;
    }

    /**
     * Returns the stored configuration text untouched; any structure inside it is not interpreted
     * in this class.
     */
    public String getMedicalTranseferEntryConfig() {
        return medicalTranseferEntryConfig;
    }

    public void setMedicalTranseferEntryConfig(String medicalTranseferEntryConfig) {
        this.medicalTranseferEntryConfig = medicalTranseferEntryConfig;
    }

    public String getShowGpsButton() {
        return showGpsButton;
    }

    public void setShowGpsButton(String showGpsButton) {
        this.showGpsButton = showGpsButton;
    }

    /**
     * Handled the same way as planOutCheck: text out, no boolean conversion, null possible.
     */
    public String getManifestOutCheck() {
        return manifestOutCheck;
    }

    public void setManifestOutCheck(String manifestOutCheck) {
        this.manifestOutCheck = manifestOutCheck;
    }

    public String getManagePlanHasProtocol() {
        return managePlanHasProtocol;
    }

    public void setManagePlanHasProtocol(String managePlanHasProtocol) {
        this.managePlanHasProtocol = managePlanHasProtocol;
    }

    /**
     * Raw text; the getter adds no default when the field is unset.
     */
    public String getTransportEntDataDocking() {
        return transportEntDataDocking;
    }

    public void setTransportEntDataDocking(String transportEntDataDocking) {
        this.transportEntDataDocking = transportEntDataDocking;
    }

    /**
     * Separate from serviceProductionQQ; both are plain text with their own accessors further up.
     */
    private String serviceDispositionQQ;

    /**
     * The accessors getMedicalTranseferEntryConfig and setMedicalTranseferEntryConfig match this
     * field's spelling, so renaming one without the others breaks the pairing.
     */
    private String medicalTranseferEntryConfig;

    /**
     * "true" 时 getManifestForTransPort 返回 true
     */
    private String manifestForTransPort;

    /**
     * 扫描电子联单，开始时间至当前时间不能大于多少
     */
    private String opreatingDateLimit;

    /**
     * 生产入库 日期限制
     */
    private String produceInStockDateLimit;

    /**
     * Address kept verbatim, with its accessors getEnterpriseFileYongHongUrl and
     * setEnterpriseFileYongHongUrl declared above.
     */
    private String enterpriseFileYongHongUrl;

    /**
     * Raw switch text, read by getIsAllowAddCrossProvinceInManifest with no conversion to boolean.
     */
    private String isAllowAddCrossProvinceInManifest;

    /**
     * 申领生产联单跳转的qq号的前缀
     */
    private String serviceProductionQQ;

    /**
     * 创建转运生成联单，多少天之内不能入库
     */
    private String createManifestReturnWaitInStorageTime;

}
