/*
 * Shows the transport list as a local HTML page in a WebView and lets that page call back into the
 * app. Setup starts with a presenter request for transport config. initViewsData builds the page
 * URL from the session token and a manifest type list, then loads it, and it runs again on each
 * EnterpriseInfoEntity event. The inner JsInterface opens the transfer form, shows a date picker
 * whose pick is sent back through a javascript: call, passes enterprise data to the page, and
 * starts logout. logOutBack wipes stored preferences but keeps the login details, then returns to
 * LoginActivity.
 */
package com.alvavia.solidwaste.module.common.ui.fragment;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.DatePicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.alvavia.commonlib.model.entity.EnterpriseInfoEntity;
import com.alvavia.commonlib.ui.activity.LoginActivity;
import com.alvavia.commonlib.widget.MyWebView;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.constant.AppConfig;
import com.alvavia.erp.baselib.mvp.base.BaseFragment;
import com.alvavia.erp.baselib.widget.StatesView;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.mvp.presenter.main.TransportPresenter;
import com.alvavia.solidwaste.module.common.mvp.view.main.TransportView;
import com.alvavia.solidwaste.moduleWeb.transForm.activity.TransFormActivity;
import com.alvavia.solidwaste.moduleWeb.transForm.activity.TransFormListActivity;
import com.alvavia.solidwaste.moduleWeb.transForm.base.BaseJsInterFace;

import java.util.Calendar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 运输
 */
public class TransportFragment extends BaseFragment<TransportPresenter> implements TransportView, StatesView.OnRetryListener {
    /**
     * Shared instance handed out by getInstance and created on the first call.
     */
    private static TransportFragment mTransportFragment;

    @BindView(R.id.webview)
    MyWebView webView;

    private Handler myHandler = new Handler();

    public static TransportFragment getInstance() {
        if (mTransportFragment == null) {
            mTransportFragment = new TransportFragment();
        }
        return mTransportFragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_transport;
    }

