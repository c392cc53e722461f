/*
 * Runs LoginPresenter against the HTTP server supplied by the Server rule, with a view that logs
 * its callbacks as strings into seen. Each test calls doLogin, waits on the loopers until the
 * button is re-enabled, and then compares the whole callback log and the session fields on MyApp.
 */
package com.alvavia.commonlib.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvavia.commonlib.model.server.CommonProvinceWebServer;
import com.alvavia.commonlib.mvp.view.LoginView;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.erp.baselib.net.ApiCenter;
import com.alvavia.testutil.Loopers;
import com.alvavia.testutil.Server;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** J2: LoginPresenter against the stand-in server over HTTP. */
@RunWith(RobolectricTestRunner.class)
public class LoginPresenterTest {

    @Rule
    public final Server server = new Server();

    /**
     * Holds one entry per recorded view callback, in call order. Only loginSuccess, loginFail and
     * setLoginBtnState add to it.
     */
    private final List<String> seen = new ArrayList<>();
    private final LoginPresenter presenter = new LoginPresenter();

    @Before
    public void setUp() throws Exception {
        presenter.attachView(new LoginView() {
            public void loginSuccess() { seen.add("success"); }
            public void loginFail(String message) { seen.add("fail " + message); }
            public void setLoginBtnState(String txtLogin, boolean isClick) { seen.add(txtLogin + " " + isClick); }
            public void setPwdInputText(String pwd) { }
            public void setPhoneMumInputText(String phoneNum) { }
            public void loginFingerprint() { }
            public void setLoadingIndicator(int state) { }
        });
    }

    /** Waits for the answer on the io thread, then runs what it posted to the main looper. */
    private void awaitFinish() throws InterruptedException {
        // Both outcomes end with setLoginBtnState("登录", true), so when that entry is last the
        // presenter is done.
        Loopers.await(() -> seen.get(seen.size() - 1).equals("登录 true"));
    }

    @Test
    public void seededUserLogsInAndLaterRequestsCarryTheToken() throws Exception {
        presenter.doLogin("13800000002", "Abc12345", true);
        awaitFinish();
        assertEquals("[登录中… false, success, 登录 true]", seen.toString());
        MyApp app = MyApp.getInstance();
        assertTrue(app.getToken().length() > 0);
        assertEquals("e2", app.getEntId());
        assertEquals("QYSX_CZ", app.getEntType());
        assertTrue(ApiCenter.getInstance().getService(CommonProvinceWebServer.class).logout().blockingFirst().isSuccess());
    }

    @Test
    public void wrongPasswordReachesTheView() throws Exception {
        // The token is read before the failed attempt, so the last assertion shows that a refused
        // login leaves the stored token as it was.
        String token = MyApp.getInstance().getToken();
        presenter.doLogin("13800000001", "Abc1234", false);
        awaitFinish();
        assertEquals("[登录中… false, fail 用户名或密码错误, 登录 true]", seen.toString());
        assertEquals(token, MyApp.getInstance().getToken());
    }
}
