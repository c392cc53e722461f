/*
 * Runs the app login: it encrypts the phone number and password and calls the RSA login endpoint.
 * It then filters the returned enterprises, and on success saves user and enterprise data to
 * shared preferences and app state before telling the view. The login button is disabled and
 * relabeled at the start and restored in onFinish. Failures from the server and from the
 * enterprise filter both reach the view through loginFail.
 */
package com.alvavia.commonlib.mvp.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.alvavia.commonlib.R;
import com.alvavia.commonlib.model.entity.EnterpriseInfoEntity;
import com.alvavia.commonlib.model.entity.UserInfoEntity;
import com.alvavia.commonlib.model.server.CommonProvinceWebServer;
import com.alvavia.commonlib.mvp.view.LoginView;
import com.alvavia.commonlib.utils.GuideLoadUtil;
import com.alvavia.commonlib.utils.RSAUtils;
import com.alvavia.commonlib.utils.RsaUtitlsForStrKey;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.constant.EncryptionKeyConstants;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.ApiCenter;
import com.alvavia.erp.baselib.net.entity.EmptyCallback;
import com.alvavia.erp.baselib.net.entity.ResponseEntity;

import java.util.ArrayList;
import java.util.List;

public class AuthLoginPresenter extends BasePresenter<LoginView> {
    /** The login server's public key (hex modulus), as LoginPresenter.loginRsa uses it. */
    private static final String LOGIN_MODULUS = "C9B86776B53D777509CEF0FC5924B572143664B727ED8FD91744991496DD5B192F65801C2025337C9045E1279CC46FA26BD1AC78D0E8437D2AFA648CE407B535A032D9B8E64757AC4B5EC0C97FD39D2BED6489B40022152C833A4A133EBA4323FD3121BA06ABC075E188798477C66432B56EE125B65CF8168D7EF23E810A2C5B";

    public void doLogin(String phoneNum, String password, boolean isRemoberPwfd) {
        mvpView.setLoginBtnState(Utils.getApp().getString(R.string.login_activity_btn_logging), false);
        // The phone number and the password are each encrypted with the same modulus and exponent
        // strings before they go into the query. The plain password is kept for
        // saveUserAndEntInfo.
        addSubscription(apiClient.getService(CommonProvinceWebServer.class).loginRsa(RsaUtitlsForStrKey.encrypt(phoneNum, LOGIN_MODULUS, "10001"),
                RsaUtitlsForStrKey.encrypt(password, LOGIN_MODULUS, "10001")), new EmptyCallback<ResponseEntity<UserInfoEntity>>() {
            @Override
            public void onSuccess(ResponseEntity<UserInfoEntity> entity) {
                // When checkAppType returns false it has already called loginFail, so nothing more
                // happens here and onFinish still restores the button.
                if(checkAppType(entity.getObj())){
                    saveUserAndEntInfo(phoneNum, password, entity.getObj(), isRemoberPwfd);
                    mvpView.loginSuccess();
                }
            }

            @Override
            public void onFailure(String message) {
                mvpView.loginFail(message);
            }

            @Override
            public void onFinish() {
                mvpView.setLoginBtnState(MyApp.getInstance().getString(R.string.login_activity_login), true);

            }
        });
    }
    /**
     * 过滤企业列表：QYSX_CZ 类型的企业只有带 SCACOLLECTINGWATE、COLLECTAUTOOIL、LABORATORY_COLLECT 或 DISPOSITION 属性时才保留，
     * 过滤后数组为空或原本没有企业时提示登录失败
     * */
    public boolean checkAppType(UserInfoEntity entity) {
        // A null or empty enterprise list skips filtering and fails with the no-permission
        // message.
        if (entity.getEnts() != null && entity.getEnts().size() != 0){
            List<EnterpriseInfoEntity> resulList = new ArrayList<>();
            for (EnterpriseInfoEntity ents : entity.getEnts()) {
                if ("QYSX_CZ".equals(ents.getEntType())) {
                    // Attributes are matched as substrings of their JSON text, so a code found
                    // anywhere in a key or value counts, even inside a longer code. Example: A
                    // (QYSX_CZ with a DISPOSITION attribute), B (QYSX_CZ with no listed code) and
                    // C (another type) give [A, C] in input order, and the method returns true.
                    String os = GsonUtils.toJson(ents.getEntAttributes());
                    if (os.contains("SCACOLLECTINGWATE") || os.contains("COLLECTAUTOOIL") || os.contains("LABORATORY_COLLECT") || os.contains("DISPOSITION")) {
                        resulList.add(ents);
                    }
                } else{
                    resulList.add(ents);
                }
            }
            if(resulList.size()==0){
                mvpView.loginFail("登录失败，账号暂无登录权限");
                return false;
            }
            // The caller's entity is changed in place, so saveUserAndEntInfo sees only the kept
            // enterprises.
            entity.setEnts(resulList);
            return true;
        }
        mvpView.loginFail("登录失败，该账号没有权限");
        return false;
    }

