/*
 * Backs the manifest-creation screen: it loads candidate transfer, receiving and transport
 * enterprises through asynchronous subscriptions, and runs blocking server-side rule checks on
 * worker threads before a manifest is started and before it is submitted. It also rebuilds an
 * existing manifest for editing. The blocking checks share a province configuration cached in a
 * static field. They report back through a Handler that turns message codes into view callbacks.
 * setTransferManifestType should be called before the enterprise lookups or the submit check,
 * because the type picks which endpoints and rules apply.
 */
package com.alvavia.solidwaste.module.common.mvp.presenter;

import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.alvavia.commonlib.utils.MyStringUtils;
import com.alvavia.erp.baselib.constant.AppConfig;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.ApiCenter;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.CreateTransferManifestWasteInfoBean;
import com.alvavia.solidwaste.module.common.model.entitys.CrossApprovalEntity;
import com.alvavia.solidwaste.module.common.model.entitys.DispositionTypeEntity;
import com.alvavia.solidwaste.module.common.model.entitys.ProvinceWebConfig;
import com.alvavia.solidwaste.module.common.model.entitys.ReceiveEnterpriseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TransEnterpriseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TransferManifestBatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TransferManifestDetailEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TransferManifestEntity;
import com.alvavia.solidwaste.module.common.model.entitys.TransportEnterpriseEntity;
import com.alvavia.solidwaste.module.common.model.entitys.request.CreateTransferManifestRequestEntity;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceTransferCheckService;
import com.alvavia.solidwaste.module.common.model.servers.ProvinceWebServer;
import com.alvavia.solidwaste.module.common.mvp.view.CreateTransferManifestView;
import com.alvavia.solidwaste.utils.DateUtil;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Per-screen state lives here: the manifest type, the pre-create status flag, the limit switch and
 * the waste rows gathered while an existing manifest loads. Handler cases other than code 2, and
 * the subscription callbacks, call mvpView without a null check, so they expect the view to be
 * attached when results arrive.
 */
public class CreateTransferManifestPresenter extends BasePresenter<CreateTransferManifestView> {

    // true 时执行创建前的校验，false 时跳过校验
    private boolean isOpenLimit = true;

    /**
     * Shared by every presenter instance and filled on the first getWebConfig call; getWebConfig
     * is the only place that assigns it, so once cached the same configuration is reused for the
     * life of the class.
     */
    private static ProvinceWebConfig webConfig;
    /**
     * Starts true, drops to false as soon as checkBeforCreate begins a check, and rises again only
     * when the worker posts code 1.
     */
    private boolean checkBeforeCreateStatus = true;

    /**
     * 联单类型 1 转移联单 2 收集联单
     */
    private String transferManifestType = "1";

    /**
     * Pass "2" for a collecting manifest; any other value follows the transfer-manifest branches
     * in the enterprise lookups and in checkCanSbumit.
     */
    public void setTransferManifestType(String transferManifestType) {
        this.transferManifestType = transferManifestType;
    }

    /**
     * False both while a pre-create check is still running and after one has failed, so a false
     * value alone does not tell these two states apart.
     */
    public boolean isCheckBeforeCreateStatus() {
        return checkBeforeCreateStatus;
    }

