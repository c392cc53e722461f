/*
 * Shows the driving track for one transport manifest by loading a remote H5 page in a WebView. The
 * manifest number arrives in the INTENT_TRANSFER_BILL_NO extra, which
 * TransFormListActivity.viewGPS sets, and goes into the URL with the session token and a fixed
 * type of SPECIAL_TRANSFER. onCreate calls setLoadingIndicator(0) and schedules
 * setLoadingIndicator(1) on myHandler after five seconds, and onDestroy drops any callback still
 * pending. The JavaScript bridge gives the page the API base URL and a way to close the screen.
 */
package com.alvavia.solidwaste.moduleWeb.transForm.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.alvavia.commonlib.widget.MyWebView;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.constant.AppConfig;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.moduleWeb.transForm.mvp.presenter.TransFormPresenter;
import com.alvavia.solidwaste.moduleWeb.transForm.mvp.view.TransFormView;

public class TransferGpsWebActivity extends BaseActivity<TransFormPresenter> implements TransFormView {

    @BindView(R.id.webview)
    MyWebView webView;
    /**
     * Created while the activity is constructed on the main thread, so posted runnables run on the
     * main looper.
     */
    private Handler myHandler = new Handler();

    @Override
    protected TransFormPresenter createPresenter() {
        return new TransFormPresenter();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_trans_form;
    }

    @Override
    protected boolean isNeedTitleBar() {
        return true;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViewAndEvent() {
        setTitleText("运输行驶路线");
        webView.addJavascriptInterface(new JsInterface(), "jsInterface");
        initListener();
        getIntent().getStringExtra("INTENT_TRANSFER_BILL_ID");
        String manifestno = getIntent().getStringExtra("INTENT_TRANSFER_BILL_NO");
        webView.addJavascriptInterface(new JsInterface(), "jsInterface");
        // The page address is AppConfig.BASE_URL_API_H5 plus a relative path. A missing extra
        // makes manifestno null, which string concatenation writes as the text "null".
        String url = AppConfig.BASE_URL_API_H5 + "main/view/transTrack/transTrack.html?manifestNo="+manifestno+"&ticketId=" + MyApp.getInstance().getToken()+"&type=SPECIAL_TRANSFER";
        LogUtils.i("The url for manifestNo:" + manifestno);
        webView.loadUrl(url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLoadingIndicator(0);
        // Runs five seconds after onCreate, whether or not the page has finished loading.
        myHandler.postDelayed(() -> {
            setLoadingIndicator(1);
        }, 5000);
    }

    @Override
    protected void onDestroy() {
        // Removing every pending callback keeps the delayed runnable from running against a
        // destroyed activity.
        myHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void initListener() {
        // Setting a WebViewClient keeps link navigation inside this WebView rather than handing it
        // to a browser. Both overrides only call super, and one also logs.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtils.i("Come into javascript:getAppdata");
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage cm) {
                LogUtils.d("webView---------", cm.message() + "   --from line"
                        + cm.lineNumber() + " of " + cm.sourceId());
                return super.onConsoleMessage(cm);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Uses the same back handling as the list screen: go back in history if possible,
        // otherwise finish and still pass the event to super.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * This does not extend BaseJsInterFace, so this page gets only getBaseUrl and backClick and
     * has no loginTimeOut.
     */
    public class JsInterface{
        @JavascriptInterface
        public String getBaseUrl() {
            return AppConfig.BASE_URL_API;
        }

        @JavascriptInterface
        public void backClick() {
            LogUtils.i("Come into js called");
            finish();
        }

    }
}
