/*
 * Checks a password change end to end by logging in through LoginPresenter, driving the
 * UpdatePwdActivity form and its dialogs, then logging in again with each password. Every step
 * talks to the backend the Server rule provides, and that backend keeps the account's password, so
 * the calls must run in this order: first login, change, refused old password, accepted new one.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.alvavia.commonlib.mvp.presenter.LoginPresenter;
import com.alvavia.commonlib.mvp.view.LoginView;
import com.alvavia.solidwaste.R;
import com.alvavia.testutil.Forms;
import com.alvavia.testutil.Loopers;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;
import com.alvavia.testutil.Toasts;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** J5: the password set on UpdatePwdActivity (sent RSA-encrypted) is the one that logs in afterwards. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePwdActivityTest {

    /**
     * As a JUnit rule it wraps the test; the presenter logins and the activity's change request
     * both go to the backend it provides.
     */
    @Rule
    public final Server server = new Server();

    @Test
    public void newPasswordLogsInAndTheOldOneNoLonger() throws Exception {
        // Logging in with the current password first shows it worked before the change, so the
        // later refusal comes from the change itself.
        assertEquals("success", login("Abc12345"));
        UpdatePwdActivity activity = Robolectric.buildActivity(UpdatePwdActivity.class).setup().get();
        // The login name is the phone number with its middle digits starred: 13800000001 keeps 138
        // and 001 around five stars.
        assertEquals("138*****001", Screens.text(activity, R.id.tvLoginName));
        // The empty-field check runs before any dialog opens, so the latest dialog fetched below
        // is the confirmation one.
        Forms.click(activity.findViewById(R.id.btnConfirm)); // nothing typed yet
        assertEquals("请输入新密码", Toasts.latest());
        ((EditText) activity.findViewById(R.id.tvNewPwd)).setText("Xyz987");
        ((EditText) activity.findViewById(R.id.tvNewPwdConfirm)).setText("Xyz987");
        Forms.click(activity.findViewById(R.id.btnConfirm));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The second dialog button accepts the change and starts the request.
        Forms.click(confirm.findViewById(R.id.dialog_button02));
        // a progress dialog shows while the request runs, then the result dialog
        Loopers.await(() -> ShadowDialog.getLatestDialog() != confirm && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_title_only_title) != null);
        TextView result = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_title_only_title);
        assertEquals("修改成功", result.getText().toString());
        // A refused login is reported as "fail " followed by the message loginFail received.
        assertEquals("fail 用户名或密码错误", login("Abc12345"));
        assertEquals("success", login("Xyz987"));
    }

    /**
     * Builds a fresh presenter whose view records only the success or failure callback, starts a
     * login for the fixed phone number and blocks until a callback arrives. The first recorded
     * entry is returned, either "success" or "fail <message>"; the other view methods do nothing
     * because the test never reads them.
     */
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
        // Loopers.await keeps the looper turning, so the login callback can arrive on the main
        // thread before the entry is read.
        Loopers.await(() -> !seen.isEmpty());
        return seen.get(0);
    }
}
