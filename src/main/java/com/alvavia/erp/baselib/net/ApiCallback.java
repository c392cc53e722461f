/*
 * Turns an RxJava observer into three callbacks: each emitted item goes to onSuccess, an error
 * becomes a readable message for onFailure, and onFinish runs once the stream ends either way.
 * HTTP 504, 500, 502 and 404 get localized app strings, and a 401 also closes every activity,
 * opens the login screen and shows a toast.
 */
package com.alvavia.erp.baselib.net;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.alvavia.erp.baselib.R;
import com.alvavia.erp.baselib.utils.RouteUtils;

import io.reactivex.observers.DisposableObserver;

import retrofit2.HttpException;

public abstract class ApiCallback<M> extends DisposableObserver<M> {

    public abstract void onSuccess(M model);

    public abstract void onFailure(String msg);

    /**
     * Called after onFailure on error and from onComplete, so it runs once per finished stream and
     * never after each item.
     */
    public abstract void onFinish();

    @Override
    public void onNext(M model) {
        onSuccess(model);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            int code = httpException.code();
            LogUtils.d("httpException.code() : " + code);
            String msg = httpException.getMessage();
            // Unlisted codes, and 401, keep the HttpException message; for example, a 403 reports
            // its exception text.
            switch (code){
                case 504:
                    msg = Utils.getApp().getString(R.string.net_error_504);
                    break;
                case 500:
                case 502:
                case 404:
                    msg = Utils.getApp().getString(R.string.net_error_500_502_404);
                    break;
                case 401:
                    ActivityUtils.finishAllActivities();
                    RouteUtils.toLoginActivity();
                    ToastUtils.showShort(R.string.net_error_unauthorized);
                    break;
            }
            onFailure(msg);
        } else {
            onFailure(e.getMessage());
        }

        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }
}
