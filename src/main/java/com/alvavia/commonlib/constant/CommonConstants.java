/*
 * Holds shared values for the app: Intent extra keys, status and type codes, request codes and a
 * few settings, with no methods or logic. Most fields are static final primitives or strings set
 * from literals, which Java treats as compile-time constants and copies into every class that
 * reads them, so changing one needs those readers recompiled. Six fields are static but not final,
 * so any code may reassign them at run time and readers see the current value. Codes are strings
 * and case-sensitive, so they must be compared with equals rather than ==.
 */
package com.alvavia.commonlib.constant;

public class CommonConstants {

    /**
     * Each QYSX constant holds its own name as its value, so the four strings are distinct from
     * one another.
     */
    public static final String QYSX_CF = "QYSX_CF";
    public static final String QYSX_CZ = "QYSX_CZ";
    public static final String QYSX_YS = "QYSX_YS";
    public static final String QYSX_HBJ = "QYSX_HBJ";
    /**
     * Not final and initially "0"; any code can overwrite it at run time, and every later read
     * sees the new value rather than a literal fixed at compile time.
     */
    public static String APP_TYPE = "0";
    /**
     * 是否检测更新标识
     */
    public static final String INTENT_IS_LOGIN = "is_login";
    //定义常量
    public static String TRANSFER_LIMIT = "transferLimit";
    /**
     * This field and TRANSFER_LIMIT just above are non-final, so their key strings can be replaced
     * at run time; a sender and a receiver stay in step only if both read the field instead of
     * copying the literal.
     */
    public static String PRODUCE_LIMIT = "produceLimit";
    /**
     * 输入框类型：带小数的数字
     */
    public static final int KEYBOARD_INPUT_TYPE_NUMBER_DECIMAL = 8194;

    /**
     * 网页地址
     */
    public static final String INTENT_WEB_URL = "INTENT_WEB_URL";
    /**
     * WebView 是否需要title
     */
    public static final String INTENT_WEB_IS_NEED_TITLE = "INTENT_WEB_IS_NEED_TITLE";

    /**
     * 分享内容
     */
    public static final String INTENT_WEB_CONTENT = "INTENT_WEB_CONTENT";

    /**
     * h5标题
     */
    public static final String INTENT_WEB_TITLE = "INTENT_WEB_TITLE";
    /**
     * 介质类型
     */
    public static final String INTENT_MANIFEST_TYPE = "INTENT_MANIFEST_TYPE";
    /**
     * 已发布/未发布/预览列表/处置单位预览/远程联签
     */
    public static final String INTENT_OPERATING_HISTORY = "INTENT_OPERATING_HISTORY";
    /**
     * 操作/状态  0:待确认转移介质    1:待驳回审批
     */
    public static final String INTENT_OPERATING_STATUS = "INTENT_OPERATING_STATUS";

    /**
     * －1:修改操作     0:签名状态
     */
    public static final String INTENT_OPERATING_ID = "INTENT_OPERATING_ID";

    /**
     * 介质状态
     */
    public static final String INTENT_MANIFEST_STATUS = "INTENT_MANIFEST_STATUS";
    /**
     * 工序信息
     */
    public static final String INTENT_OPERATING_PROGRESS = "INTENT_OPERATING_PROGRESS";
    /**
     * 接收单位信息
     */
    public static final String INTENT_RECEIVE_ENTERPRISE_INFO = "INTENT_RECEIVE_ENTERPRISE_INFO";

