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
import com.alvavia.testutil.Forms;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;
import com.alvavia.testutil.Toasts;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.AppServer;

/** J4: the PDA menu 服务地址 opens the address screen; a bad API address shows the code's message, a saved good one serves the next login (the old one no longer answers). */
@RunWith(RobolectricTestRunner.class)
public class UrlSettingActivityTest {

    @Rule
    public final Server server = new Server();

    @Test
    public void badAddressIsRefusedAndASavedOneServesTheNextLogin() throws Exception {
        String old = server.url();
        Activity pda = Screens.pda("13800000001");
        Activity urls = Screens.menu(pda, "服务地址");
        HorizontalInputItem api = urls.findViewById(R.id.hiBaseUrl);
        assertEquals(old, api.getValue());
        api.getValueTextView().setText("127.0.0.1/");
        Forms.click(urls.findViewById(R.id.btnSave));
        assertEquals("url地址不正确，请重新输入！", Toasts.latest());
        api.getValueTextView().setText(old.substring(0, old.length() - 1));
        Forms.click(urls.findViewById(R.id.btnSave));
        assertEquals("url地址不正确，必须是 / 结尾！", Toasts.latest());
        assertFalse(urls.isFinishing());

        AppServer.stop(); // the server moves: only the address saved here reaches it
        String moved = AppServer.start();
        assertNotEquals(old, moved);
        api.getValueTextView().setText(moved);
        Forms.click(urls.findViewById(R.id.btnSave));
        assertTrue(urls.isFinishing());

        Activity settings = Screens.menu(pda, "设置");
        Forms.click(settings.findViewById(R.id.btnLoginout));
        Forms.confirm(); // 确定
        Activity login = Screens.next();
        ((EditText) login.findViewById(R.id.et_pwd)).setText("Abc12345"); // the phone number stays
        Forms.click(login.findViewById(R.id.btn_login));
        assertEquals(PadMainActivity.class, Screens.next().getClass()); // logged in at the new address
    }
}
