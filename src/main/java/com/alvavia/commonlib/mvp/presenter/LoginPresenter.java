/*
 * Drives the login screen: it encrypts the account and password with a fixed RSA modulus and
 * exponent, posts them to the province login endpoint, filters the returned enterprise list and
 * then stores the session. On a successful response checkAppType runs first and rewrites the
 * user's enterprise list in place. saveUserAndEntInfo therefore stores only enterprises that
 * passed filtering, and the first of them becomes the active one. The SharedPreferences keys
 * written after login are read back by getPhoneNumAndPwd and isRememberPwd to prefill the form,
 * and setLoginType looks up an entry keyed by phone number to offer fingerprint login.
 */
package com.alvavia.commonlib.mvp.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.alvavia.commonlib.R;
import com.alvavia.commonlib.model.entity.EnterpriseInfoEntity;
import com.alvavia.commonlib.model.entity.LoginType;
import com.alvavia.commonlib.model.entity.UserInfoEntity;
import com.alvavia.commonlib.model.server.CommonProvinceWebServer;
import com.alvavia.commonlib.mvp.view.LoginView;
import com.alvavia.commonlib.utils.GuideLoadUtil;
import com.alvavia.commonlib.utils.RSAUtils;
import com.alvavia.commonlib.utils.RsaUtitlsForStrKey;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.constant.AppConfig;
import com.alvavia.erp.baselib.constant.EncryptionKeyConstants;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.ApiCenter;
import com.alvavia.erp.baselib.net.entity.EmptyCallback;
import com.alvavia.erp.baselib.net.entity.ResponseEntity;

import java.util.ArrayList;
import java.util.List;

public class LoginPresenter extends BasePresenter<LoginView> {
    //登陆
    public void doLogin(String phoneNum, final String password, boolean isSavePwd) {
        // Delegates straight to the RSA path; the plain password is carried along so it can be
        // re-encrypted with the local key when remembering is requested.
        loginRsa(phoneNum, password, isSavePwd);
    }

    /**
     * 账号和密码经RSA加密后登录
     *
     * @param phoneNum
     * @param password
     */

