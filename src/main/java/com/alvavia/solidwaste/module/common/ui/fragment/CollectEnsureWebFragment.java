/*
 * Hosts the H5 form page in a WebView inside the home-screen shell inherited from HomeFragment.
 * initViewAndEvent configures the WebView and loads mobile.html for the current enterprise id.
 * Same-origin links stay in the WebView and other links go to the system. Page script reaches the
 * app through a bridge named android to close the host activity, start a logout, and read the
 * token and the status bar height.
 */
package com.alvavia.solidwaste.module.common.ui.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.alvavia.commonlib.ui.activity.LoginActivity;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.constant.AppConfig;
import com.alvavia.solidwaste.R;

/**
 * 收集申请fragment  webView展示
 */

public class CollectEnsureWebFragment extends HomeFragment {

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.txtProgress)
    TextView txtProgress;
    @BindView(R.id.formWebView)
    WebView formWebView;

    public static CollectEnsureWebFragment getInstance(){
        return new CollectEnsureWebFragment();
    }

    @Override
    protected boolean isAddStatusBar() {
        return false;
    }

    @Override
    protected void initViewAndEvent() {
        super.initViewAndEvent();

        // The parent setup above enables refresh and may show the scan button, so these two calls
        // must follow super to take effect.
        setRefreshEnabled(false);
        btnScan.setVisibility(View.GONE);
        initWebView();
        KeyboardUtils.hideSoftInput(getActivity());
        // The base URL and the page path are joined with no separator, so the base must end in a
        // slash; with base B/ and entId 7 this gives B/main/view/mobile/mobile.html?entId=7.
        String url = String.format("%s%s?entId=%s",
                AppConfig.BASE_URL_API_H5,
                "main/view/mobile/mobile.html", MyApp.getInstance().getEntId());
        formWebView.loadUrl(url);
    }

    private void initWebView(){
        WebSettings webSettings = formWebView.getSettings();
        webSettings.setSupportZoom(true); //支持缩放，默认为true。是下面那个的前提。
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setJavaScriptEnabled(true); //启用js
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        formWebView.setOnKeyListener((v, keyCode, event) -> {
            // Back is consumed only on key release, when there is history and the current page is
            // a detail page; in every other case false lets the host handle back as usual.
            if (keyCode == KeyEvent.KEYCODE_BACK && formWebView.canGoBack() && event.getAction() == KeyEvent.ACTION_UP) { //表示按返回键时的操作
                if (formWebView.getUrl().contains("detail"))   //后退
                {
                    formWebView.goBack();
                    return true;
                }
            }
            return false;
        });
        formWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Same-origin links are loaded here by hand because returning true below stops the
                // WebView from loading them itself.
                if (isAppPage(url)) {
                    view.loadUrl(url);
                } else {
                    try {
                        // Other URLs go to the system; if no app can open one, the exception is
                        // printed and the tap does nothing.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
                txtProgress.setVisibility(View.GONE);
            }
        });
        formWebView.addJavascriptInterface(new JavaScriptinterface(), "android");
    }

    /**
     * True only when scheme and host match the H5 base ignoring case and the ports match as
     * parsed, so a URL without a port (-1) misses a base that writes :443; null or relative URLs
     * are false.
     */
    private boolean isAppPage(String url) {
        if (url == null) {
            return false;
        }
        Uri base = Uri.parse(AppConfig.BASE_URL_API_H5);
        Uri target = Uri.parse(url);
        return target.getScheme() != null && target.getScheme().equalsIgnoreCase(base.getScheme())
                && target.getHost() != null && target.getHost().equalsIgnoreCase(base.getHost())
                && target.getPort() == base.getPort();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_web;
    }

    @Override
    public void showHasNewVersion() {

    }

    @Override
    public void logOutBack() {//退出登录
        // Stored values are read before clear() would erase them; the phone number is always put
        // back, the password and remember flag only when the flag was true.
        MyApp.getInstance().setToken("");
        String sp = SPUtils.getInstance().getString("cc.alvavia.solidwaste.USER_PHONE_NUM");
        String spPassword = SPUtils.getInstance().getString("cc.alvavia.solidwaste.USER_PWD");
        boolean isRememberPassword = SPUtils.getInstance().getBoolean("cc.alvavia.solidwaste.IS_REMEMBER_PWD");
        SPUtils.getInstance().clear();
        SPUtils.getInstance().put("cc.alvavia.solidwaste.USER_PHONE_NUM", sp);
        if (isRememberPassword) {
            SPUtils.getInstance().put("cc.alvavia.solidwaste.IS_REMEMBER_PWD", true);
            SPUtils.getInstance().put("cc.alvavia.solidwaste.USER_PWD", spPassword);
        }

        startActivity(new Intent(getContext(), LoginActivity.class));
        getActivity().finish();
    }


    private class JavaScriptinterface {

        @JavascriptInterface
        public void finish() {
            getActivity().finish();
        }

        @JavascriptInterface
        public void loginOut() {
            mvpPresenter.logOut();
        }

        @JavascriptInterface
        public String getTicketId() {
            return MyApp.getInstance().getToken();
        }

        /**
         * 获取状态栏高度
         *
         * @return
         */
        @JavascriptInterface
        public int getStatusBarHeight() {
            return BarUtils.getStatusBarHeight();
        }
    }
}