    /**
     * 签名类型
     */
    public static final String INTENT_SURE_TYPE = "INTENT_SURE_TYPE";
    /**
     * 标题
     */
    public static final String INTENT_ACTIVITY_TITLE = "INTENT_ACTIVITY_TITLE";
    /**
     * 其他详细数据
     */
    public static final String INTENT_ACTIVITY_SURE_MSG = "INTENT_ACTIVITY_SURE_MSG";
    /**
     * 完整的步骤信息
     */
    public static final String INTENT_MANIFEST_INFO = "INTENT_MANIFEST_INFO";
    /**
     * 运输单位ID
     */
    public static final String INTENT_TRANSPORT_ENTERPRIS_ID = "INTENT_TRANSPORT_ENTERPRIS_ID";
    /**
     * 运输单位名称
     */
    public static final String INTENT_TRANSPORT_ENTERPRIS_ENAME = "INTENT_TRANSPORT_ENTERPRIS_ENAME";
    /**
     * 运输单位
     */
    public static final String INTENT_TRANSPORT_ENTERPRIS = "INTENT_TRANSPORT_ENTERPRIS";
    /**
     * 废物代码
     */
    public static final String INTENT_WASTE_CODE = "INTENT_WASTE_CODE";
    /**
     * 废物名称
     */
    public static final String INTENT_WASTE_NAME = "INTENT_WASTE_NAME";
    /**
     * 暂存名称
     */
    public static final String INTENT_STORAGE_NAME = "INTENT_STORAGE_NAME";
    /**
     * 暂存ID
     */
    public static final String INTENT_STORAGE_ID = "INTENT_STORAGE_ID";
    /**
     * 完整的暂存信息
     */
    public static final String INTENT_ENTITY_STORAGEINFO = "INTENT_ENTITY_STORAGEINFO";
    /**
     * 注册成功的账号
     */
    public static final String INTENT_USE_PWD = "INTENT_USE_PWD";
    /**
     * 完整的批次信息
     */
    public static final String INTENT_ENTITY_BATH_INFO = "intent_entity_bath_info";
    /**
     * 用于Activity之间数据传递
     */
    public static final String INTENT_WASTE_INFO_LIST = "INTENT_WASTE_INFO_LIST";

    /**
     * Key for a single waste item, separate from INTENT_WASTE_INFO_LIST above; Bundle keys match
     * exactly, so a value put under one cannot be read under the other.
     */
    public static final String INTENT_WASTE_INFO = "INTENT_WASTE_INFO";

    public static final String INTENT_PHOTO_LIST = "INTENT_PHOTO_LIST";

    /**
     * Two distinct int codes, 0 and 1; an int missing from a Bundle reads back as 0 through
     * getInt's default, which coincides with PRINT_OTHER_APP.
     */
    public static final int PRINT_OTHER_APP = 0;

    public static final int PRINT_THIS_BATCH_TAG = 1;

    /**
     * 调用打印机时 打印的类型
     */
    public static final String INTENT_PRINT_TYPE = "INTENT_PRINT_TYPE";


    public static final String INTENT_BATCH_ID = "INTENT_BATCH_ID";//批次id

    /**
     * The three transfer-type codes are lowercase words; equals is case-sensitive, so "OUT" would
     * match none of them.
     */
    public static final String TRANSFER_TYPE_TRANSPORT = "transport";//待运输

    public static final String TRANSFER_TYPE_OUT = "out";//待出库[发货]

    public static final String TRANSFER_TYPE_IN = "in";//待入库

    /**
     * Both batch-source codes end in "_in", so a suffix check cannot tell them apart and the full
     * value has to be compared.
     */
    public static final String BATCH_IN_PROD = "prod_in";//本厂批次

    public static final String BATCH_IN_DISP = "disp_in";//调拨批次


    public static final String INTENT_TRANSFER_MANIFEST_CONFIG = "INTENT_TRANSFER_MANIFEST_CONFIG";

    public static final String INTENT_CREATE_TRANSFER_ENTERPRISEID = "INTENT_CREATE_TRANSFER_ENTERPRISEID";

    public static final String INTENT_CREATE_TRANSFER_MANIFEST = "INTENT_CREATE_TRANSFER_MANIFEST";

    public static final String INTENT_SELECT_TRANSFER_MANIFEST = "INTENT_SELECT_TRANSFER_MANIFEST";

    public static final String INTENT_TRANSFER_BILL_ID = "INTENT_TRANSFER_BILL_ID";

    public static final String INTENT_TRANSFER_EDIT_STATUS = "INTENT_TRANSFER_EDIT_STATUS";

    public static final String INTENT_SELECT_BATCH = "INTENT_SELECT_BATCH";

    public static final String INTENT_SELECT_TYPE = "INTENT_SELECT_TYPE";

