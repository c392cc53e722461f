package com.alvavia.commonlib.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.BottomNavigationView;
import android.view.Menu;
import android.widget.EditText;
import android.widget.TextView;

import com.alvavia.solidwaste.R;
import com.blankj.utilcode.util.SPUtils;
import com.alvavia.solidwaste.module.common.ui.activity.MainActivity;
import com.alvavia.solidwaste.module.ledger.activity.LedgerMainActivity;
import com.alvavia.testutil.Loopers;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;
import com.alvavia.testutil.Toasts;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import server.AppServer;

/** J1-J3: launcher → splash (update check) → login → main screen with the tabs of the enterprise type. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        Server.start();
        Screens.grantPermissions();
        SPUtils.getInstance().clear(); // utilcode keeps its preferences object across tests: start logged out
    }

    @After
    public void tearDown() {
        AppServer.stop();
    }

    private Activity login(String user, String password) throws InterruptedException {
        Screens.launch();
        Activity login = Screens.next();
        assertEquals(LoginActivity.class, login.getClass());
        ((EditText) login.findViewById(R.id.et_userName)).setText(user);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    private static List<String> latestDialogTexts() throws InterruptedException {
        Loopers.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        List<String> texts = new ArrayList<>();
        Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), texts);
        return texts;
    }

    private Menu tabsAfterLogin(String user) throws InterruptedException {
        login(user, "Abc12345");
        MainActivity main = (MainActivity) Screens.next();
        Menu menu = ((BottomNavigationView) main.findViewById(R.id.navigation)).getMenu();
        Loopers.await(() -> menu.size() > 0);
        return menu;
    }

    @Test
    public void producingEnterpriseGetsHomeStorageTransferAndSettings() throws Exception {
        Menu menu = tabsAfterLogin("13800000001");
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
        assertTrue(latestDialogTexts().contains("用户名或密码错误"));
    }

    @Test
    public void emptyUserNameToastsAndSendsNothing() throws Exception {
        Activity login = login("", "Abc12345");
        assertEquals(login.getString(R.string.login_activity_empty_username_tips), Toasts.latest());
        assertEquals("登录", ((TextView) login.findViewById(R.id.btn_login)).getText().toString());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void offeredUpdateShowsTheDownloadDialog() throws Exception {
        Field data = AppServer.class.getDeclaredField("data");
        data.setAccessible(true);
        ((JsonObject) data.get(null)).getAsJsonArray("appVersions").get(0).getAsJsonObject().addProperty("version", 2);
        Screens.launch();
        assertTrue(latestDialogTexts().contains("发现新版本"));
    }
}
