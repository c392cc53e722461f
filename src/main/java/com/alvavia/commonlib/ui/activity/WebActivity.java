/*
 * Displays the page whose address arrives in the INTENT_URL intent extra, in a web view with no
 * title bar and no presenter. A JavaScript bridge named jsInterface lets the page close the
 * activity. The page-finished callback updates the loading indicator. The back key walks the web
 * view's history before leaving the activity.
 */
package com.alvavia.commonlib.ui.activity;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.alvavia.commonlib.R;
import com.alvavia.commonlib.widget.MyWebView;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;

public class WebActivity extends BaseActivity {
    @BindView(R.id.webview)
    MyWebView webView;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_web;
    }

    @Override
    protected void initViewAndEvent() {
        String url = getIntent().getStringExtra("INTENT_URL");
        // The client and the bridge are installed before loadUrl so the first page already has
        // them.
        initListener();
        // Page scripts reach JsInterface as window.jsInterface, and only its methods marked
        // @JavascriptInterface can be called from them.
        webView.addJavascriptInterface(new JsInterface(), "jsInterface");
        LogUtils.i("The url:" + url);
        webView.loadUrl(url);
    }

    @Override
    protected void initData() {
        // Sets the loading indicator to 0; onPageFinished later sets it to 1.
        this.setLoadingIndicator(0);
    }

    private void initListener() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(final WebView view, final String url) {
                super.onPageFinished(view, url);
                WebActivity.this.setLoadingIndicator(1);
                LogUtils.i("Come into javascript:getAppdata");
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back first steps back through the page history and consumes the key; only when
                // no history is left does it finish the activity.
                if (webView.canGoBack()) {
                    webView.goBack();
                    return true;
                } else {
                    finish();
                }
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    public class JsInterface {
        @JavascriptInterface
        public void backClick() {
            LogUtils.i("Come into js called");
            WebActivity.this.finish();
        }
    }

    @Override
    protected boolean isNeedTitleBar() {
        return false;
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen has no presenter, so null is returned.
        return null;
    }
}