    public static final String INTENT_ADJUST_REASON = "INTENT_ADJUST_REASON";

    public static final String INTENT_BALANCE_DATE = "INTENT_BALANCE_DATE";

    public static final String INTENT_NEW_QTY = "INTENT_NEW_QTY";

    public static final String INTENT_WASTE_DETAILID = "INTENT_WASTE_DETAILID";

    public static final String INTENT_TRANSFER_INFO = "INTENT_TRANSFER_INFO";

    public static final String INTENT_GENERATED_WASTE_ID = "INTENT_GENERATED_WASTE_ID";

    public static final String INTENT_GENERATED_WASTE_ID_LIST = "INTENT_GENERATED_WASTE_ID_LIST";

    public static final String INTENT_WASTE_DETAILIDS = "INTENT_WASTE_DETAILIDS";

    public static final String INTENT_CAN_ADJUSTMENT = "INTENT_CAN_ADJUSTMENT";

    public static final String INTENT_BATCH_NUMBER = "INTENT_BATCH_NUMBER";

    public static final String INTENT_UNIT = "INTENT_UNIT";

    public static final String INTENT_REASON_ID = "INTENT_REASON_ID";

    public static final String INTENT_REQUEST_ID = "INTENT_REQUEST_ID";

    public static final String INTENT_WASTE_INFO_LOCK = "INTENT_WASTE_INFO_LOCK";

    public static final String INTENT_PROJECT_ID = "INTENT_PROJECT_ID";

    public static final String INTENT_PROJECT_LIST = "INTENT_PROJECT_LIST";

    public static final String INTENT_PROJECT_INFO = "INTENT_PROJECT_INFO";

    public static final String INTENT_LIST_POSITION = "INTENT_LIST_POSITION";

    public static final String INTENT_BUSISTATUS = "INTENT_BUSISTATUS";

    public static final String INTENT_MANAGERECORD_ID = "INTENT_MANAGERECORD_ID";

    public static final String INTENT_MANAGERECORD_INFO = "INTENT_MANAGERECORD_INFO";

    public static final String INTENT_TRANSFER_MANIFEST_TYPE = "INTENT_TRANSFER_MANIFEST_TYPE";

    /**
     * Manifest types are digit strings, not ints: "2" here and "1" below are compared with equals,
     * and Integer.parseInt turns them into 2 and 1 where a number is needed.
     */
    public static final String TRANSFER_MANIFEST_TYPE_COLLECT = "2";

    public static final String TRANSFER_MANIFEST_TYPE_DISPOSAL = "1";

    /**
     * 标记->调拨单/台账调整
     */
    public static final int REQUEST_CODE = 111;

    /**
     * The constant name and its value differ for CF_LABORATORY, which holds
     * "SCIENTIFICUNIVERSITY", so matching goes by the value.
     */
    public static final String CF_PRODUCTION = "PRODUCTION";

    public static final String CF_AUTOOILPRODUCTION = "AUTOOILPRODUCTION";

    public static final String CF_LABORATORY = "SCIENTIFICUNIVERSITY";

    public static final String CF_MEDICATION = "MEDICATION";

    public static final String CF_SMALL_MEDICAL = "SMALL_MEDICAL";

    public static final String CF_LARGE_MEDICAL = "LARGE_MEDICAL";

    public static final String CF_MICRO_ENT = "MICRO_ENT";

    public static final String STAGING_STORAGE = "-100";

    //调拨
    public static final String CZ_DISPOSITION = "DISPOSITION";
    //电池转运
    public static final String CZ_BATTERY_TRANSFER = "BATTERY_TRANSFER";
    //实验室上门收集转运
    public static final String CZ_LABORATORY_COLLECT = "LABORATORY_COLLECT";
    //机修收集转运
    public static final String CZ_COLLECTAUTOOIL = "COLLECTAUTOOIL";
    //社会源收集转运
    public static final String CZ_SCACOLLECTINGWATE = "SCACOLLECTINGWATE";


