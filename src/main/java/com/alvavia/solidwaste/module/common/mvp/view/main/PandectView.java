/*
 * Generic view contract whose showData takes the type parameter T, alongside error, init and
 * destroy callbacks.
 */
package com.alvavia.solidwaste.module.common.mvp.view.main;

import com.alvavia.erp.baselib.mvp.base.BaseView;

public interface PandectView<T> extends BaseView {
    void onError(String msg);
    void initData();
    void showData(T t);

    void onDestroy();
}