    public void loginRsa(final String phoneNum, final String password, final boolean isSavePwd) {
        // Disables the button with a busy label before the request; onFinish re-enables it after
        // both success and failure.
        mvpView.setLoginBtnState(Utils.getApp().getString(R.string.login_activity_btn_logging), false);

        // Both fields are encrypted with the same hex modulus and exponent before being sent; the
        // plain phone number and password stay in the closure for saveUserAndEntInfo.
        String pwd = RsaUtitlsForStrKey .encrypt(password,
                "C9B86776B53D777509CEF0FC5924B572143664B727ED8FD91744991496DD5B192F65801C2025337C9045E1279CC46FA26BD1AC78D0E8437D2AFA648CE407B535A032D9B8E64757AC4B5EC0C97FD39D2BED6489B40022152C833A4A133EBA4323FD3121BA06ABC075E188798477C66432B56EE125B65CF8168D7EF23E810A2C5B",
                "10001");
        String account = RsaUtitlsForStrKey .encrypt(phoneNum,
                "C9B86776B53D777509CEF0FC5924B572143664B727ED8FD91744991496DD5B192F65801C2025337C9045E1279CC46FA26BD1AC78D0E8437D2AFA648CE407B535A032D9B8E64757AC4B5EC0C97FD39D2BED6489B40022152C833A4A133EBA4323FD3121BA06ABC075E188798477C66432B56EE125B65CF8168D7EF23E810A2C5B",
                "10001");

        addSubscription(apiClient.getService(CommonProvinceWebServer.class).
                loginRsa(account, pwd), new EmptyCallback<ResponseEntity<UserInfoEntity>>() {
            @Override
            public void onSuccess(ResponseEntity<UserInfoEntity> bean) {
                // A successful response alone is not enough: if no usable enterprise remains after
                // filtering, checkAppType has already reported the failure, and neither saving nor
                // loginSuccess happens.
                if (checkAppType(bean.getObj())) {
                    saveUserAndEntInfo(phoneNum, password, bean.getObj(), isSavePwd);
                    mvpView.loginSuccess();
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.loginFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.setLoginBtnState(MyApp.getInstance().getString(R.string.login_activity_login), true);
            }
        });
    }

    /**
     * 检查app类型
     *
     * @param entity
     */
    public boolean checkAppType(final UserInfoEntity entity) {
        // A missing or empty list fails before any filtering, so the area-restriction message
        // below can never appear for it.
        if (entity.getEnts() == null || entity.getEnts().size() == 0) {
            mvpView.loginFail("登录失败，该账号没有权限");

            return false;
        }
        // Remembers whether any enterprise was skipped for its area, so the final failure message
        // can tell a regional block apart from a plain lack of rights.
        boolean limitEntArea = false;
        List<EnterpriseInfoEntity> ents = new ArrayList<>();
        for (EnterpriseInfoEntity ent : entity.getEnts()) {
            if (isLimitArea(ent.getAreaCode(),ent.getCanton())) {
                limitEntArea = true;
                continue;
            }
            // Station enterprises are kept only if their serialized attributes contain one of
            // these markers. The test is a substring match on the whole JSON, so a marker found
            // anywhere in it counts. A station without a marker is dropped and never reaches the
            // default add at the end.
            if ("QYSX_CZ".equals(ent.getEntType())) {  //场站
                final String json = GsonUtils.toJson(ent.getEntAttributes());
                if (json.contains("SCACOLLECTINGWATE") ||
                        json.contains("COLLECTAUTOOIL") ||
                        json.contains("LABORATORY_COLLECT") ||
                        json.contains("DISPOSITION") ||
                        json.contains("BATTERY_TRANSFER")) {
                    ents.add(ent);
                }
                continue;
            }
            // When the build's province code contains jiangsu, enterprises of this type are
            // dropped; in other builds they fall through and are kept.
            if ("QYSX_YS".equals(ent.getEntType()) && AppConfig.PROVINCE_CODE.contains("jiangsu")) {
                continue;
            }
            ents.add(ent);
        }
        // Example: with two enterprises, one skipped by isLimitArea and one station with no
        // matching attribute, ents ends up empty and limitEntArea is true, so the regional-switch
        // message is shown instead of the generic one.
        if (ents.size() == 0) {
            if (limitEntArea) {
                mvpView.loginFail("登录失败，近期江苏省正在进行新老系统切换，可能无法正常登录使用，请大家耐心等待！");
            } else {
                mvpView.loginFail("登录失败，账号暂无登录权限");
            }
            return false;
        } else {
            // Replaces the user's list in place with the filtered one, which saveUserAndEntInfo
            // later reads.
            entity.setEnts(ents);
            return true;
        }
    }

    //保存企业和用户信息
    private void saveUserAndEntInfo(String phoneNum, String password, UserInfoEntity entity, boolean isSavePwd) {
        // The token goes into the app-wide instance so later requests can use it, and it is also
        // persisted below.
        MyApp.getInstance().setToken(entity.getToken());

        // The password is stored only when remembering is requested, encrypted with the local
        // public key so getPhoneNumAndPwd can decrypt it with the matching private key.
        if (isSavePwd) {
            String pwd = RSAUtils.encrypt(password, EncryptionKeyConstants.LOCAL_PUBLIC_KEY);
            SPUtils.getInstance().put("cc.alvavia.solidwaste.USER_PWD", pwd);
        }
        SPUtils.getInstance().put("cc.alvavia.solidwaste.IS_REMEMBER_PWD", isSavePwd);
        SPUtils.getInstance().put("cc.alvavia.solidwaste.USER_PHONE_NUM", phoneNum);
        SPUtils.getInstance().put("cc.alvavia.solidwaste.TOKEN", entity.getToken());
        SPUtils.getInstance().put("cc.alvavia.solidwaste.USER_NAME", entity.getUserName());
        SPUtils.getInstance().put("cc.alvavia.solidwaste.SP_USER_ID", entity.getUserId());
        // After checkAppType the list is non-empty; this guard only matters for other inputs, and
        // in that case it skips all enterprise-scoped keys.
        if (entity.getEnts() == null || entity.getEnts().size() <= 0) return;
        // 这里默认选择其中一个登录
        EnterpriseInfoEntity entEntity = entity.getEnts().get(0);
        // Every enterprise-scoped key comes from the first enterprise in the filtered list;
        // attributes and collect objects are stored as JSON strings.
        SPUtils.getInstance().put("cc.alvavia.solidwaste.ENT_ID", entEntity.getEntId());
        SPUtils.getInstance().put("cc.alvavia.solidwaste.ENT_NAME", entEntity.getEntName());
        SPUtils.getInstance().put("cc.alvavia.solidwaste.SP_ENT_MANIFEST_TYPE", entEntity.getEntManifestType());
        SPUtils.getInstance().put("cc.alvavia.solidwaste.SP_ENT_TYPE_CODE", entEntity.getEntType());
        SPUtils.getInstance().put("cc.alvavia.solidwaste.SP_ENT_CANTON", entEntity.getCanton());
        SPUtils.getInstance().put("cc.alvavia.solidwaste.SP_ENT_ATTRIBUTE", GsonUtils.toJson(entEntity.getEntAttributes()));
        SPUtils.getInstance().put("cc.alvavia.solidwaste.SP_ENT_COLLECT_OBJECT", GsonUtils.toJson(entEntity.getCollectObject()));
        SPUtils.getInstance().put("cc.alvavia.solidwaste.IS_HAS_DEVICE", entEntity.getWeighBridge());
        SPUtils.getInstance().put("cc.alvavia.solidwaste.SP_ENT_TRANSFER_TYPE", entEntity.getTransferType());
        GuideLoadUtil.setGuideIsShowed();

        // The full filtered list is stored as JSON next to the active enterprise's fields.
        String entsJson = GsonUtils.toJson(entity.getEnts());
        SPUtils.getInstance().put("cc.alvavia.solidwaste.ENTS", entsJson);
        MyApp.getInstance().setEntId(entEntity.getEntId());
        MyApp.getInstance().setEntType(entEntity.getEntType());
        // 切换了用户,清空url缓存
        ApiCenter.getInstance().clearServerMap();
    }

    /**
     * Prefills the login form from stored values. Unless skipLoginType is set, the saved phone
     * number is first checked for fingerprint login, which may trigger the fingerprint prompt
     * before the fields are filled.
     */
    public void getPhoneNumAndPwd(boolean skipLoginType) {
        String phoneNum = SPUtils.getInstance().getString("cc.alvavia.solidwaste.USER_PHONE_NUM");
        if (!skipLoginType)
            setLoginType(phoneNum);

        // The stored value is ciphertext; it is put in the field only if decryption yields a
        // non-empty string.
        String pwd = SPUtils.getInstance().getString("cc.alvavia.solidwaste.USER_PWD");
        if (!StringUtils.isEmpty(pwd)) {
            pwd = RSAUtils.dencrypt(pwd, EncryptionKeyConstants.LOCAL_PRIVATE_KEY);
            if (!StringUtils.isEmpty(pwd))
                mvpView.setPwdInputText(pwd);
        }

        if (!StringUtils.isEmpty(phoneNum)) {
            mvpView.setPhoneMumInputText(phoneNum);
        }
    }

    /**
     * SPUtils returns false for a key that was never written, so a fresh install reports that the
     * password is not remembered.
     */
    public boolean isRememberPwd() {
        return SPUtils.getInstance().getBoolean("cc.alvavia.solidwaste.IS_REMEMBER_PWD");
    }


    /**
     * Login preferences for a phone are stored under the phone number itself as a LoginType JSON.
     * The view is asked to start fingerprint login only when that entry exists and has fingerprint
     * enabled.
     */
    public void setLoginType(String phone) {
        if (SPUtils.getInstance().contains(phone)) {
            String value = SPUtils.getInstance().getString(phone);
            LoginType loginType = GsonUtils.fromJson(value, LoginType.class);
            if (loginType.isFingerprintEnabled()) {
                mvpView.loginFingerprint();
            }
        }
    }

    /**
     * 判断企业所在区域是否被限制登录：江苏省内，除3203开头的地区和320582外均限制
     *
     * @return
     */
    private boolean isLimitArea(String areaCode,String canton) {
        // If neither code is present, the enterprise is never restricted. In a jiangsu build,
        // areaCode 320301 passes through the prefix rule, and areaCode 320100 with canton 320582
        // passes through the exception. areaCode 320100 with canton 320100 is restricted. In
        // builds for other provinces nothing is restricted.
        if (StringUtils.isEmpty(areaCode) && StringUtils.isEmpty(canton))
            return false;
        if (AppConfig.PROVINCE_CODE.contains("jiangsu")) {
            if (areaCode != null && areaCode.startsWith("3203"))
                return false;
            return !"320582".equals(canton);
        }
        return false;
    }

}
