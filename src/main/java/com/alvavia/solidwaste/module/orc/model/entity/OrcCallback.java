/*
 * Adapts an RxJava observer to three callbacks, onSuccess, onFailure and onFinish, and turns
 * network errors into readable messages. onNext sends a value to onSuccess, or a null to
 * onFailure. onError maps the throwable to a message, calls onFailure and then onFinish.
 * onComplete calls onFinish, so onFinish runs on either way the stream ends.
 */
package com.alvavia.solidwaste.module.orc.model.entity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.alvavia.solidwaste.R;

import io.reactivex.observers.DisposableObserver;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public abstract class OrcCallback<M> extends DisposableObserver<M> {
    public abstract void onSuccess(M result);

    public abstract void onFailure(String msg);

    public abstract void onFinish();

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            int statusCode = httpException.code();
            LogUtils.d("httpException.code() : " + statusCode);
            String msg = httpException.getMessage();
            // A 504 status and a SocketTimeoutException share one message; 500, 502 and 404 share
            // another.
            if (statusCode == 504) {
                msg = Utils.getApp().getString(R.string.net_error_504);
            } else if (statusCode == 502 || statusCode == 404 || statusCode == 500) {
                msg = Utils.getApp().getString(R.string.net_error_500_502_404);
            } else if (statusCode == 401) {
                ActivityUtils.finishAllActivities();
                ToastUtils.showShort(R.string.net_error_unauthorized);
            }
            onFailure(msg);
        } else if (e instanceof SocketTimeoutException) {
            onFailure(Utils.getApp().getString(R.string.net_error_504));
        } else {
            // Any other throwable passes on its own message, which may be null.
            onFailure(e.getMessage());
        }
        onFinish();
    }

    @Override
    public void onNext(M result) {
        // A null item is reported as the generic server error instead of reaching onSuccess, so
        // onSuccess implementations can assume a non-null result.
        if (result == null) {
            onFailure(Utils.getApp().getString(R.string.net_error_500_502_404));
            return;
        }
        onSuccess(result);
    }


    @Override
    public void onComplete() {
        onFinish();
    }
}
