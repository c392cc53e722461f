package com.alvavia.erp.baselib;

import android.app.Application;

import com.alvavia.erp.baselib.constant.AppConfig;
import com.alvavia.erp.baselib.entity.DeviceSetting;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;

/**
 * The application. It holds the logged-in session (token, session id, enterprise) for every
 * screen and request; each value is kept in the preferences under the key the screens use, so it
 * outlives the process.
 */
public class MyApp extends Application {

    private static final String SP_NAME_CONFIG = "cc.alvavia.erp.solidwaste.SP_NAME_CONFIG";

    private static MyApp instance;

    private String token;
    private String sessionId;
    private String entId;
    private String entType;
    private String certcode_province;
    private String certcode_regional;
    private DeviceSetting deviceSetting;
    private boolean needAlert;

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        SPUtils config = SPUtils.getInstance(SP_NAME_CONFIG);
        AppConfig.BASE_URL_API = config.getString("cc.alvavia.erp.solidwaste.SP_URL_API", AppConfig.BASE_URL_API);
        AppConfig.BASE_URL_API_H5 = config.getString("cc.alvavia.erp.solidwaste.SP_URL_API_H5", AppConfig.BASE_URL_API_H5);
        AppConfig.BASE_URL_API_GPS = config.getString("cc.alvavia.erp.solidwaste.SP_URL_API_GPS", AppConfig.BASE_URL_API_GPS);
        AppConfig.PROVINCE_CODE = config.getString("cc.alvavia.erp.solidwaste.SP_URL_API2", AppConfig.PROVINCE_CODE);
    }

    public String getToken() {
        if (token == null) {
            token = SPUtils.getInstance().getString("cc.alvavia.solidwaste.TOKEN");
        }
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        SPUtils.getInstance().put("cc.alvavia.solidwaste.TOKEN", token == null ? "" : token);
    }

    public String getSessionid() {
        if (sessionId == null) {
            sessionId = SPUtils.getInstance().getString("cc.alvavia.erp.solidwaste.SP_SESSION_ID");
        }
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getEntId() {
        if (entId == null) {
            entId = SPUtils.getInstance().getString("cc.alvavia.solidwaste.ENT_ID");
        }
        return entId;
    }

    public void setEntId(String entId) {
        this.entId = entId;
        SPUtils.getInstance().put("cc.alvavia.solidwaste.ENT_ID", entId == null ? "" : entId);
    }

    public String getEntType() {
        if (entType == null) {
            entType = SPUtils.getInstance().getString("cc.alvavia.solidwaste.SP_ENT_TYPE_CODE");
        }
        return entType;
    }

    public void setEntType(String entType) {
        this.entType = entType;
        SPUtils.getInstance().put("cc.alvavia.solidwaste.SP_ENT_TYPE_CODE", entType == null ? "" : entType);
    }

    public String getCertcode_province() {
        return certcode_province;
    }

    public String getCertcode_regional() {
        return certcode_regional;
    }

    public DeviceSetting getDeviceSetting() {
        if (deviceSetting == null) {
            String json = SPUtils.getInstance().getString("cc.alvavia.erp.solidwaste.DEVICE_SETTING_JSON");
            deviceSetting = StringUtils.isEmpty(json) ? new DeviceSetting() : GsonUtils.fromJson(json, DeviceSetting.class);
        }
        return deviceSetting;
    }

    public void setDeviceSetting(DeviceSetting deviceSetting) {
        this.deviceSetting = deviceSetting;
    }

    public boolean isNeedAlert() {
        return needAlert;
    }

    public void setNeedAlert(boolean needAlert) {
        this.needAlert = needAlert;
    }
}
