package com.alvavia.commonlib.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.design.widget.BottomNavigationView;
import android.view.Menu;
import android.widget.EditText;

import com.alvavia.solidwaste.R;
import com.blankj.utilcode.util.SPUtils;
import com.alvavia.solidwaste.module.common.ui.activity.MainActivity;
import com.alvavia.testutil.Loopers;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

    private Menu tabsAfterLogin(String user) throws InterruptedException {
        Screens.launch();
        Activity login = Screens.next();
        assertEquals(LoginActivity.class, login.getClass());
        ((EditText) login.findViewById(R.id.et_userName)).setText(user);
        ((EditText) login.findViewById(R.id.et_pwd)).setText("Abc12345");
        login.findViewById(R.id.btn_login).performClick();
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
}
