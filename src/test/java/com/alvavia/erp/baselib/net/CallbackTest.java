/*
 * Exercises the network callbacks directly, with no server. Each test feeds BaseEmptyCallback or
 * ApiCallback an HttpException or a BaseResponseEntity. It then reads, from seen, which of
 * onSuccess, onFailure and onFinish ran and in what order, along with the latest toast. One test
 * confirms the tests run under MyApp as the manifest's application.
 */
package com.alvavia.erp.baselib.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.R;
import com.alvavia.erp.baselib.net.entity.BaseEmptyCallback;
import com.alvavia.erp.baselib.net.entity.BaseResponseEntity;
import com.alvavia.erp.baselib.net.entity.HttpStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.alvavia.testutil.Toasts;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class CallbackTest {

    /**
     * JUnit makes a new instance for each test, so seen starts empty each time.
     */
    private final List<String> seen = new ArrayList<>();

    private BaseEmptyCallback<BaseResponseEntity<String>> baseCallback() {
        return new BaseEmptyCallback<BaseResponseEntity<String>>() {
            @Override
            public void onSuccess(BaseResponseEntity<String> entity) {
                seen.add("success " + entity.getObj());
            }

            @Override
            public void onFailure(String msg) {
                seen.add("failure " + msg);
            }

            @Override
            public void onFinish() {
                seen.add("finish");
            }
        };
    }

    /**
     * Builds a Retrofit error response with the given status and an empty text/plain body.
     */
    private static HttpException http(int code) {
        return new HttpException(Response.error(code, ResponseBody.create(MediaType.get("text/plain"), "")));
    }

    @Test
    public void runsUnderTheManifestApplication() {
        assertEquals(MyApp.class, RuntimeEnvironment.getApplication().getClass());
        assertEquals(RuntimeEnvironment.getApplication(), MyApp.getInstance());
    }

    @Test
    public void httpErrorsBecomeTheUsersMessage() {
        MyApp app = MyApp.getInstance();
        baseCallback().onError(http(404));
        baseCallback().onError(http(504));
        // A 404 gives the shared 500/502/404 message and then finish. A 504 gets its own message
        // at index 2, after the first callback's finish.
        assertEquals("failure " + app.getString(R.string.net_error_500_502_404), seen.get(0));
        assertEquals("finish", seen.get(1));
        assertEquals("failure " + app.getString(R.string.net_error_504), seen.get(2));
    }

    @Test
    public void statusOrSuccessFlagDecides() {
        BaseResponseEntity<String> ok = new BaseResponseEntity<>();
        ok.setStatus(HttpStatus.SUCCESS);
        ok.setObj("a");
        baseCallback().onNext(ok);
        BaseResponseEntity<String> failed = new BaseResponseEntity<>();
        failed.setMsg("密码错误");
        // With no status set but a message, onFailure receives that message. The success at index
        // 0 is not followed by a finish entry, so the success path of onNext adds no onFinish.
        baseCallback().onNext(failed);
        assertEquals("success a", seen.get(0));
        assertEquals("failure 密码错误", seen.get(1));
    }

    @Test
    public void expiredLoginToastsAndReportsNothing() {
        BaseResponseEntity<String> outed = new BaseResponseEntity<>();
        outed.setCode(HttpStatus.LOGIN_OUTED);
        outed.setSuccess(true);
        baseCallback().onNext(outed);
        // LOGIN_OUTED outweighs the success flag: no callback method runs, and only the
        // login_time_out toast appears.
        assertEquals(0, seen.size());
        assertEquals(MyApp.getInstance().getString(R.string.login_time_out), Toasts.latest());
    }

    @Test
    public void unauthorizedAnswerSendsToLogin() {
        List<String> apiSeen = new ArrayList<>();
        new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object model) {
            }

            @Override
            public void onFailure(String msg) {
                apiSeen.add(msg);
            }

            @Override
            public void onFinish() {
            }
        }.onError(http(401));
        assertEquals(MyApp.getInstance().getString(R.string.net_error_unauthorized), Toasts.latest());
        // A 401 shows the net_error_unauthorized toast and still reaches onFailure exactly once.
        assertEquals(1, apiSeen.size());
    }
}
