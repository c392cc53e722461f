/*
 * Edits the main API, H5 and GPS base URLs and the province code held in AppConfig. Each URL row's
 * right icon opens AllRoundScannerActivity with a request id. scannerResult then routes a
 * successful scan's text into the row whose id matches. Saving validates only the main API URL,
 * then writes all four values both to the config SharedPreferences store and to AppConfig, resets
 * ApiCenter and ApiGpsCenter, and closes the screen.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.content.Intent;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.commonlib.model.entity.ScannerResultEvent;
import com.alvavia.commonlib.widget.HorizontalInputItem;
import com.alvavia.erp.baselib.constant.AppConfig;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.erp.baselib.net.ApiCenter;
import com.alvavia.erp.baselib.net.ApiGpsCenter;
import com.alvavia.solidwaste.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UrlSettingActivity extends BaseActivity {
    @BindView(R.id.hiBaseUrl)
    HorizontalInputItem hiBaseUrl;
    @BindView(R.id.hiBaseUrlH5)
    HorizontalInputItem hiBaseUrlH5;
    @BindView(R.id.hiBaseUrlGPS)
    HorizontalInputItem hiBaseUrlGPS;
    @BindView(R.id.hiBaseUrl2)
    HorizontalInputItem hiModule;

    //请求id(唯一)
    public final long REQUEST_ID = System.currentTimeMillis();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_debug;
    }

    @Override
    protected void initViewAndEvent() {

        // The main row tags its scan with REQUEST_ID, taken from the clock when the activity is
        // created, while the H5 and GPS rows use the fixed ids 1122 and 1123.
        hiBaseUrl.getRightIconImageView().setOnClickListener(view -> {
            Intent intent = new Intent(this, AllRoundScannerActivity.class);
            intent.putExtra("INTENT_REQUEST_ID", REQUEST_ID);
            ActivityUtils.startActivity(intent);
        });
        hiBaseUrlH5.getRightIconImageView().setOnClickListener(view -> {
            Intent intent = new Intent(this, AllRoundScannerActivity.class);
            intent.putExtra("INTENT_REQUEST_ID", 1122L);
            ActivityUtils.startActivity(intent);
        });
        hiBaseUrlGPS.getRightIconImageView().setOnClickListener(view -> {
            Intent intent = new Intent(this, AllRoundScannerActivity.class);
            intent.putExtra("INTENT_REQUEST_ID", 1123L);
            ActivityUtils.startActivity(intent);
        });
        // Rows start with the values currently in AppConfig, so saving without edits writes the
        // same values back.
        hiBaseUrl.setValue(AppConfig.BASE_URL_API);
        hiBaseUrlH5.setValue(AppConfig.BASE_URL_API_H5);
        hiBaseUrlGPS.setValue(AppConfig.BASE_URL_API_GPS);
        hiModule.setValue(AppConfig.PROVINCE_CODE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void scannerResult(ScannerResultEvent event) {
        // Failed scans are dropped, and an event with an unrecognised request id falls through
        // every branch and changes nothing.
        if (!event.isSuccess()) {
            return;
        }
        String code = event.getCodeStr();
        if (event.getRequestId() == REQUEST_ID) {
            hiBaseUrl.setValue(code);
        } else if (event.getRequestId() == 1122) {
            hiBaseUrlH5.setValue(code);
        } else if (event.getRequestId() == 1123) {
            hiBaseUrlGPS.setValue(code);
        }
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.btnSave)
    public void onViewClicked() {
        if (!hiBaseUrl.getValue().startsWith("http://")
                && !hiBaseUrl.getValue().startsWith("https://")) {
            ToastUtils.showShort("url地址不正确，请重新输入！");
            return;
        }
        if (!hiBaseUrl.getValue().endsWith("/")) {
            ToastUtils.showShort("url地址不正确，必须是 / 结尾！");
            return;
        }
        if (!RegexUtils.isURL(hiBaseUrl.getValue())) {
            ToastUtils.showShort("url地址不正确，请重新输入！");
            return;
        }
        // Each value goes to the preferences store and then to the matching AppConfig field, so it
        // persists across restarts and applies at once in this process.
        SPUtils.getInstance("cc.alvavia.erp.solidwaste.SP_NAME_CONFIG").put("cc.alvavia.erp.solidwaste.SP_URL_API", hiBaseUrl.getValue());
        AppConfig.BASE_URL_API = hiBaseUrl.getValue();
        SPUtils.getInstance("cc.alvavia.erp.solidwaste.SP_NAME_CONFIG").put("cc.alvavia.erp.solidwaste.SP_URL_API_H5", hiBaseUrlH5.getValue());
        AppConfig.BASE_URL_API_H5 = hiBaseUrlH5.getValue();
        SPUtils.getInstance("cc.alvavia.erp.solidwaste.SP_NAME_CONFIG").put("cc.alvavia.erp.solidwaste.SP_URL_API_GPS", hiBaseUrlGPS.getValue());
        AppConfig.BASE_URL_API_GPS = hiBaseUrlGPS.getValue();
        SPUtils.getInstance("cc.alvavia.erp.solidwaste.SP_NAME_CONFIG").put("cc.alvavia.erp.solidwaste.SP_URL_API2", hiModule.getValue());
        AppConfig.PROVINCE_CODE = hiModule.getValue();

        // The resets come after every AppConfig write, so whatever they rebuild sees the new
        // values.
        ApiCenter.getInstance().reset();
        ApiGpsCenter.getInstance().reset();
        finish();
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; this screen works only with its views, preferences and AppConfig.
        return null;
    }
}
