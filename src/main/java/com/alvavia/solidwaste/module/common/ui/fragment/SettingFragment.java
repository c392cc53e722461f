/*
 * Settings screen that shows the stored enterprise and user names, reveals entries specific to the
 * province and enterprise type, and routes each row tap to a screen or to the logout dialog.
 * entTypeCode is read in initViewAndEvent and reused when the supply row is tapped. Logout is a
 * round trip: the dialog asks the presenter to log out, and the presenter's logOutBack callback
 * runs loginOut, which resets preferences and opens the login screen. An EventBus enterprise
 * choice reruns initViewAndEvent to refresh the labels, and initData starts a version check that
 * can mark the version row.
 */
package com.alvavia.solidwaste.module.common.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.alvavia.commonlib.model.entity.EnterpriseInfoEntity;
import com.alvavia.commonlib.ui.activity.AboutUsActivity;
import com.alvavia.commonlib.ui.activity.LoginActivity;
import com.alvavia.commonlib.ui.activity.SecuritySettingActivity;
import com.alvavia.commonlib.ui.activity.VersionActivity;
import com.alvavia.commonlib.ui.activity.WebActivity;
import com.alvavia.commonlib.ui.activity.WebViewActivity;
import com.alvavia.commonlib.ui.dialog.DefaultDialogBuilder;
import com.alvavia.commonlib.widget.HorizontalSelectItem;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.constant.AppConfig;
import com.alvavia.erp.baselib.mvp.base.BaseFragment;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.mvp.presenter.main.SettingPresenter;
import com.alvavia.solidwaste.module.common.mvp.view.main.SettingView;
import com.alvavia.solidwaste.module.common.ui.activity.DeviceSettingActivity;
import com.alvavia.solidwaste.module.common.ui.activity.MenuSettingSortActivity;
import com.alvavia.solidwaste.module.common.ui.activity.UpdatePwdActivity;
import com.alvavia.solidwaste.utils.AntiShakeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingFragment extends BaseFragment<SettingPresenter> implements SettingView {

    @BindView(R.id.hsVersion)
    HorizontalSelectItem hsVersion;
    @BindView(R.id.tvEntName)
    TextView tvEntName;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.hsStudy)
    HorizontalSelectItem hsStudy;
    @BindView(R.id.hsSupply)
    HorizontalSelectItem hsSupply;
    /**
     * Set from preferences in initViewAndEvent; the supply branch of onClick depends on it being
     * set there.
     */
    private String entTypeCode;

    public static SettingFragment getInstance() {
        SettingFragment fragment = new SettingFragment();
        return fragment;
    }

    @Override
    protected void initViewAndEvent() {
        // A missing key yields an empty label rather than null.
        String entName = SPUtils.getInstance().getString("cc.alvavia.solidwaste.ENT_NAME", "");
        tvEntName.setText(entName);
        String userName = SPUtils.getInstance().getString("cc.alvavia.solidwaste.USER_NAME", "");
        tvUserName.setText(userName);


        // Read with no explicit default, so the comparisons below put the constant first and
        // tolerate a null value.
        entTypeCode = SPUtils.getInstance().getString("cc.alvavia.solidwaste.SP_ENT_TYPE_CODE");
        // The supply row appears only in anhui builds and only for the two enterprise types below,
        // each with its own label; other types leave its visibility as the layout defines it.
        if(AppConfig.PROVINCE_CODE.contains("anhui")){
            if("QYSX_CF".equals(entTypeCode)){
                hsSupply.setVisibility(View.VISIBLE);
                hsSupply.setKey("供应信息");
            }else if("QYSX_CZ".equals(entTypeCode)){
                hsSupply.setVisibility(View.VISIBLE);
                hsSupply.setKey("供需服务");
            }
        }

        // PROVINCE_CODE is tested with contains, so any code that includes either substring shows
        // the study row.
        if (AppConfig.PROVINCE_CODE.contains("anhui")
                || AppConfig.PROVINCE_CODE.contains("fujian")) {
            hsStudy.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.btnLoginout, R.id.hsUpdatePwd, R.id.hsAboutWe, R.id.hsMenuSetting
            , R.id.hsVersion, R.id.hsScannerSetting, R.id.hsSecurity, R.id.hsStudy, R.id.hsSupply})
    protected void onClick(View view) {
        // Drops taps that AntiShakeUtils judges too close to a previous one.
        if (AntiShakeUtils.isInvalidClick(view)) return;
        Intent intent = null;
        switch (view.getId()) {
            case R.id.hsStudy: {
                // The URL is BASE_URL_API_H5 followed by the page path, with entId and ticketId
                // query parameters taken from the current enterprise id and token.
                String url = String.format("%s%s?entId=%s&ticketId=%s",
                        AppConfig.BASE_URL_API_H5,
                        "main/view/online/questionMobile.html",
                        MyApp.getInstance().getEntId(),
                        MyApp.getInstance().getToken()
                );
                intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("INTENT_ACTIVITY_TITLE", "培训考试");
                intent.putExtra("INTENT_URL", url);
                startActivity(intent);
                break;
            }
            case R.id.hsSupply:
                intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("INTENT_SHOW_BACK", false);
                String url = "";
                // The page route depends on entTypeCode, giving the supply list for one type and
                // the demand service page for the other; if neither matches, url stays empty.
                if("QYSX_CF".equals(entTypeCode)){
                    url = String.format("%shbd/gxpt/index.html#/supplyList", AppConfig.BASE_URL_API_H5,
                            MyApp.getInstance().getEntId(), MyApp.getInstance().getToken()
                    );
                }else if("QYSX_CZ".equals(entTypeCode)){
                    url = String.format("%shbd/gxpt/index.html#/demandService", AppConfig.BASE_URL_API_H5,
                            MyApp.getInstance().getEntId(), MyApp.getInstance().getToken()
                    );
                }

                intent.putExtra("INTENT_WEB_URL", url);
                intent.putExtra("INTENT_WEB_IS_NEED_TITLE", false);
                // The title reuses the row key set in initViewAndEvent, so it matches the label
                // the user tapped.
                intent.putExtra("INTENT_WEB_TITLE", hsSupply.getKey());
                startActivity(intent);
                break;
            case R.id.btnLoginout:
                // Does not log out directly; it shows a confirmation dialog first.
                sureLoginOut();
                break;
            case R.id.hsUpdatePwd:
                intent = new Intent(getContext(), UpdatePwdActivity.class);
                startActivity(intent);
                break;
            case R.id.hsAboutWe:
                intent = new Intent(getContext(), AboutUsActivity.class);
                startActivity(intent);
                break;
            case R.id.hsMenuSetting:
                intent = new Intent(getActivity(), MenuSettingSortActivity.class);
                startActivity(intent);
                break;
            case R.id.hsVersion:
                intent = new Intent(getContext(), VersionActivity.class);
                startActivity(intent);
                break;
            case R.id.hsScannerSetting:
                intent = new Intent(getActivity(), DeviceSettingActivity.class);
                startActivity(intent);
                break;
            case R.id.hsSecurity:
                intent = new Intent(getContext(), SecuritySettingActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnterpriseChoose(EnterpriseInfoEntity event) {
        initViewAndEvent();
    }

    private void sureLoginOut() {
        new DefaultDialogBuilder(getContext()).setDialogType("TITLE_ONLY")
                .setTitle(R.string.setting_loginout_confirm)
                .setCustomizedNegativeButton(R.string.btn_text_cancel, (v, d) -> {
                    d.dismiss();
                })
                .setCustomizedPositiveButton(R.string.btn_text_confirm, (v, d) -> {
                    d.dismiss();
                    // The actual clearing happens later in loginOut, reached through the
                    // presenter's logOutBack callback.
                    mvpPresenter.logOut();
                }).setOperateState(DefaultDialogBuilder.DIALOG_OPERATE_STATE_WARM).create().show();
    }

    private void loginOut() {
        //logOut
        MyApp.getInstance().setToken("");
        // These three values are read before clear() because clear() wipes all preferences,
        // including them.
        String phoneNum = SPUtils.getInstance().getString("cc.alvavia.solidwaste.USER_PHONE_NUM");
        String pwd = SPUtils.getInstance().getString("cc.alvavia.solidwaste.USER_PWD");
        boolean isRemenberPwd = SPUtils.getInstance().getBoolean("cc.alvavia.solidwaste.IS_REMEMBER_PWD");
        SPUtils.getInstance().clear();
        SPUtils.getInstance().put("cc.alvavia.solidwaste.USER_PHONE_NUM", phoneNum);
        // The phone number is always restored, while the password and the remember flag come back
        // only when remember was set.
        if (isRemenberPwd) {
            SPUtils.getInstance().put("cc.alvavia.solidwaste.IS_REMEMBER_PWD", true);
            SPUtils.getInstance().put("cc.alvavia.solidwaste.USER_PWD", pwd);
        }

        Intent intent = new Intent(getContext(), LoginActivity.class);
        startActivity(intent);
        // Finishing the host activity keeps back navigation from returning to the logged-out
        // settings screen.
        getActivity().finish();
    }

    @Override
    protected void initData() {
        // The result can come back through showHasNewVersion, which marks the version row.
        mvpPresenter.checkUpdateNew();
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_setting;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected boolean isAddStatusBar() {
        return true;
    }

    @Override
    public void setLoadingIndicator(int active) {

    }

    @Override
    public void showHasNewVersion() {
        // Only adds the new-version icon; nothing in this class removes it again.
        hsVersion.setRightIconImageViewRes(R.mipmap.ic_new_version);
    }

    @Override
    public void logOutBack() {
        loginOut();
    }


}
