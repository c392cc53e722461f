/*
 * Routes a LoginResponseEntity stream to onSuccess, onFailure and onFinish, judging every result
 * by its status field alone. Transport errors map to localized messages, and a 401 also clears
 * activities and opens login. onError has no early return, so it always ends with onFailure then
 * onFinish; onComplete also calls onFinish.
 */
package com.alvavia.erp.baselib.net.entity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.alvavia.erp.baselib.R;
import com.alvavia.erp.baselib.utils.RouteUtils;

import io.reactivex.observers.DisposableObserver;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * 这个类的返回值（M泛型） 没有数据内容；相当于Response.body = null
 */
public abstract class LoginEmptyCallback<M extends LoginResponseEntity> extends DisposableObserver<M> {

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        String errorMsg;
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            int code = httpException.code();
            LogUtils.d("httpException.code() : " + code);
            errorMsg = httpException.getMessage();

            // 302 is not matched here, so it and other unlisted codes keep the exception's own
            // text.
            if (code == 504) {
                errorMsg = Utils.getApp().getString(R.string.net_error_504);
            } else if (code == 502 || code == 404 || code == 500) {
                errorMsg = Utils.getApp().getString(R.string.net_error_500_502_404);
            } else if (code == 401) {
                //用户权限不足
                ActivityUtils.finishAllActivities();
                RouteUtils.toLoginActivity();
                ToastUtils.showShort(R.string.net_error_unauthorized);
            }
        } else if (e instanceof SocketTimeoutException) {
            errorMsg = Utils.getApp().getString(R.string.net_error_504);
        } else {
            // Non-HTTP errors other than timeouts, JSON parse errors included, report their own
            // message.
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
        // Status drives both checks: -1 opens login with neither onSuccess nor onFailure, 1
        // succeeds, and every other value, such as 0 or -3, fails with getMsg.
        if (o.getStatus() == HttpStatus.LOGIN_OUTED) {
            ToastUtils.showShort(Utils.getApp().getString(R.string.login_time_out));
            ActivityUtils.finishAllActivities();
            RouteUtils.toLoginActivity();
            return;
        }
        if (o.getStatus() != HttpStatus.SUCCESS) {
            onFailure(o.getMsg());
        } else {
            onSuccess(o);
        }
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    /**
     * 返回成功的数据对象
     *
     * @param responseEntity 属于{@link LoginResponseEntity }包含正常的Code信息msg信息和value数据信息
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
