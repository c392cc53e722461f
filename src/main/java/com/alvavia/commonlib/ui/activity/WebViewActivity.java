package com.alvavia.commonlib.ui.activity;

import android.os.Bundle;

/**
 * A server page opened with INTENT_WEB_URL, under a title bar unless INTENT_WEB_IS_NEED_TITLE is
 * false (title INTENT_WEB_TITLE, back button unless INTENT_SHOW_BACK is false). WebActivity shows
 * the page, which it reads from INTENT_URL.
 */
public class WebViewActivity extends WebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("INTENT_URL", getIntent().getStringExtra("INTENT_WEB_URL"));
        super.onCreate(savedInstanceState);
        setTitleText(getIntent().getStringExtra("INTENT_WEB_TITLE"));
        setBtnBackShow(getIntent().getBooleanExtra("INTENT_SHOW_BACK", true));
    }

    @Override
    protected boolean isNeedTitleBar() {
        return getIntent().getBooleanExtra("INTENT_WEB_IS_NEED_TITLE", true);
    }
}