    private void saveUserAndEntInfo(String phoneNum, String password, UserInfoEntity obj, boolean isRemoberPwfd) {
        // The token is set on the app instance first and is also written to preferences below.
        MyApp.getInstance().setToken(obj.getToken());
        if (isRemoberPwfd) {
            // The plain password is encrypted with the local public key before it is stored. When
            // the flag is false nothing is written to the password key here, but the flag itself
            // is always written next.
            String entryPwd = RSAUtils.encrypt(password, EncryptionKeyConstants.LOCAL_PUBLIC_KEY);
            SPUtils.getInstance().put("cc.alvavia.solidwaste.USER_PWD", entryPwd);
        }
        SPUtils.getInstance().put("cc.alvavia.solidwaste.IS_REMEMBER_PWD", isRemoberPwfd);
        SPUtils.getInstance().put("cc.alvavia.solidwaste.USER_PHONE_NUM", phoneNum);
        SPUtils.getInstance().put("cc.alvavia.solidwaste.TOKEN", obj.getToken());

        SPUtils.getInstance().put("cc.alvavia.solidwaste.USER_NAME", obj.getUserName());
        SPUtils.getInstance().put("cc.alvavia.solidwaste.SP_USER_ID", obj.getUserId());

        // Only the first enterprise becomes active. Coming from doLogin the list is never empty
        // here, because checkAppType returned true. Otherwise only the user fields are saved, and
        // the guide flag, app state and server map are left untouched.
        if (obj.getEnts() != null && obj.getEnts().size() > 0) {
            EnterpriseInfoEntity ent = obj.getEnts().get(0);
            SPUtils.getInstance().put("cc.alvavia.solidwaste.ENT_ID", ent.getEntId());
            SPUtils.getInstance().put("cc.alvavia.solidwaste.ENT_NAME", ent.getEntName());
            SPUtils.getInstance().put("cc.alvavia.solidwaste.SP_ENT_MANIFEST_TYPE", ent.getEntManifestType());
            SPUtils.getInstance().put("cc.alvavia.solidwaste.SP_ENT_TYPE_CODE", ent.getEntType());

            SPUtils.getInstance().put("cc.alvavia.solidwaste.SP_ENT_CANTON", ent.getCanton());
            // Attributes and collect objects are saved as JSON strings, not lists, so readers must
            // parse them back with Gson.
            SPUtils.getInstance().put("cc.alvavia.solidwaste.SP_ENT_ATTRIBUTE", GsonUtils.toJson(ent.getEntAttributes()));
            SPUtils.getInstance().put("cc.alvavia.solidwaste.SP_ENT_COLLECT_OBJECT", GsonUtils.toJson(ent.getCollectObject()));
            //是否有地磅
            SPUtils.getInstance().put("cc.alvavia.solidwaste.IS_HAS_DEVICE", ent.getWeighBridge());
            SPUtils.getInstance().put("cc.alvavia.solidwaste.SP_ENT_TRANSFER_TYPE", ent.getTransferType());

            GuideLoadUtil.setGuideIsShowed();
            //保存全部企业列表
            String entsJson = GsonUtils.toJson(obj.getEnts());
            SPUtils.getInstance().put("cc.alvavia.solidwaste.ENTS", entsJson);

            // The app-wide enterprise id and type are updated after the preferences are written,
            // and ApiCenter's server map is cleared last.
            MyApp.getInstance().setEntId(ent.getEntId());
            MyApp.getInstance().setEntType(ent.getEntType());
            ApiCenter.getInstance().clearServerMap();
        }
    }
}