    @Override
    protected void initViewAndEvent() {
        // Page loading is driven from the presenter's config request; initData is left empty.
        mvpPresenter.getTransportConfig();
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void initViewsData() {
        LogUtils.i("Come into initData web");
        // Manifest types come from preferences. When PROVINCE_CODE contains "anhui",
        // AH_MEDICAL_TRANSFER is used alone if nothing is stored, or is appended, so a stored "A"
        // becomes "A,AH_MEDICAL_TRANSFER". Otherwise the stored value is used unchanged.
        String transferType = SPUtils.getInstance().getString("cc.alvavia.solidwaste.SP_ENT_TRANSFER_TYPE");
        if (StringUtils.isEmpty(transferType)) {
            if (AppConfig.PROVINCE_CODE.contains("anhui")) {
                transferType = "AH_MEDICAL_TRANSFER";
            }
        } else {
            if (AppConfig.PROVINCE_CODE.contains("anhui")) {
                transferType = transferType+",AH_MEDICAL_TRANSFER";
            }
        }
        // The same interface is exposed under two names so the page can call either jsInterface.x
        // or android.x; each call of initViewsData registers new instances.
        webView.addJavascriptInterface(new TransportFragment.JsInterface(), "jsInterface");
        webView.addJavascriptInterface(new TransportFragment.JsInterface(),"android");
        // The token is passed as ticketId and the type list as manifestTypeList in the query
        // string.
        String url = "file:////android_asset/web/app/module/transport/transportAllList/transportAllList.html?ticketId=" + MyApp.getInstance().getToken() + "&manifestTypeList=" + transferType;
        webView.loadUrl(url);
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected TransportPresenter createPresenter() {
        return new TransportPresenter();
    }

    @Override
    public void onRetry() {
        LogUtils.i("Come into onRetry web");
    }

    @Override
    protected boolean isAddStatusBar() {
        return true;
    }

    /**
     * WebView calls JavascriptInterface methods on a background thread, so methods that touch
     * views or show dialogs post their work to webView.
     */
    public class JsInterface extends BaseJsInterFace {
        @JavascriptInterface
        public void toTransFormPage(String manifestNo, String id,String busiStatus) {
            LogUtils.i("Come into toTransFormPage called manifestNo:" + manifestNo + "  id:" + id);
            Intent intent = new Intent(getContext(), TransFormActivity.class);
            intent.putExtra("manifestNo", manifestNo);
            intent.putExtra("id", id);
            intent.putExtra("busiStatus",busiStatus);
            // pageType 1 is sent together with the manifest identifiers to TransFormActivity.
            intent.putExtra("pageType", 1);
            startActivity(intent);
        }

        @JavascriptInterface
        public void getCalendarDate(final int type) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    Calendar calendar = Calendar.getInstance();
                    // The picker opens on today's date; Calendar.DATE is the day of the month.
                    new DatePickerDialog(getContext(), new DateSetListener(type), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)).show();
                }
            });
        }

        @JavascriptInterface
        public void getEntId() {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    LogUtils.i("come into send entid");
                    // Both values are sent as single-quoted string arguments to the page's
                    // sendEntId.
                    webView.loadUrl("javascript:sendEntId('" + MyApp.getInstance().getEntId() + "', '" + MyApp.getInstance().getCertcode_province() + "')");
                }
            });
        }

        /**
         * 退出登录
         */
        @JavascriptInterface
        public void loginOut() {
            // Called directly on the JavaScript thread without posting to webView.
            mvpPresenter.logOut();
        }
    }

    private class DateSetListener implements DatePickerDialog.OnDateSetListener {

        /**
         * The type given by the page is kept and echoed back so the page knows which field the
         * date belongs to.
         */
        private int type = 0;

        public DateSetListener(int type) {
            this.type = type;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // DatePicker months start at zero, so monthOfYear 2 gives showMonth 3 and "03", and
            // dayOfMonth 5 gives "05", producing year-03-05.
            int showMonth = monthOfYear + 1;
            String monthStr = "";
            String dayStr = "";
            if (showMonth < 10) {
                monthStr = "0" + showMonth;
            } else {
                monthStr = "" + showMonth;
            }
            if (dayOfMonth < 10) {
                dayStr = "0" + dayOfMonth;
            } else {
                dayStr = "" + dayOfMonth;
            }
            final String dateStr = "" + year + "-" + monthStr + "-" + dayStr;
            LogUtils.i("Come into js type:" + type + "  date:" + dateStr);
            webView.post(new Runnable() {
                @Override
                public void run() {
                    LogUtils.i("come into send entid");
                    // type goes in as a bare number and the date as a quoted string.
                    webView.loadUrl("javascript:sendDateSel(" + type + ", '" + dateStr + "')");
                }
            });
        }
    }

    @OnClick(R.id.transport_bill_btn)
    public void needTransportBillBtnClick(View view) {
        // Opens TransFormListActivity from the bill button bound in the view binding.
        Intent intent = new Intent(getContext(), TransFormListActivity.class);
        getActivity().startActivity(intent);
    }

    /**
     * 企业选择
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnterpriseChoose(EnterpriseInfoEntity entity) {
        // Runs on the main thread, as the subscription requests, so the page can be reloaded here
        // for the newly chosen enterprise.
        this.initViewsData();
    }

    @Override
    public void logOutBack() {
        MyApp.getInstance().setToken("");
        // Phone number, password and the remember flag are read before clear, because clear would
        // erase them.
        String phoneNum = SPUtils.getInstance().getString("cc.alvavia.solidwaste.USER_PHONE_NUM");

        String pwd = SPUtils.getInstance().getString("cc.alvavia.solidwaste.USER_PWD");
        boolean isPwdRe = SPUtils.getInstance().getBoolean("cc.alvavia.solidwaste.IS_REMEMBER_PWD");

        SPUtils.getInstance().clear();
        SPUtils.getInstance().put("cc.alvavia.solidwaste.USER_PHONE_NUM", phoneNum);
        // The password is restored only when remember-password was set.
        if (isPwdRe) {
            SPUtils.getInstance().put("cc.alvavia.solidwaste.IS_REMEMBER_PWD", true);
            SPUtils.getInstance().put("cc.alvavia.solidwaste.USER_PWD", pwd);
        }
        startActivity(new Intent(getContext(), LoginActivity.class));
        // The hosting activity is finished after LoginActivity starts.
        getActivity().finish();
    }
}
