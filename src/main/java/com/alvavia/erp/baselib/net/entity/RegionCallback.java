/*
 * Routes a RegionResponseEntity stream to onSuccess, onFailure and onFinish, where only status 1
 * counts as success. The entity gets no logout check, so status -1 simply fails with getMsg.
 * onError maps HTTP codes and timeouts to localized messages, sends 401 to login, and always
 * finishes with onFailure then onFinish.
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

public abstract class RegionCallback<M extends RegionResponseEntity> extends DisposableObserver<M> {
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
        // A null entity fails with the 500/502/404 message; onFinish is left to onComplete.
        if (o == null) {
            onFailure(Utils.getApp().getString(R.string.net_error_500_502_404));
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
     * @param responseEntity 属于{@link RegionResponseEntity }包含正常的Code信息msg信息和value数据信息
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
