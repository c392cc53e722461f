/*
 * Builds and caches Retrofit proxies for the GPS server on one shared instance, keyed by interface
 * name, each with its own OkHttp client, 30-second timeouts, and Gson and RxJava2 support. Its
 * default interceptor adds the token, Cookie and mobile query parameters without any province
 * routing, and stores the session id taken from loginForApp responses. Download proxies skip that
 * interceptor, wrap the body for progress, and are never cached.
 */
package com.alvavia.erp.baselib.net;

import com.blankj.utilcode.util.SPUtils;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.constant.AppConfig;
import com.alvavia.erp.baselib.net.annotation.UrlType;
import com.alvavia.erp.baselib.net.down.DownloadListener;
import com.alvavia.erp.baselib.net.down.DownloadResponseBody;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.internal.EverythingIsNonNull;

public class ApiGpsCenter {

    private static ApiGpsCenter mApiClient;
    /**
     * Holds non-download proxies by interface class name until reset or clearServerMap empties it.
     */
    private HashMap<String, Object> mServiceMap = new HashMap<>();

    public void reset(){
        if(mServiceMap != null){
            mServiceMap.clear();
        }
    }

    /**
     * Reads the token and session id from MyApp on each request, so cached proxies pick up a new
     * login.
     */
    private static final Interceptor defaultParameterInterceptor = chain -> {
        Request request = chain.request();
        String url = request.url().toString();
        // Matching is case-sensitive, so only URLs containing system/resource/list or loginForApp
        // are left without mobileFlag and ticketId.
        if(!url.contains("system/resource/list") && !(url.contains("loginForApp") )){
            url = request.url()
                    .newBuilder()
                    .addQueryParameter("mobileFlag", "1")
                    .addQueryParameter("ticketId", MyApp.getInstance().getToken())
                    .build()
                    .url()
                    .toString();
        }
        Request request2 = request.newBuilder()
                .url(url)
                .addHeader("token", MyApp.getInstance().getToken())
                .addHeader("Cookie", MyApp.getInstance().getSessionid())
                .build();
        Response response = chain.proceed(request2);
        if(url.contains("third/sso/loginForApp") ){
            response.headers();
            if(response.headers("Set-Cookie").size() > 0){
                List<String> lst = response.headers("Set-Cookie");
                // Takes the first Set-Cookie header and keeps the text before its first ';', e.g.
                // 'SESSION=xyz; HttpOnly' becomes 'SESSION=xyz'; the header must contain a ';'.
                String sessionid = lst.get(0);
                String sessionValue = sessionid.substring(0, sessionid.indexOf(";"));
                SPUtils.getInstance().put("cc.alvavia.erp.solidwaste.SP_SESSION_ID", sessionValue);
                MyApp.getInstance().setSessionId(sessionValue);
            }
        }
        return response;

    };

    private ApiGpsCenter() {
    }

    public static synchronized ApiGpsCenter getInstance() {
        if (mApiClient == null) {
            mApiClient = new ApiGpsCenter();
        }
        return mApiClient;
    }

    public <S> S getService(Class<S> serviceClass) {
        return getService(serviceClass, false, null);
    }

    public <S> S getDownloadService(Class<S> serviceClass, DownloadListener downloadListener) {
        return getService(serviceClass, true, downloadListener);
    }


    private <S> S getService(Class<S> serviceClass, boolean isDownload, DownloadListener downloadListener) {
        Object o;
        // Download proxies bypass the cache, since each is bound to its own listener.
        if (mServiceMap.containsKey(serviceClass.getName()) && !isDownload) {
            o = mServiceMap.get(serviceClass.getName());
        } else {
            o = createService(serviceClass, isDownload, downloadListener);
            if (!isDownload) {
                mServiceMap.put(serviceClass.getName(), o);
            }
        }
        return (S) o;
    }


    private <S> S createService(Class<S> serviceClass, boolean isDownload, DownloadListener downloadListener) {

        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

        // Without the default interceptor, download requests carry no token, Cookie or added
        // parameters.
        if (!isDownload) {
            httpClientBuilder.addInterceptor(defaultParameterInterceptor);
        }
        if (isDownload) {
            /**
             * 下载拦截器
             */
            Interceptor downloadInterceptor = new Interceptor() {
                @Override
                @EverythingIsNonNull
                public Response intercept(Chain chain) throws IOException {
                    final Response response = chain.proceed(chain.request());
                    return response.newBuilder()
                            .body(new DownloadResponseBody(response.body(), downloadListener))
                            .build();
                }
            };
            httpClientBuilder.addInterceptor(downloadInterceptor);
        }
        httpClientBuilder.retryOnConnectionFailure(true)
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS);
        return createService(serviceClass, httpClientBuilder.build());
    }

    private <S> S createService(Class<S> serviceClass, OkHttpClient okHttpClient) {
        int type = 0;
        if(serviceClass.isAnnotationPresent(UrlType.class)){
            Annotation[] annotationsArray = serviceClass.getAnnotations();
            for (Annotation annotation : annotationsArray) {
                if (annotation instanceof UrlType) {
                    UrlType urlType = (UrlType) annotation;
                    type = urlType.type();
                    break;
                }
            }
        }
        // Every service from this center uses the GPS base URL, whatever UrlType value was read
        // above.
        String url = AppConfig.BASE_URL_API_GPS;
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
        return retrofit.create(serviceClass);
    }


    /**
     * Same as reset; the next getService call rebuilds the proxy.
     */
    public void clearServerMap(){
        if(mServiceMap != null){
            mServiceMap.clear();
        }
    }

}
