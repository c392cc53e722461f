/*
 * Shows the bundled storage HTML page for a scanned storage code. initViewAndEvent reads the scan
 * from the intent, pulls out the id, and loads the page with that id, the session token as
 * ticketId and the enterprise id. The page reaches back through JsInterface to close the screen or
 * to read the API base URL and the province cert code. The back key walks the WebView history
 * before it closes the activity. TransFormPresenter and the transfer-form layout are reused, and
 * initData does nothing.
 */
package com.alvavia.solidwaste.moduleWeb.transForm.activity;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.commonlib.constant.CommonConstants;
import com.alvavia.commonlib.utils.MyStringUtils;
import com.alvavia.commonlib.widget.MyWebView;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.constant.AppConfig;
import com.alvavia.erp.baselib.mvp.base.BaseWebActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.moduleWeb.transForm.mvp.presenter.TransFormPresenter;
import com.alvavia.solidwaste.moduleWeb.transForm.mvp.view.TransFormView;

public class StorageInfoWebActivity extends BaseWebActivity<TransFormPresenter> implements TransFormView {

    @BindView(R.id.webview)
    MyWebView webView;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_trans_form;
    }

    @Override
    protected boolean isNeedTitleBar() {
        return false;
    }

    @Override
    protected void initViewAndEvent() {
        webView.addJavascriptInterface(new StorageInfoWebActivity.JsInterface(), "jsInterface");
        initListener();
        String code = getIntent().getStringExtra("INTENT_SCAN_CODE");
        // A missing or empty scan extra shows a toast and finishes; the return keeps the page from
        // loading with no id.
        if (StringUtils.isEmpty(code)) {
            ToastUtils.showShort("扫描结果异常");
            finish();
            return;
        }
        // Strips the storage prefix and takes the id of the code's query (id=...&entId=...&a=..., as
        // StorageSiteActivity builds it), so only the id goes into the query.
        code = MyStringUtils.getUrlValueByName(code.replace(CommonConstants.STORAGE_CODE_STR, ""), "id");

        webView.addJavascriptInterface(new StorageInfoWebActivity.JsInterface(),  "jsInterface");
        // The id, the token and the enterprise id are placed into the query in that order, so the
        // page reads them as id, ticketId and entId.
        String url =  String.format("file:////android_asset/web/app/module/storage/storage.html?id=%s&ticketId=%s&entId=%s", code,
                MyApp.getInstance().getToken(), MyApp.getInstance().getEntId());
        LogUtils.i("The storage id:" + code);
        webView.loadUrl(url);
    }

    @Override
    protected void initData() {

    }

    private void initListener() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Only logs; no script is run on the page when it finishes loading.
                LogUtils.i("Come into javascript:getAppdata");
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Page console output is routed to the app log together with its line and source,
                // which makes script errors visible without a remote debugger.
                LogUtils.d("webView---------", consoleMessage.message() + "   --from line"
                        + consoleMessage.lineNumber() + " of "
                        + consoleMessage.sourceId());
                return super.onConsoleMessage(consoleMessage);
            }
        });
    }

    // Interface exposed to the page's JavaScript
    public class JsInterface {
        /**
         * WebView calls these methods on its own bridge thread, not the UI thread; only methods
         * marked with this annotation are visible to the page.
         */
        @JavascriptInterface
        public void backClick() {//返回
            LogUtils.i("Come into js called");
            finish();
        }

        @JavascriptInterface
        public String getBaseUrl() {
            // Hands the page the same API base URL the native code uses, so the page's requests go
            // to that server.
            return AppConfig.BASE_URL_API;
        }

        @JavascriptInterface
        public String getCertCode() {
            return  MyApp.getInstance().getCertcode_province();
        }
    }

    @Override
    protected TransFormPresenter createPresenter() {
        return new TransFormPresenter();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back first steps through the page history; with no history left, the activity
            // finishes and the event still falls through to super.
            case KeyEvent.KEYCODE_BACK:
                if (webView.canGoBack()) {
                    webView.goBack();
                    return true;
                } else {
                    finish();
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }
}
