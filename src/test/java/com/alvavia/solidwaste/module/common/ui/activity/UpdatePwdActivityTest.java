package com.alvavia.solidwaste.module.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.alvavia.commonlib.mvp.presenter.LoginPresenter;
import com.alvavia.commonlib.mvp.view.LoginView;
import com.alvavia.solidwaste.R;
import com.alvavia.testutil.Server;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.AppServer;

/** J5: the password set on UpdatePwdActivity (sent RSA-encrypted) is the one that logs in afterwards. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePwdActivityTest {

    @After
    public void tearDown() {
        AppServer.stop();
    }

    @Test
    public void newPasswordLogsInAndTheOldOneNoLonger() throws Exception {
        Server.start();
        assertEquals("success", login("Abc12345"));
        // shown, so that ButterKnife's static click debounce is released on the main looper after the click
        UpdatePwdActivity activity = Robolectric.buildActivity(UpdatePwdActivity.class).setup().get();
        assertEquals("138*****001", ((TextView) activity.findViewById(R.id.tvLoginName)).getText().toString());
        ((EditText) activity.findViewById(R.id.tvNewPwd)).setText("Xyz987");
        ((EditText) activity.findViewById(R.id.tvNewPwdConfirm)).setText("Xyz987");
        activity.findViewById(R.id.btnConfirm).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dialog_button02).performClick();
        // a progress dialog shows while the request runs, then the result dialog
        await(() -> ShadowDialog.getLatestDialog() != confirm && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_title_only_title) != null);
        TextView result = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_title_only_title);
        assertEquals("修改成功", result.getText().toString());
        assertEquals("fail 用户名或密码错误", login("Abc12345"));
        assertEquals("success", login("Xyz987"));
    }

    private static String login(String pwd) throws InterruptedException {
        List<String> seen = new ArrayList<>();
        LoginPresenter presenter = new LoginPresenter();
        presenter.attachView(new LoginView() {
            public void loginSuccess() { seen.add("success"); }
            public void loginFail(String message) { seen.add("fail " + message); }
            public void setLoginBtnState(String txtLogin, boolean isClick) { }
            public void setPwdInputText(String pwd) { }
            public void setPhoneMumInputText(String phoneNum) { }
            public void loginFingerprint() { }
            public void setLoadingIndicator(int state) { }
        });
        presenter.doLogin("13800000001", pwd, false);
        await(() -> !seen.isEmpty());
        return seen.isEmpty() ? "nothing" : seen.get(0);
    }

    /** Runs what the io thread posts to the main looper until done (at most 10 s). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
