/*
 * Passes any non-null M straight to onSuccess without reading its fields. Errors use the shared
 * mapping: fixed messages for 504, timeouts and 500/502/404, a login reset on 302 or malformed
 * JSON, and the exception text otherwise. onError ends with onFinish and onComplete calls it too,
 * so each terminated stream gets one closing call.
 */
package com.alvavia.erp.baselib.net.entity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.stream.MalformedJsonException;
import com.alvavia.erp.baselib.R;
import com.alvavia.erp.baselib.utils.RouteUtils;

import io.reactivex.observers.DisposableObserver;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * 通用的返回值类
 * @param <M> 是请求返回的数据实体类,请与服务器端返回的格式一致
 */

public abstract class ConfigCallback<M> extends DisposableObserver<M> {

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        String errorMsg;
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            int code = httpException.code();
            LogUtils.d("httpException.code() : " + code);
            errorMsg = httpException.getMessage();

            if (code == 504) {
                errorMsg = Utils.getApp().getString(R.string.net_error_504);
            } else if (code == 502 || code == 404 || code == 500) {
                errorMsg = Utils.getApp().getString(R.string.net_error_500_502_404);
            } else if (code == 302) {
                // 302 resets to login but still reports the exception text through onFailure and
                // onFinish below.
                ActivityUtils.finishAllActivities();
                RouteUtils.toLoginActivity();
                ToastUtils.showShort(R.string.net_error_unauthorized);
            }
        } else if (e instanceof SocketTimeoutException) {
            errorMsg = Utils.getApp().getString(R.string.net_error_504);
        } else if (e instanceof MalformedJsonException) {
            // Malformed JSON counts as an expired login, so onFailure is skipped and only onFinish
            // runs.
            ToastUtils.showShort(Utils.getApp().getString(R.string.login_time_out));
            ActivityUtils.finishAllActivities();
            RouteUtils.toLoginActivity();
            onFinish();
            return;
        } else {
            errorMsg = e.getMessage();
        }

        onFailure(errorMsg);
        onFinish();
    }

    @Override
    public void onNext(M o) {
        // A null item reports the 500/502/404 message; onFinish is then left to onComplete.
        if (o == null) {
            onFailure(Utils.getApp().getString(R.string.net_error_500_502_404));
            return;
        }
        onSuccess(o);
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    /**
     * 返回成功的数据对象
     */
    public abstract void onSuccess(M modelEntity);

    /**
     * 返回异常时的信息
     */
    public abstract void onFailure(String msg);

    /**
     * 无论成功与否，这里最后都会调用，主要是可以在这里进行一些关闭的处理
     */
    public abstract void onFinish();
}
