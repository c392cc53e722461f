package com.alvavia.erp.baselib.utils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.erp.baselib.net.annotation.ResCode;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * 错误码弹提示框等
 */
public class ResCodeCallAdapterFactory extends CallAdapter.Factory {
    private static final CallAdapter.Factory INSTANCE = new ResCodeCallAdapterFactory();

    public static CallAdapter.Factory create() {
        return INSTANCE;
    }

    /**
     * Retrofit asks for an adapter when it first builds a service method. The toast therefore
     * shows at that point, not on each request or response.
     */
    @Override
    public CallAdapter<?, ?> get(final Type returnType, Annotation[] annotations, Retrofit retrofit) {
        String codeType = null;
        // If several ResCode annotations are present, the last one wins.
        for (Annotation annotation : annotations) {
            if (annotation instanceof ResCode) {
                codeType = ((ResCode) annotation).codeType();
            }
        }
        if (!StringUtils.isEmpty(codeType)) {
            ToastUtils.showShort(codeType);
        }
        // Never returns null, so Retrofit picks this adapter for every method. Factories
        // registered after it are never consulted. The Call passes through unchanged.
        return new CallAdapter<Object, Call<?>>() {
            @Override
            public Type responseType() {
                return returnType;
            }

            @Override
            public Call<Object> adapt(Call<Object> call) {
                return call;
            }
        };
    }
}
