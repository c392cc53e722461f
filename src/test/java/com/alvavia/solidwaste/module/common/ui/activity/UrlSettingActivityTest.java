package com.alvavia.solidwaste.module.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.alvavia.commonlib.widget.HorizontalInputItem;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.pda.activity.PadMainActivity;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;
import com.alvavia.testutil.Toasts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import server.AppServer;

/** J4: the PDA menu 服务地址 opens the address screen; a bad API address shows the code's message, a saved good one serves the next login (the old one no longer answers). */
@RunWith(RobolectricTestRunner.class)
public class UrlSettingActivityTest {

    private String old;

    @Before
    public void setUp() throws Exception {
        old = Server.start();
        Screens.grantPermissions();
    }

    @After
    public void tearDown() {
        AppServer.stop();
    }

    @Test
    public void badAddressIsRefusedAndASavedOneServesTheNextLogin() throws Exception {
        ShadowBuild.setModel("M698"); // a PDA (MyDeviceUtils.isPda())
        Screens.login("13800000001");
        Activity pda = Screens.next();
        Activity urls = Screens.menu(pda, "服务地址");
        HorizontalInputItem api = urls.findViewById(R.id.hiBaseUrl);
        assertEquals(old, api.getValue());
        api.getValueTextView().setText("127.0.0.1/");
        urls.findViewById(R.id.btnSave).performClick();
        assertEquals("url地址不正确，请重新输入！", Toasts.latest());
        api.getValueTextView().setText(old.substring(0, old.length() - 1));
        urls.findViewById(R.id.btnSave).performClick();
        assertEquals("url地址不正确，必须是 / 结尾！", Toasts.latest());
        assertFalse(urls.isFinishing());

        AppServer.stop(); // the server moves: only the address saved here reaches it
        String moved = AppServer.start();
        assertNotEquals(old, moved);
        api.getValueTextView().setText(moved);
        urls.findViewById(R.id.btnSave).performClick();
        assertTrue(urls.isFinishing());

        Activity settings = Screens.menu(pda, "设置");
        settings.findViewById(R.id.btnLoginout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button02).performClick(); // 确定
        Activity login = Screens.next();
        ((EditText) login.findViewById(R.id.et_pwd)).setText("Abc12345"); // the phone number stays
        login.findViewById(R.id.btn_login).performClick();
        assertEquals(PadMainActivity.class, Screens.next().getClass()); // logged in at the new address
    }
}
