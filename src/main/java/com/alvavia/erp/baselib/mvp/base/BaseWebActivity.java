/*
 * Base for web screens. It sets the StatesView to state 0 right after creation and switches it to
 * state 1 one second later, using a Handler made on the thread that constructs the activity.
 * onDestroy removes the pending switch so it cannot run after teardown.
 */
package com.alvavia.erp.baselib.mvp.base;

import android.os.Bundle;
import android.os.Handler;

public abstract class BaseWebActivity<T extends BasePresenter> extends BaseActivity {

    /**
     * 先显示加载状态，延迟一秒后切换状态
     * */
    private Handler myHandler=new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLoadingIndicator(0);
        myHandler.postDelayed(() -> setLoadingIndicator(1),1000);
    }

    @Override
    protected void onDestroy() {
        myHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }



}
