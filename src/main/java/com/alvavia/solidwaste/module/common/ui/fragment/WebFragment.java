/*
 * Keeps its state in the fragment's arguments. getInstance stores the page path and the status-bar
 * flag there, initViewAndEvent configures the WebView and its progress views, and initData loads
 * the page. Because the arguments hold the state, a recreated fragment loads the same page.
 */
package com.alvavia.solidwaste.module.common.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.constant.AppConfig;
import com.alvavia.erp.baselib.mvp.base.BaseFragment;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.solidwaste.R;

/**
 * A tab that hosts a page of the H5 server: the page path is relative to AppConfig.BASE_URL_API_H5.
 */
public class WebFragment extends BaseFragment {

    private ProgressBar progressBar;
    private TextView txtProgress;
    private WebView formWebView;

    public static WebFragment getInstance(String url) {
        // The one-argument form always reserves room for the status bar.
        return getInstance(url, true);
    }

    /**
     * @param isAddStatusBar whether the tab keeps room for the status bar above the page
     */
    public static WebFragment getInstance(String url, boolean isAddStatusBar) {
        WebFragment fragment = new WebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBoolean("isAddStatusBar", isAddStatusBar);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean isAddStatusBar() {
        // The flag is read from the arguments, so the fragment must be created through
        // getInstance; otherwise getArguments() is null and this call throws.
        return getArguments().getBoolean("isAddStatusBar");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_web_page;
    }

    @Override
    protected void initViewAndEvent() {
        progressBar = getView().findViewById(R.id.progressBar);
        txtProgress = getView().findViewById(R.id.txtProgress);
        formWebView = getView().findViewById(R.id.formWebView);
        WebSettings webSettings = formWebView.getSettings();
        // JavaScript must be on, or the page cannot call the getTicketId bridge added below.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // With LOAD_NO_CACHE every load goes to the network, so a page changed on the server shows
        // up the next time the tab opens.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDefaultTextEncodingName("utf-8");
        formWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100; at 45, for example, the bar shows 45 and the
                // text shows "45%".
                progressBar.setProgress(newProgress);
                txtProgress.setText(newProgress + "%");
            }
        });
        formWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Both views are hidden when the first page finishes and are never shown again, so
                // later navigations show no progress.
                progressBar.setVisibility(View.GONE);
                txtProgress.setVisibility(View.GONE);
            }
        });
        // Pages call window.android.getTicketId() for the login token, as on the other H5 screens.
        formWebView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String getTicketId() {
                return MyApp.getInstance().getToken();
            }
        }, "android");
    }

    @Override
    protected void initData() {
        // No slash is added between the two strings, so the path must fit directly after
        // BASE_URL_API_H5.
        formWebView.loadUrl(AppConfig.BASE_URL_API_H5 + getArguments().getString("url"));
    }

    @Override
    protected BasePresenter createPresenter() {
        // This fragment makes no presenter calls, so it has no presenter and returns null.
        return null;
    }
}
