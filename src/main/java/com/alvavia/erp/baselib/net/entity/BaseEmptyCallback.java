/*
 * Turns an RxJava stream of one BaseResponseEntity into the subclass callbacks onSuccess,
 * onFailure and onFinish. onNext judges the entity's code, status and success flag, while onError
 * maps transport errors to localized messages or resets the app to login. onError and onComplete
 * both end in onFinish, so one closing call follows whichever way the stream terminates.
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
 * 这个类的返回值（M泛型） 没有数据内容；相当于Response.body = null
 * {"code": 1/0,
 * "info":"",
 * "status":1/0}
 */
public abstract class BaseEmptyCallback<M extends BaseResponseEntity> extends DisposableObserver<M> {

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        String errorMsg;
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            int code = httpException.code();
            LogUtils.d("httpException.code() : " + code);
            errorMsg = httpException.getMessage();

            // 504 and socket timeouts share one message; 500, 502 and 404 share another; any other
            // code keeps the exception's own text.
            if (code == 504) {
                errorMsg = Utils.getApp().getString(R.string.net_error_504);
            } else if (code == 502 || code == 404 || code == 500) {
                errorMsg = Utils.getApp().getString(R.string.net_error_500_502_404);
            } else if (code == 302) {
                // 302 clears activities and opens login, yet errorMsg stays the exception text and
                // onFailure and onFinish still run below.
                ActivityUtils.finishAllActivities();
                RouteUtils.toLoginActivity();
                ToastUtils.showShort(R.string.net_error_unauthorized);
            }
        } else if (e instanceof SocketTimeoutException) {
            errorMsg = Utils.getApp().getString(R.string.net_error_504);
        } else if (e instanceof MalformedJsonException) {
            // Malformed JSON is handled as an expired login: toast, reset to login, onFinish, and
            // no onFailure.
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
        if (o == null) {
            onFailure(Utils.getApp().getString(R.string.net_error_500_502_404));
            return;
        }
        // Checks run in order: code -1 opens login with neither onSuccess nor onFailure, leaving
        // onFinish to onComplete; then status 1 succeeds; only then the success flag decides. So
        // status 0 with isSuccess true still succeeds.
        if (o.getCode() == HttpStatus.LOGIN_OUTED) {
            ToastUtils.showShort(Utils.getApp().getString(R.string.login_time_out));
            ActivityUtils.finishAllActivities();
            RouteUtils.toLoginActivity();
            return;
        }
        //通过status判断
        if (o.getStatus() == HttpStatus.SUCCESS) {
            onSuccess(o);
            return;
        }
        //通过success判断
        if (o.isSuccess()) {
            onSuccess(o);
        } else {
            onFailure(o.getMsg());
        }
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    /**
     * 返回成功的数据对象
     *
     * @param responseEntity 属于{@link BaseResponseEntity }包含正常的Code信息msg信息和value数据信息
     */
    public abstract void onSuccess(M responseEntity);

    /**
     * 返回异常时的信息
     */
    public abstract void onFailure(String msg);

    /**
     * 无论成功与否，这里最后都会调用，主要是可以在这里进行一些关闭的处理
     */
    public abstract void onFinish();
}