    public void getTransEnterprise() {
        // The fixed code argument is sent as is, and the response obj (not its data list) goes
        // straight to the view.
        addSubscription(apiClient.getService(ProvinceWebServer.class).getTransEnterprise("KS_TURN_OUT"), new BaseEmptyCallback<BaseResponseEntity<TransEnterpriseEntity>>() {
            @Override
            public void onSuccess(BaseResponseEntity<TransEnterpriseEntity> entity) {
                mvpView.showDataTransEnterprise(entity.getObj());
            }

            @Override
            public void onFailure(String errMsg) {
                mvpView.onError(errMsg);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    public void getListReceiveEnterprise() {
        // Both branches auto-select the receiving enterprise only when exactly one is returned;
        // with zero or several results, or on failure, the view is left unchanged and no error is
        // shown.
        if ("2".equals(transferManifestType)) {
            // Collecting manifests use a separate endpoint with the same four arguments.
            addSubscription(apiClient.getService(ProvinceWebServer.class).getListReceiveEnterpriseCollecting("10", "1", "QYSX_CZ", ""), new BaseEmptyCallback<BaseResponseEntity<List<ReceiveEnterpriseEntity>>>() {
                @Override
                public void onSuccess(BaseResponseEntity<List<ReceiveEnterpriseEntity>> entity) {
                    if (entity.getData() != null && entity.getData().size() == 1) {
                        mvpView.onReceiveEnterpriseChange(entity.getData().get(0));
                    }
                }

                @Override
                public void onFailure(String errMsg) {

                }

                @Override
                public void onFinish() {

                }
            });
        } else {
            addSubscription(apiClient.getService(ProvinceWebServer.class).getListReceiveEnterprise("10", "1", "QYSX_CZ", ""), new BaseEmptyCallback<BaseResponseEntity<List<ReceiveEnterpriseEntity>>>() {
                @Override
                public void onSuccess(BaseResponseEntity<List<ReceiveEnterpriseEntity>> entity) {
                    if (entity.getData() != null && entity.getData().size() == 1) {
                        mvpView.onReceiveEnterpriseChange(entity.getData().get(0));
                    }
                }

                @Override
                public void onFailure(String errMsg) {

                }

                @Override
                public void onFinish() {

                }
            });
        }

    }

    public void getListTransportEnterprise() {
        // No transport lookup is made at all when the configured province code contains "jiangsu".
        if (AppConfig.PROVINCE_CODE.contains("jiangsu")) {
            return;
        }

        // Same single-result auto-select rule as the receiving lookup; only the endpoint differs
        // between the two manifest types.
        if ("2".equals(transferManifestType)) {
            // 获取运输单位--角色编码“wasteTransfer”企业标签编码RK
            addSubscription(apiClient.getService(ProvinceWebServer.class).listTransportEnt("10",
                    "1", "wasteTransfer", "RK", ""), new BaseEmptyCallback<BaseResponseEntity<List<TransportEnterpriseEntity>>>() {
                @Override
                public void onSuccess(BaseResponseEntity<List<TransportEnterpriseEntity>> entity) {
                    if (entity.getData() != null && entity.getData().size() == 1) {
                        mvpView.onTransferEnterpriseChange(entity.getData().get(0));
                    }
                }

                @Override
                public void onFailure(String errMsg) {

                }

                @Override
                public void onFinish() {

                }
            });
        } else {
            addSubscription(apiClient.getService(ProvinceWebServer.class).getListTransportEnterprise("10",
                    "1", "wasteTransfer", "RK", ""), new BaseEmptyCallback<BaseResponseEntity<List<TransportEnterpriseEntity>>>() {
                @Override
                public void onSuccess(BaseResponseEntity<List<TransportEnterpriseEntity>> entity) {
                    if (entity.getData() != null && entity.getData().size() == 1) {
                        mvpView.onTransferEnterpriseChange(entity.getData().get(0));
                    }
                }

                @Override
                public void onFailure(String errMsg) {

                }

                @Override
                public void onFinish() {

                }
            });
        }

    }

    /**
     * The first call to getWebConfig runs a synchronous request, so calling this before the
     * configuration is cached blocks the calling thread, and on Android's main thread a network
     * call is refused.
     */
    public boolean getTransportEditInfoStatus() throws IOException {

        return getWebConfig().getIsTransportInfoWriteByTransEnt();
    }

    /**
     * Same blocking behaviour as getTransportEditInfoStatus; it reads a different flag from the
     * cached configuration.
     */
    public boolean getManifestForTransPort() throws IOException {

        return getWebConfig().getManifestForTransPort();
    }

    /**
     * Runs checkCanTransfer on a new thread and posts results to myHandler: code 1 when every rule
     * passes, code 0 with the message otherwise, then code 2 so the view learns the configuration
     * is loaded. An exception posts only code 0 with a generic message, so loadWebConfigSuccess is
     * not called in that case.
     */
    public void checkBeforCreate() {
        if (!isOpenLimit) {
            checkBeforeCreateStatus = true;
            return;
        }
        // Cleared before the thread starts, so anything reading the status during the check sees
        // false.
        checkBeforeCreateStatus = false;
        new Thread() {
            @Override
            public void run() {
                try {
                    String s = checkCanTransfer();
                    if ("true".equals(s)) {
                        // 所有验证通过
                        Message message = new Message();
                        message.what = 1;
                        myHandler.sendMessage(message);
                    } else {
                        Message message = new Message();
                        message.what = 0;
                        message.obj = s;
                        myHandler.sendMessage(message);
                    }
                    Message message = new Message();
                    message.what = 2;
                    myHandler.sendMessage(message);
                } catch (IOException e) {
                    e.printStackTrace();
                    Message message = new Message();
                    message.what = 0;
                    message.obj = "创建联单验证失败，请刷新后重试";
                    myHandler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                    Message message = new Message();
                    message.what = 0;
                    message.obj = "创建联单验证失败，请刷新后重试";
                    myHandler.sendMessage(message);
                }
            }
        }.start();

    }

    /**
     * Runs the rules in a fixed order and returns the first failing message, or the string "true"
     * when none fails. Most helpers return false when the server reports non-success, so such a
     * response lets that rule pass rather than block.
     */
    private String checkCanTransfer() throws IOException {
        String timeOut = getWebConfig().getTransferManifestAssociatedManagementPlanTimeOutDays();
        String waitInStorageWaitTime = getWebConfig().getCreateManifestReturnWaitInStorageTime();

        // A configured timeout of "-1" skips the management-plan rule entirely.
        if (!"-1".equals(timeOut)) {

            boolean isValidPlan = checkCurrentValidManagementPlan();
            // An empty timeout forces the plan to count as valid, so this rule cannot fail, though
            // both date requests below still run.
            if ("".equals(timeOut)) {

                // 未配置天数时视为管理计划有效
                isValidPlan = true;

            }

            Date date = getTimeByDays(timeOut);
            Date systemCurrentDate = getServerCurrentDate();

            // Blocks only when the plan is invalid and the server's day is past the deadline:
            // deadline day D with server day D+1 rejects, while server day D still passes because
            // after() is strict.
            if (!isValidPlan && systemCurrentDate.after(date)) {
                return "请先完善本年度管理计划信息，管理计划生效后才能创建转移联单";
            }

        }

        if (checkEntIsLimit(null)) {
            return "企业有转移限制，不允许联单转移操作，如需转移请联系相关环保部门作废转移限制。";
        }

        // A true result here means a monthly declaration is still outstanding, which blocks
        // creation.
        if (checkIsAllowTransfer()) {
            return "您有月度申报任务尚未填报，如需转移，请及时填报。";
        }

        // The message quotes the hour limit read from the cached configuration.
        if (validateWaitInStorageWaitTime()) {
            return "当前企业退回待入库区，有危废超过" + waitInStorageWaitTime + "小时未入库，不允许再创建联单。";
        }

        return "true";
    }

    /**
     * Only the first comma-separated id in the response obj decides: a success response whose
     * first id is BATTERY_COLLECT yields true, anything else false. String.split drops trailing
     * empty strings, so a length of 0 occurs only when obj consists of commas alone.
     */
    private boolean checkIsOnlyBatteryCollect() throws IOException {
        Response response = apiService.checkIsOnlyBatteryCollect().execute();
        if (((BaseResponseEntity) response.body()).isSuccess()) {
            String[] ids = ((BaseResponseEntity) response.body()).getObj().toString().split(",");
            if (ids.length == 0)
                return false;
            if ("BATTERY_COLLECT".equals(ids[0])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Asks the server to turn the day count into a deadline and parses the reply as yyyy-MM-dd; on
     * a non-success response the current device time is used as the deadline instead.
     */
    private Date getTimeByDays(String timeOut) throws IOException {
        Response response = apiService.getTimeByDays(timeOut).execute();
        Date date;
        if (((BaseResponseEntity) response.body()).isSuccess()) {
            date = TimeUtils.string2Date(((BaseResponseEntity) response.body()).getObj().toString(), new SimpleDateFormat("yyyy-MM-dd"));
        } else {
            date = new Date();
        }

        return date;
    }

    /**
     * The server timestamp is cut to its day part before parsing, so the comparison with
     * getTimeByDays is made at day precision; on non-success the device clock is used.
     */
    private Date getServerCurrentDate() throws IOException {
        Response response = apiService.getServerCurrentDate().execute();
        Date date;
        if (((BaseResponseEntity) response.body()).isSuccess()) {
            String dateString = DateUtil.getDateSimplifiedEndWithDay(((BaseResponseEntity) response.body()).getObj().toString());
            date = TimeUtils.string2Date(dateString, new SimpleDateFormat("yyyy-MM-dd"));
        } else {
            date = new Date();
        }

        return date;
    }

    /**
     * The server's Boolean obj is returned by unboxing, so a null obj throws, and checkBeforCreate
     * reports that as its generic failure.
     */
    private boolean checkCurrentValidManagementPlan() throws IOException {
        Response<BaseResponseEntity<Boolean>> call = apiService.checkCurrentValidManagementPlan().execute();
        if (call.body().isSuccess()) {
            return call.body().getObj();
        }
        return false;
    }

    /**
     * The limitDate argument is passed through to the server as is. It is always null from the one
     * caller here.
     */
    private boolean checkEntIsLimit(String limitDate) throws IOException {
        // Any non-empty list counts as an active limit; a null list or a non-success response
        // counts as no limit.
        Response<BaseResponseEntity<List>> call = apiService.checkEntIsLimit(limitDate, "transferLimit").execute();
        if (call.body().isSuccess()) {
            if (call.body().getData() == null) {
                return false;
            }
            return call.body().getData().size() > 0;
        } else {
            return false;
        }
    }

    // 月度申报
    private boolean checkIsAllowTransfer() throws IOException {
        // Non-success lets this rule pass; a success response returns obj unboxed.
        Response<BaseResponseEntity<Boolean>> call = apiService.checkIsAllowTransfer().execute();
        if (call.body().isSuccess()) {
            return call.body().getObj();
        } else {
            return false;
        }
    }

    private boolean validateWaitInStorageWaitTime() throws IOException {
        // True means some waste returned to the storage area has waited past the configured hours;
        // non-success lets the rule pass.
        Response<BaseResponseEntity<Boolean>> call = apiService.validateWaitInStorageWaitTime().execute();
        if (call.body().isSuccess()) {
            return call.body().getObj();
        } else {
            return false;
        }

    }

    /**
     * Same worker-thread pattern as checkBeforCreate, but it posts code 21 on success and code 20
     * with a message on failure, with no trailing configuration message. With the limit switch
     * off, the view is told of success directly on the calling thread.
     */
    public void checkWaitCreate(CreateTransferManifestRequestEntity submitBean) {
        if (!isOpenLimit) {
            mvpView.showCheckWaitCreateSuccess();
            return;
        }
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    String s = checkCanSbumit(submitBean);
                    if ("true".equals(s)) {
                        // 所有验证通过
                        Message message = new Message();
                        message.what = 21;
                        myHandler.sendMessage(message);
                    } else {
                        Message message = new Message();
                        message.what = 20;
                        message.obj = s;
                        myHandler.sendMessage(message);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Message message = new Message();
                    message.what = 20;
                    message.obj = "数据校验失败";
                    myHandler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                    Message message = new Message();
                    message.what = 20;
                    message.obj = "数据校验失败";
                    myHandler.sendMessage(message);
                }
            }
        }.start();
    }


    /**
     * Returns "true" or the first failing message. The unit rule applies to both manifest types,
     * while the quantity, cross-region and licence-range rules depend on the type; submitBean's
     * rows and approval code may be modified by the cross-region step.
     */
    private String checkCanSbumit(CreateTransferManifestRequestEntity submitBean) throws IOException {

        getWebConfig().getIsTransportInfoWriteByTransEnt();

        // 决定比较区划编码的位数
        boolean citySupperVise = getWebConfig().getCitySupervise();

        // 是否管理计划维护跨省转移
        boolean managePlanHasCrossApproval = getWebConfig().getManagePlanHasCrossApproval();

        // 是否校验接收企业经营范围（收集联单不适用）
        boolean isEnableLicenceRange = getWebConfig().getIsEnableLicenceRange();

        // Every row must share the first row's unit; for example, units t, t, kg fail on the third
        // row. An empty list skips this loop, and a null unit on row 0 throws and becomes the
        // generic failure.
        for (int i = 0; i < submitBean.getWasteList().size(); i++) {
            CreateTransferManifestRequestEntity.WasteListBean bean = submitBean.getWasteList().get(i);
            if (!submitBean.getWasteList().get(0).getUnit().equals(bean.getUnit())) {
                return "转移危废单位为只的不能和其他单位不为只的危废一起转移!";
            }
        }


        // Collecting manifests stop after the quantity check; the cross-region and licence rules
        // below apply only to transfer manifests.
        if ("2".equals(transferManifestType)) {
            //收集联单
            if (!validateOutSourceQuantityCollecting(submitBean)) {
                return "转移数量大于管理计划委托利用数量,不允许转移!";
            }
        } else {
            //转移联单
            if (!validateOutSourceQuantity(submitBean)) {
                return "转移量超出委托处置量,不允许转移!";
            }

            // Area codes are compared on a prefix: 4 characters normally, 2 when city supervision
            // is on. For example, 320102 and 321002 share the prefix 32 but not 3201, so they
            // count as cross-region only with the 4-character prefix. A code shorter than the
            // prefix makes substring throw, which becomes the generic failure.
            int startLength = 4;
            if (citySupperVise) {
                startLength = 2;
            }

            // 跨区域转移校验
            if (submitBean.getTransferManifest().getTransAreaCode().substring(0, startLength).equals(submitBean.getTransferManifest().getReceiveAreaCode().substring(0, startLength))) {
            } else {
                // Approval counts are checked only for cross-region transfers and only when the
                // management plan carries cross approvals; a null message from the server is
                // replaced with a fixed one.
                if (managePlanHasCrossApproval) {
                    String validateIsOverApprovalCount = validateIsOverApprovalCount(submitBean);
                    if (!"true".equals(validateIsOverApprovalCount)) {
                        return validateIsOverApprovalCount == null ? "批文验证失败" : validateIsOverApprovalCount;
                    }
                }
            }


            // Sends the receiving licence, the enterprise id and every row's disposition type,
            // duplicates included, in one server-side range check.
            if (isEnableLicenceRange) {

                List<String> disType = new ArrayList<>();
                for (int i = 0; i < submitBean.getWasteList().size(); i++) {

                    disType.add(submitBean.getWasteList().get(i).getDispositionType());
                }

                Map<String, Object> map = new HashMap<>();
                map.put("licenceNo", submitBean.getTransferManifest().getReceiveLicenceNo());
                map.put("disType", disType);
                map.put("entId", submitBean.getTransferManifest().getReceiveEnterpriseId());
                String licenceRange = judgeLicenceRange(map);

                if (licenceRange != "true") {
                    return "当前所选经营企业经营范围： " + licenceRange + " ，不允许选择，请重新选择经营企业";
                }

            }
        }


        return "true";
    }


    /**
     * Any success response means the range is allowed; otherwise the server's message is returned,
     * and it may be null.
     */
    private String judgeLicenceRange(Map<String, Object> map) throws IOException {

        Response<BaseResponseEntity<Boolean>> call = apiService.judgeLicenceRange(map).execute();

        if (call.body().isSuccess()) {
            return "true";
        } else {
            return call.body().getMsg();
        }
    }

    /**
     * The Boolean obj is unboxed directly, so a missing body or obj throws and is reported as the
     * generic validation failure.
     */
    private boolean validateOutSourceQuantity(CreateTransferManifestRequestEntity submitBean) throws IOException {
        Call<BaseResponseEntity<Boolean>> call = apiService.validateOutSourceQuantity(submitBean);

        return call.execute().body().getObj();
    }

    /**
     * Collecting counterpart of validateOutSourceQuantity, with the same unboxing behaviour.
     */
    private boolean validateOutSourceQuantityCollecting(CreateTransferManifestRequestEntity submitBean) throws IOException {
        return apiService.validateOutSourceQuantityCollecting(submitBean).execute().body().getObj();
    }

    /**
     * Fills each row with its approval count, plan window and unit, then asks the server whether
     * the transfer exceeds the approval. It stops at the first row that has no approval record,
     * leaving any earlier rows already filled.
     */
    private String validateIsOverApprovalCount(CreateTransferManifestRequestEntity submitBean) throws IOException {
        // 赋值参数
        for (CreateTransferManifestRequestEntity.WasteListBean wasteListBean : submitBean.getWasteList()) {
            CrossApprovalEntity crossApprovalCount = getCrossApprovalCount(submitBean, wasteListBean);
            if (crossApprovalCount == null) {
                return "当前所选外省经营单位尚无批准转移文号，不能转移。如需跨省转移，需先通过跨省转移审批，并在管理计划表7委外中填报跨省转移审批信息。";
            }
            wasteListBean.setCrossApprovalCount(crossApprovalCount.getCrossApprovalCount());
            wasteListBean.setTransPlanStart(DateUtil.getDateSimplifiedEndWithDay(crossApprovalCount.getTransPlanStart()));
            wasteListBean.setTransPlanEnd(DateUtil.getDateSimplifiedEndWithDay(crossApprovalCount.getTransPlanEnd()));
            wasteListBean.setCrossApprovalCodeUnit(crossApprovalCount.getUnit());
            // Overwrites the manifest approval code once per row, so the last row's code remains.
            // Each later row's lookup sends the code set by the row before it.
            submitBean.getTransferManifest().setApprovalCode(crossApprovalCount.getCrossApprovalCode());
        }
        Call<BaseResponseEntity<Boolean>> call = apiService.validateIsOverApprovalCount(submitBean);
        Response<BaseResponseEntity<Boolean>> response = call.execute();
        if (response.body().isSuccess()) {
            return "true";
        } else {
            return response.body().getMsg();
        }
    }


    /**
     * Looks up one row's approval by receiving enterprise, current manifest approval code,
     * licence, waste id and disposition type. The caller takes a null obj to mean that no approval
     * exists.
     */
    private CrossApprovalEntity getCrossApprovalCount(CreateTransferManifestRequestEntity submitBean, CreateTransferManifestRequestEntity.WasteListBean wasteListBean) throws IOException {
        Map<String, Object> param = new HashMap<>();
        param.put("dispositionEnterpriseId", submitBean.getTransferManifest().getReceiveEnterpriseId());
        param.put("crossApprovalCode", submitBean.getTransferManifest().getApprovalCode());
        param.put("licenceNo", submitBean.getTransferManifest().getReceiveLicenceNo());
        param.put("generatedWasteId", wasteListBean.getGeneratedWasteId());
        param.put("dispositionType", wasteListBean.getDispositionType());
        Call<BaseResponseEntity<CrossApprovalEntity>> call = apiService.getCrossApprovalCount(param);
        return call.execute().body().getObj();
    }

    /**
     * Requests the configuration by sending the Base64 form of the field-name string built from an
     * empty ProvinceWebConfig. It then decodes the Base64 reply as GBK text and parses it with
     * Gson. The first call is synchronous, so it blocks whichever thread makes it.
     */
    public ProvinceWebConfig getWebConfig() throws IOException {
        if (webConfig == null) {
            String filedName = MyStringUtils.getFiledName(new ProvinceWebConfig());
            Response response = apiService.getWebConfig(EncodeUtils.base64Encode2String(filedName.getBytes())).execute();

            webConfig = GsonUtils.fromJson(new String(EncodeUtils.base64Decode((String) ((BaseResponseEntity) response.body()).getObj()), "GBK"), ProvinceWebConfig.class);

        }
        return webConfig;
    }

    /**
     * Used for blocking execute() calls, unlike apiClient, whose calls run through addSubscription
     * with callbacks.
     */
    private ProvinceTransferCheckService apiService = ApiCenter.getInstance().getService(ProvinceTransferCheckService.class);

    /**
     * Count of package requests started by getPageTransferManifest and how many have succeeded;
     * the form is shown when the two meet.
     */
    private int allStep;
    private int nowStep;
    /**
     * Built with the no-argument constructor, so it delivers on the looper of the thread that
     * creates the presenter; this is how worker-thread results reach the view. Codes 0 to 2 come
     * from checkBeforCreate and codes 20 and 21 from checkWaitCreate.
     */
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    checkBeforeCreateStatus = false;
                    mvpView.showCheckBeforCreateError((String) msg.obj);
                    break;
                case 1:
                    checkBeforeCreateStatus = true;
                    break;
                case 2:
                    // Only this case guards against a detached view.
                    if (mvpView != null)
                        mvpView.loadWebConfigSuccess();
                    break;
                case 20:
                    mvpView.showCheckWaitCreateError((String) msg.obj);
                    break;
                case 21:
                    mvpView.showCheckWaitCreateSuccess();
                    break;
            }
        }
    };
    /**
     * Rows for the edit form, cleared at the start of each load and passed to the view as this
     * same list.
     */
    private ArrayList<CreateTransferManifestWasteInfoBean> wasteInfoBeans = new ArrayList<>();

    /**
     * Without details the form is shown at once with an empty row list. A failed package request
     * reports the error but is not counted, so for that load the form never appears.
     */
    public void getPageTransferManifest(TransferManifestEntity transferManifest) {
        wasteInfoBeans.clear();
        if (transferManifest.getTransferManifestDetail() == null || transferManifest.getTransferManifestDetail().size() == 0) {
            showTransferManifest(transferManifest);
            return;
        }
        allStep = transferManifest.getTransferManifestDetail().size();
        nowStep = 0;
        for (TransferManifestDetailEntity transferManifestDetailEntity : transferManifest.getTransferManifestDetail()) {
            // A Gson round-trip copies fields with matching JSON names into the form row; the
            // setters below fill those whose names differ.
            CreateTransferManifestWasteInfoBean wasteInfoBean = GsonUtils.fromJson(GsonUtils.toJson(transferManifestDetailEntity),
                    CreateTransferManifestWasteInfoBean.class);
            wasteInfoBeans.add(wasteInfoBean);
            // Display text joins name and code with a dash, so name A and type B give A-B; the
            // type is also wrapped as the row's default disposition entry.
            wasteInfoBean.setDispositionTypeText(transferManifestDetailEntity.getDispositionTypeName() + "-" + transferManifestDetailEntity.getDispositionType());
            wasteInfoBean.setContainerMaterialName(wasteInfoBean.getContainerMaterial());
            wasteInfoBean.setId(transferManifestDetailEntity.getId());
            DispositionTypeEntity dispositionTypeEntity = new DispositionTypeEntity();
            dispositionTypeEntity.setDispositionType(transferManifestDetailEntity.getDispositionType());
            dispositionTypeEntity.setDefault(true);
            wasteInfoBean.setDispositionTypeEntity(dispositionTypeEntity);
            getPageTransferManifestPackageByDetailId(wasteInfoBean, transferManifest, transferManifestDetailEntity.getId());
        }
    }

    /**
     * The paging values are sent as given; the detail id becomes both the manifestWasteId filter
     * and each batch's wasteId.
     */
    public void getPageTransferManifestPackageByDetailId(CreateTransferManifestWasteInfoBean wasteInfoBean, TransferManifestEntity transferManifestEntity, String id) {
        Map<String, String> map = new HashMap<>();
        map.put("size", "0");
        map.put("current", "1");
        map.put("manifestId", transferManifestEntity.getId());
        map.put("manifestWasteId", id);
        addSubscription(apiClient.getService(ProvinceWebServer.class).
                getListTransferManifestPackageByDetailId(map), new BaseEmptyCallback<BaseResponseEntity<List<TransferManifestBatchInfoEntity>>>() {
            @Override
            public void onSuccess(BaseResponseEntity<List<TransferManifestBatchInfoEntity>> entity) {
                // A null data list leaves the row's parcel list unset but still counts the step.
                if (entity.getData() != null) {
                    ArrayList<BatchInfoEntity> parcelList = new ArrayList<>();
                    for (TransferManifestBatchInfoEntity transferManifestBatchInfoEntity : entity.getData()) {
                        BatchInfoEntity batchInfoEntity = GsonUtils.fromJson(GsonUtils.toJson(transferManifestBatchInfoEntity), BatchInfoEntity.class);
                        batchInfoEntity.setQuantity(transferManifestBatchInfoEntity.getTransferQuantity());
                        batchInfoEntity.setBatchNumber(transferManifestBatchInfoEntity.getBatchCode());
                        batchInfoEntity.setWasteId(id);
                        parcelList.add(batchInfoEntity);
                    }
                    wasteInfoBean.setParcelList(parcelList);
                }
                nowStep++;
                if (nowStep == allStep) {
                    showTransferManifest(transferManifestEntity);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                mvpView.onError(errMsg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Splits the flat manifest into three enterprise objects and a fresh manifest carrying only
     * transport and vehicle fields, then hands them to the view together with the collected rows.
     */
    private void showTransferManifest(TransferManifestEntity transferManifest) {
        TransEnterpriseEntity transEnterpriseEntity = new TransEnterpriseEntity();
        transEnterpriseEntity.setTransContacts(transferManifest.getTransContacts());
        transEnterpriseEntity.setTransContactsTel(transferManifest.getTransContactsTel());
        transEnterpriseEntity.setTransAreaCode(transferManifest.getTransAreaCode());
        transEnterpriseEntity.setTransAddress(transferManifest.getTransAddress());
        transEnterpriseEntity.setTransAreaFullCode(transferManifest.getTransAreaFullCode());
        transEnterpriseEntity.setTransAreaName(transferManifest.getTransAreaName());
        transEnterpriseEntity.setTransEnterpriseName(transferManifest.getTransEnterpriseName());
        transEnterpriseEntity.setTransportCity(transferManifest.getTransportCity());
        transEnterpriseEntity.setTransEnterpriseId(transferManifest.getTransEnterpriseId());
        transEnterpriseEntity.setTransIinstCode(transferManifest.getTransIinstCode());
        ReceiveEnterpriseEntity receiveEnterpriseEntity = new ReceiveEnterpriseEntity();
        receiveEnterpriseEntity.setRegistrationAddress(transferManifest.getReceiveAddress());
        receiveEnterpriseEntity.setAreaCode(transferManifest.getReceiveAreaCode());
        receiveEnterpriseEntity.setAreaFullCode(transferManifest.getReceiveAreaFullCode());
        receiveEnterpriseEntity.setAreaName(transferManifest.getReceiveAreaName());
        receiveEnterpriseEntity.setContacts(transferManifest.getReceiveContacts());
        receiveEnterpriseEntity.setContactsTel(transferManifest.getReceiveContactsTel());
        receiveEnterpriseEntity.setEnterpriseName(transferManifest.getReceiveEnterpriseName());
        receiveEnterpriseEntity.setInstCode(transferManifest.getReceiveInstCode());
        receiveEnterpriseEntity.setBusinessLicenceNo(transferManifest.getReceiveLicenceNo());
        receiveEnterpriseEntity.setEnterpriseId(transferManifest.getReceiveEnterpriseId());
        receiveEnterpriseEntity.setCrossApprovalCode(transferManifest.getApprovalCode());
        TransportEnterpriseEntity transportEnterpriseEntity = new TransportEnterpriseEntity();
        transportEnterpriseEntity.setEnterpriseId(transferManifest.getTransportEnterpriseId());
        transportEnterpriseEntity.setContactsTel(transferManifest.getTransportContactsTel());
        transportEnterpriseEntity.setContacts(transferManifest.getTransportContacts());
        transportEnterpriseEntity.setRegistrationAddress(transferManifest.getTransportAddress());
        transportEnterpriseEntity.setTransportCity(transferManifest.getTransportCity());
        transportEnterpriseEntity.setEnterpriseName(transferManifest.getTransportEnterpriseName());
        transportEnterpriseEntity.setEnterpriseCode(transferManifest.getTransportInstCode());
        transportEnterpriseEntity.setQualificationNo(transferManifest.getTransportQualification());
        TransferManifestEntity transferManifestEntity = new TransferManifestEntity();

        transferManifestEntity.setTransportCity(transferManifest.getTransportCity());
        transferManifestEntity.setTransportLine(transferManifest.getTransportLine());
        transferManifestEntity.setNumberPlate(transferManifest.getNumberPlate());
        transferManifestEntity.setCarMaxNum(transferManifest.getCarMaxNum());
        transferManifestEntity.setDriverName(transferManifest.getDriverName());
        transferManifestEntity.setDriverId(transferManifest.getDriverId());
        transferManifestEntity.setDriverPhone(transferManifest.getDriverPhone());
        transferManifestEntity.setTransportMode(transferManifest.getTransportMode());

        mvpView.showTransferManifestData(transferManifest, transEnterpriseEntity, receiveEnterpriseEntity,
                transportEnterpriseEntity, transferManifestEntity, wasteInfoBeans);
    }
}
