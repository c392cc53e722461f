/*
 * Loads a web page whose base address comes from the intent and appends four query parameters to
 * it: the manifest id, the business status, the manifest type and the login token. If no address
 * is given, the screen shows a toast and finishes before anything loads. The loading indicator is
 * set to state 0 before loadUrl and to state 1 when the WebViewClient reports that the page has
 * finished. The back key steps back through the page history before it leaves the screen.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.net.Uri;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.commonlib.widget.MyWebView;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.mvp.presenter.NationalPlatformSurePresenter;
import com.alvavia.solidwaste.module.common.mvp.view.NationalPlatformSureView;

/**
 * 国家平台确认: opens the national platform's app page (INTENT_MANIFEST_H5) for the manifest the
 * platform accepted, with its id, business status and type; the page closes it through
 * "jsInterface".
 */
public class NationalPlatformSureActivity extends BaseActivity<NationalPlatformSurePresenter> implements NationalPlatformSureView {

    /**
     * Set in initViewAndEvent and then used by both initData and onKeyDown.
     */
    private MyWebView webView;

    @Override
    protected NationalPlatformSurePresenter createPresenter() {
        return new NationalPlatformSurePresenter();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_web;
    }

    @Override
    protected void initViewAndEvent() {
        setTitleText("国家平台确认");
        webView = findViewById(R.id.webview);
        // The interface is added before initData calls loadUrl, so it is already present when the
        // loaded page's scripts run.
        webView.addJavascriptInterface(new JsInterface(), "jsInterface");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                setLoadingIndicator(1);
            }
        });
    }

    @Override
    protected void initData() {
        String page = getIntent().getStringExtra("INTENT_MANIFEST_H5");
        if (StringUtils.isEmpty(page)) {
            ToastUtils.showShort("未配置国家平台页面地址");
            finish();
            return;
        }
        setLoadingIndicator(0);
        // buildUpon keeps any query the configured address already has, appends the four
        // parameters after it and URL-encodes each value.
        webView.loadUrl(Uri.parse(page).buildUpon()
                .appendQueryParameter("dataId", getIntent().getStringExtra("INTENT_NATIONAL_DATAID"))
                .appendQueryParameter("busiStatus", getIntent().getStringExtra("INTENT_BUSISTATUS"))
                .appendQueryParameter("manifestType", getIntent().getStringExtra("INTENT_MANIFEST_TYPE"))
                .appendQueryParameter("ticketId", MyApp.getInstance().getToken())
                .build().toString());
    }

    /**
     * The presenter sends no validation request, so nothing reports a result here.
     */
    @Override
    public void validManifestDataSuccess(Boolean result) {
    }

    public class JsInterface {
        /**
         * WebView calls this from its own background thread, not the main thread, whenever the
         * page script invokes jsInterface.backClick().
         */
        @JavascriptInterface
        public void backClick() {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the page has history, back only navigates within it. When there is none, the key
        // falls through to the base handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
