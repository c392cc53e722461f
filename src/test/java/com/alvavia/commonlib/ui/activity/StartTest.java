/*
 * Walks the app's start against the test server. Each login-based test types credentials through
 * Screens.login, then checks either the next screen or the feedback left on the login screen. The
 * stored preferences are cleared first so every test begins logged out. The update test edits the
 * server's stored data before launching.
 */
package com.alvavia.commonlib.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.support.design.widget.BottomNavigationView;
import android.view.Menu;

import com.alvavia.solidwaste.R;
import com.blankj.utilcode.util.SPUtils;
import com.alvavia.solidwaste.module.common.ui.activity.MainActivity;
import com.alvavia.solidwaste.module.ledger.activity.LedgerMainActivity;
import com.alvavia.testutil.Forms;
import com.alvavia.testutil.Loopers;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;
import com.alvavia.testutil.Stored;
import com.alvavia.testutil.Toasts;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J1-J3: launcher → splash (update check) → login → main screen with the tabs of the enterprise type. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public final Server server = new Server();

    @Before
    public void setUp() throws Exception {
        SPUtils.getInstance().clear(); // utilcode keeps its preferences object across tests: start logged out
    }

    private static Activity login(String user, String password) throws InterruptedException {
        Activity login = Screens.login(user, password);
        // The class must match exactly, so a subclass or any other screen fails here.
        assertEquals(LoginActivity.class, login.getClass());
        return login;
    }

    private Menu tabsAfterLogin(String user) throws InterruptedException {
        login(user, "Abc12345");
        // The cast fails if login leads anywhere other than MainActivity.
        MainActivity main = (MainActivity) Screens.next();
        Menu menu = ((BottomNavigationView) main.findViewById(R.id.navigation)).getMenu();
        // The menu can still be empty when the main screen starts, so the test waits until it has
        // entries.
        Loopers.await(() -> menu.size() > 0);
        return menu;
    }

    @Test
    public void producingEnterpriseGetsHomeStorageTransferAndSettings() throws Exception {
        Menu menu = tabsAfterLogin("13800000001");
        // User 13800000001 gets four tabs with 转移联单 third (index 2). User 13800000003 below gets
        // three tabs with 运输 second (index 1).
        assertEquals(4, menu.size());
        assertEquals("转移联单", menu.getItem(2).getTitle().toString());
    }

    @Test
    public void transportEnterpriseGetsItsOwnTabs() throws Exception {
        Menu menu = tabsAfterLogin("13800000003");
        assertEquals(3, menu.size());
        assertEquals("运输", menu.getItem(1).getTitle().toString());
    }

    @Test
    public void pdaGetsTheMenusOfTheServer() throws Exception {
        assertEquals(LedgerMainActivity.class, Screens.pdaMenu("13800000001", "台账").getClass());
    }

    @Test
    public void wrongPasswordShowsTheFailureDialog() throws Exception {
        login("13800000001", "wrong");
        Forms.dialog("用户名或密码错误"); // the failure dialog shows
    }

    @Test
    public void emptyUserNameToastsAndSendsNothing() throws Exception {
        Activity login = login("", "Abc12345");
        assertEquals(login.getString(R.string.login_activity_empty_username_tips), Toasts.latest());
        // The button keeps its idle text 登录 rather than the 登录中… shown while a login runs, and no
        // dialog has opened.
        assertEquals("登录", Screens.text(login, R.id.btn_login));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void offeredUpdateShowsTheDownloadDialog() throws Exception {
        // The version is raised before launch so that the update check at start finds a version on
        // offer.
        Stored.first("appVersions").addProperty("version", 2);
        Screens.launch();
        Forms.dialog("发现新版本"); // the download dialog shows
    }
}
