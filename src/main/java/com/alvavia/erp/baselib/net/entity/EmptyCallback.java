/*
 * Routes a ResponseEntity stream to onSuccess, onFailure and onFinish, using the success flag as
 * the sole test once the logout code is ruled out. Transport errors map to localized messages, and
 * 401 clears activities and opens login. With no malformed-JSON branch, a parse error reports its
 * own message. onFinish follows onFailure in onError and is also triggered by onComplete.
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
 * {"code": 200,"message":"","data":{}}
 */
public abstract class EmptyCallback<M extends ResponseEntity> extends DisposableObserver<M> {

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        String errorMsg;
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            int code = httpException.code();
            LogUtils.d("httpException.code() : " + code);
            errorMsg = httpException.getMessage();

            // 504 and timeouts share one message, and 500, 502, 404 and 302 share another; a 401
            // opens login yet errorMsg keeps the exception text and onFailure and onFinish still
            // run.
            if (code == 504) {
                errorMsg = Utils.getApp().getString(R.string.net_error_504);
            } else if (code == 502 || code == 404 || code == 500 || code == 302) {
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
        // Code -1 returns with neither onSuccess nor onFailure, leaving onFinish to onComplete;
        // every other code is judged only by isSuccess, so code 1 with isSuccess false fails with
        // getMsg.
        if (o.getCode() == HttpStatus.LOGIN_OUTED) {
            ToastUtils.showShort(Utils.getApp().getString(R.string.login_time_out));
            ActivityUtils.finishAllActivities();
            RouteUtils.toLoginActivity();
            return;
        }

        if (!o.isSuccess()) {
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
     * @param responseEntity 属于{@link ResponseEntity }包含正常的Code信息msg信息和value数据信息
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