    /**
     * 电子联单签署成功/签署失败/签名成功/签名失败 "{\"IsSuccess\":false,\"Message\":\"ConfirmSignatureInfo is null|SignatureInfo is null\"}"
     */
    public static final String INTENT_SIGN_STEP_INFO = "INTENT_SIGN_STEP_INFO";
    /**
     * 未发布页面 电子联单签署成功关闭activity通知未发布页面刷新数据
     */
    public static final String INTENT_ACTION_SIGN = "INTENT_ACTION_SIGN";

    public static final String INTENT_SHOW_BACK = "INTENT_SHOW_BACK";

    public static final String INTENT_SCANNER_TYPE = "INTENT_SCANNER_TYPE";

    /*******************************各种码*******************************************/
    /**
     * 介质状态码
     */
    public static final String MANIFEST_STATUS_FINISH = "9";//闭环
    /**
     * Only "0", "1" and "9" are digit strings; the other statuses are words, so Integer.parseInt
     * works on those three and throws NumberFormatException on the rest.
     */
    public static final String MANIFEST_STATUS_INVALID = "0";//无效
    public static final String MANIFEST_STATUS_VALID = "1";//有效
    /**
     * All thirteen status values in this block differ, so a switch on the status string can have
     * one case per constant.
     */
    public static final String MANIFEST_STATUS_WAIT_SIGN = "WAIT_SIGN";//待签名
    public static final String MANIFEST_STATUS_WAIT_OUT = "WAIT_OUT";//待出库
    public static final String MANIFEST_STATUS_WAIT_ARRIVE = "WAIT_ARRIVE";//待到达
    public static final String MANIFEST_STATUS_WAIT_CONFIRM = "WAIT_CONFIRM";//待确认
    public static final String MANIFEST_STATUS_WAIT_CONSULT = "WAIT_CONSULT";//待处理
    public static final String MANIFEST_STATUS_SIGNED = "SIGNED";//已签名
    public static final String MANIFEST_STATUS_CONSULT_AGREE = "CONSULT_AGREE";// 待同意取消或废止
    public static final String MANIFEST_STATUS_CANCEL = "CANCEL";// 待同意取消或废止
    /**
     * Lowercase "update", unlike the uppercase word statuses; because equals is case-sensitive,
     * "UPDATE" would not match it.
     */
    public static final String MANIFEST_STATUS_UPDATE = "update";
    public static final String MANIFEST_STATUS_OTHER = "OTHER";//其他


    /**
     * These request codes are long, unlike the int REQUEST_CODE (111). The six values 10001 to
     * 10006 are distinct, so each screen's result can be told apart.
     */
    public static final long REQUEST_WasteSummaryActivity = 10004;//自用产废汇总弹窗

    public static final long REQUEST_AddChuzhiWasteActivity = 10001;//自用产废汇总弹窗 -- 添加 手动选择  扫码

    public static final long REQUEST_WasteDetailActivity = 10002;//自用产废汇总 废物详情 --选择废物列表

    public static final long REQUEST_AddSecondaryWasteActivity = 10003;//调入批次 详情 -- 新增批次

    public static final long REQUEST_EditWasteActivity = 10005;//调拨出单 -- 废物信息修改

    public static final long REQUEST_NoticeDetailActivity = 10006;//消息列表查看

    public static final String INTENT_TRANSFER_BILL_NO = "INTENT_TRANSFER_BILL_NO";//调拨单号

    public static final String INTENT_SCAN_ERROR_MSG = "INTENT_SCAN_ERROR_MSG";//扫码错误信息

    public static final String INTENT_MSG_LIST = "INTENT_MSG_LIST";//消息列表

    /**
     * Collection-source codes are mixed case, unlike the uppercase CF and CZ codes; "SOCIALSOURCE"
     * would not equal COLLECT_SOCIALSOURCE.
     */
    public static final String COLLECT_SOCIALSOURCE = "SocialSource";//社会源
    public static final String COLLECT_MICROENT = "MicroEnt";//小作坊
    public static final String COLLECT_LABORATORY = "Laboratory";//校园实验室
    public static final String COLLECT_AUTOOIL = "AutoOil";//机修厂

    public static final int SCAN_TYPE_TRANSFER_MANIFEST_AND_BATCH = 3;//扫码批次单子

