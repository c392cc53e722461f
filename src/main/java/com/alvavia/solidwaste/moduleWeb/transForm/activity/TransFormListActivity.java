/*
 * Shows the transport manifest list as a local HTML page inside a WebView and connects that page
 * to native screens. initViewAndEvent reads a transfer-type preference, registers a JsInterface
 * under the name "jsInterface", and loads the bundled page with the session token and that type as
 * query parameters. The page then calls back through the bridge to close the screen, open a
 * manifest detail or GPS track screen, or ask for enterprise ids. Those ids are sent back by
 * evaluating a JavaScript call in the same WebView.
 */
package com.alvavia.solidwaste.moduleWeb.transForm.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.alvavia.commonlib.widget.MyWebView;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.moduleWeb.transForm.base.BaseJsInterFace;
import com.alvavia.solidwaste.moduleWeb.transForm.mvp.presenter.TransFormListPresenter;
import com.alvavia.solidwaste.moduleWeb.transForm.mvp.view.TransFormListView;

public class TransFormListActivity extends BaseActivity<TransFormListPresenter> implements TransFormListView {
    @BindView(R.id.webview)
    MyWebView webView;

    @Override
    protected TransFormListPresenter createPresenter() {
        return null;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_transform_list;
    }

    @Override
    protected void initViewAndEvent() {
        // The stored value is copied unchanged into the manifestTypeList query parameter below.
        String transType= SPUtils.getInstance().getString("cc.alvavia.solidwaste.SP_ENT_TRANSFER_TYPE");
        // The interface is added before loadUrl because a WebView exposes added objects only to
        // pages loaded after the call.
        webView.addJavascriptInterface(new JsInterface(), "jsInterface");
        // Forwards the page's console output to the app log, with its line number and source, so
        // script errors can be seen.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage cm) {
                LogUtils.d("webView---------", cm.message() + "   --from line"
                        + cm.lineNumber() + " of " + cm.sourceId());
                return super.onConsoleMessage(cm);
            }
        });
        // Query values are concatenated without URL encoding, and the session token is sent under
        // the name ticketId.
        String weburl = "file:////android_asset/web/app/module/transport/transportList/transportList.html?" + "ticketId=" + MyApp.getInstance().getToken() + "&manifestTypeList=" + transType;
        webView.loadUrl(weburl);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history. Only on the first page does it finish the
        // activity, and in that case the event is still passed on to super.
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

    @Override
    protected void initData() {

    }

    @Override
    protected boolean isNeedTitleBar() {
        return false;
    }

    /**
     * When the page calls these methods, they run on a WebView background thread and not on the
     * main thread. Extending BaseJsInterFace also gives the page getBaseUrl and loginTimeOut.
     */
    public class JsInterface extends BaseJsInterFace {
        @JavascriptInterface
        public void backClick() {
            LogUtils.i("Come into js called");
            finish();
        }

        @JavascriptInterface
        public void toTransFormPage(String manifestNo, String id) {
            LogUtils.i("Come into toTransFormPage called manifestNo:" + manifestNo + "  id:" + id);
            Intent intent = new Intent(TransFormListActivity.this, TransFormActivity.class);
            intent.putExtra("manifestNo", manifestNo);
            intent.putExtra("id", id);
            // pageType 1 is the value this list screen passes to TransFormActivity along with the
            // manifest number and id.
            intent.putExtra("pageType",1);
            startActivity(intent);
        }

        @JavascriptInterface
        public void getEntId() {
            webView.post(new Runnable() {//在js回调中注意UI操作应该在主线程中进行；
                @Override
                public void run() {
                    LogUtils.i("come into send entid");
                    // The page must define a global sendEntId(entId, certcode) function to receive
                    // the two values, which are inserted as quoted string literals.
                    webView.loadUrl("javascript:sendEntId('" + MyApp.getInstance().getEntId() + "', '" + MyApp.getInstance().getCertcode_province() + "')");
                }
            });
        }

        @JavascriptInterface
        public void viewGPS(String manifestNo){
            // The manifest number is passed under INTENT_TRANSFER_BILL_NO, which
            // TransferGpsWebActivity reads into its track URL.
            Intent intent = new Intent(TransFormListActivity.this,TransferGpsWebActivity.class);
            intent.putExtra("INTENT_TRANSFER_BILL_NO",manifestNo);
            startActivity(intent);
        }
    }
}
