/*
 * A Retrofit call adapter factory that, whenever Retrofit asks it for an adapter, shows a short
 * toast with the codeType of the service method's ResCode annotation. For methods returning Call
 * it supplies an adapter that hands the call back unchanged.
 */
package com.alvavia.erp.baselib.utils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.erp.baselib.net.annotation.ResCode;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * 错误码弹提示框等
 */
public class ResCodeCallAdapterFactory extends CallAdapter.Factory {
    /**
     * Holds no state, so one shared instance serves every Retrofit builder.
     */
    private static final CallAdapter.Factory INSTANCE = new ResCodeCallAdapterFactory();

    public static CallAdapter.Factory create() {
        return INSTANCE;
    }

    @Override
    public CallAdapter<?, ?> get(final Type returnType, Annotation[] annotations, Retrofit retrofit) {
        String codeType = null;
        for (Annotation annotation : annotations) {
            if (annotation instanceof ResCode) {
                codeType = ((ResCode) annotation).codeType();
            }
        }
        // The toast fires before the return-type check, so it also appears for methods this
        // factory then declines.
        if (!StringUtils.isEmpty(codeType)) {
            ToastUtils.showShort(codeType);
        }
        // Only Call<T> methods are taken, their Call passing through unchanged; for any other
        // return type null lets Retrofit ask the factories registered after this one.
        if (getRawType(returnType) != Call.class) {
            return null;
        }
        return new CallAdapter<Object, Call<?>>() {
            @Override
            public Type responseType() {
                // For Call<User> this yields User, the type the converter must produce.
                return getParameterUpperBound(0, (ParameterizedType) returnType);
            }

            @Override
            public Call<Object> adapt(Call<Object> call) {
                // The caller receives Retrofit's own Call, not a wrapper.
                return call;
            }
        };
    }
}