    public static final String INTENT_SCAN_CODE = "INTENT_SCAN_CODE";//码值

    /**
     * According to the trailing note, the value under this key has two cases: 0 for not yet
     * declared and 1 for declared.
     */
    public static final String INTENT_SELF_USE_WASTE_SUMMARY_TYPE = "NTENT_SELF_USE_WASTE_SUMMARY_TYPE";//汇总列表查询类型         0:未申报     1:已申报

    public static final String INTENT_SELF_USE_WASTE_SUMMARY = "INTENT_SELF_USE_WASTE_SUMMARY";//汇总列表查询信息

    public static final String INTENT_LICENCE_ID = "INTENT_LICENCE_ID";//许可证ID

    /**
     * Six decimal places for quantities; for example, 2.5 at this scale is written 2.500000, and a
     * seventh digit, as in 0.1234567, has to be rounded away.
     */
    public static final int REPORT_SCALE = 6;//物资数量--数据小数位数

    public static final String INTENT_SCANNER_EXPLAIN = "INTENT_SCANNER_EXPLAIN";//扫码说明

    public static final String INTENT_INVENTORY_ADJUST_INFO = "INTENT_INVENTORY_ADJUST_INFO";

    public static final String INTENT_DISPOSAL_DATE = "INTENT_DISPOSAL_DATE";


    public static final String INTENT_MANIFEST_H5 = "INTENT_MANIFEST_H5";

    public static final String INTENT_PRINT_BATCH_INFO = "INTENT_PRINT_BATCH_INFO";

    public static final String INTENT_ORG_QTY = "INTENT_ORG_QTY";

    public static final String INTENT_RFID_ACTION_TYPE = "INTENT_RFID_ACTION_TYPE";
    public static final String INTENT_URL = "INTENT_URL";

    /**
     * Non-final, so the log tag can be swapped at run time; a reference copied into another field
     * before the swap keeps the old tag.
     */
    public static String DEFAULT_LOG_TAG = "eids_refactoring";

    public static final String INTENT_PRINT_COM_PACKAGE_INFO = "INTENT_PRINT_COM_PACKAGE_INFO";


    public static final int historyLimit = 10;

    /**
     * 2000 ms is 2 seconds; as a non-final long, it can be changed at run time, and code that
     * reads it afterwards uses the new delay.
     */
    public static long SPLASH_PAGE_STAY_MILLIS = 2000;//启动页停留时间  ms
    
    /**
     * Non-final and ends with '?', so appending a query string such as key=value gives a complete
     * address without adding a separator.
     */
    public static String STORAGE_CODE_STR = "http://portal.example/web/storage/storage.html?";

    public static final String INTENT_GENERAL_SELECT_TITLE = "INTENT_GENERAL_SELECT_TITLE";
    public static final String INTENT_SELECT_WASTE = "INTENT_SELECT_WASTE";//选择废物
    /**
     * According to its note, the request type has two cases, 0 for plain strings and 1 for waste
     * items; INTENT_GENERAL_SELECT_POSITION carries the chosen index into the list under
     * INTENT_GENERAL_SELECT_LIST.
     */
    public static final String INTENT_GENERAL_SELECT_REQUEST = "INTENT_GENERAL_SELECT_REQUEST";//类型（0:字符串；1：废物）
    public static final String INTENT_GENERAL_SELECT_LIST = "INTENT_GENERAL_SELECT_LIST";//选择框列表
    public static final String INTENT_GENERAL_SELECT_POSITION = "INTENT_GENERAL_SELECT_POSITION";//选择框选择索引值

    public static final int GENERATE_PDF_TYPE_DOWN = 1;

    public static final String INTENT_DOWN_URL = "INTENT_DOWN_URL";//下载apk链接地址
    /**
     * A fixed, final absolute address with host, port and path, so pointing update checks at
     * another server means changing this constant and rebuilding.
     */
    public static final String UPDATE_REQUEST_URL = "http://203.0.113.10:60001/AppManage/Service/JsonService__AppDownService.svc/Json/appDownList";//远程更新url
    public static final String INTENT_NATIONAL_DATAID = "INTENT_NATIONAL_DATAID";//全国码分享dataId
}
