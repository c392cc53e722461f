/*
 * Maps a BaseResponseEntity stream to onSuccess, onFailure and onFinish, judging results by the
 * entity's numeric code rather than a status field. Transport errors become localized messages,
 * and malformed JSON sends the user back to login. onError ends with onFinish and onComplete calls
 * it, so subclasses get one closing call per stream end.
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

public abstract class CountrySystemCallback<M extends BaseResponseEntity> extends DisposableObserver<M> {

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        String errorMsg;
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            int code = httpException.code();
            LogUtils.d("httpException.code() : " + code);
            errorMsg = httpException.getMessage();

            // Only 504, 500, 502 and 404 get a fixed message. 302 and other codes keep the
            // exception's message and cause no login redirect.
            if (code == 504) {
                errorMsg = Utils.getApp().getString(R.string.net_error_504);
            } else if (code == 500 || code == 502 || code == 404) {
                errorMsg = Utils.getApp().getString(R.string.net_error_500_502_404);
            }
        } else if (e instanceof SocketTimeoutException) {
            errorMsg = Utils.getApp().getString(R.string.net_error_504);
        }else if (e instanceof MalformedJsonException) {
            // Malformed JSON is treated as an expired login: toast, clear activities, open login,
            // then onFinish without onFailure.
            ToastUtils.showShort(Utils.getApp().getString(R.string.login_time_out));
            ActivityUtils.finishAllActivities();
            RouteUtils.toLoginActivity();
            onFinish();
            return;
        } else {
            // Any other throwable reports its own message, which can be null.
            errorMsg = e.getMessage();
        }

        onFailure(errorMsg);
        onFinish();
    }

    @Override
    public void onNext(M entity) {
        if (entity == null) {
            onFailure(Utils.getApp().getString(R.string.net_error_500_502_404));
            return;
        }
        // Order matters: code 500 fails with the getInfo text before the success flag is read,
        // code 200 succeeds even if isSuccess is false, and any other code falls back to
        // isSuccess. So code 404 with isSuccess true reaches onSuccess. No entity code here leads
        // to the login screen.
        if (entity.getCode() == 500) {
            onFailure(entity.getInfo());
            return;
        }
        //通过code判断
        if (entity.getCode() == 200) {
            onSuccess(entity);
            return;
        }
        //通过success判断
        if (entity.isSuccess()) {
            onSuccess(entity);
        } else {
            onFailure(entity.getMsg());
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
