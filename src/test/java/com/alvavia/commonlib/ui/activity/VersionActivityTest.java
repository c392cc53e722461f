package com.alvavia.commonlib.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.alvavia.solidwaste.R;
import com.alvavia.testutil.Loopers;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import server.AppServer;

/** J6: settings → 版本 finds the offered version; 立即更新 downloads it and hands it to the installer. */
@RunWith(RobolectricTestRunner.class)
public class VersionActivityTest {

    @Before
    public void setUp() throws Exception {
        Server.start();
        Screens.grantPermissions();
    }

    @After
    public void tearDown() {
        AppServer.stop();
    }

    @Test
    public void offeredVersionDownloadsAndReachesTheInstaller() throws Exception {
        Activity version = Screens.settings("13800000001", R.id.hsVersion);
        assertEquals(VersionActivity.class, version.getClass());
        Field data = AppServer.class.getDeclaredField("data");
        data.setAccessible(true);
        ((JsonObject) data.get(null)).getAsJsonArray("appVersions").get(0).getAsJsonObject().addProperty("version", 2);
        version.findViewById(R.id.btnCheckAndUpdate).performClick();
        Loopers.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("立即更新", ((TextView) version.findViewById(R.id.btnCheckAndUpdate)).getText().toString());
        offer.findViewById(R.id.dialog_button01).performClick(); // the update button

        Loopers.await(() -> {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return started != null && Intent.ACTION_VIEW.equals(started.getAction());
        });
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().toString().endsWith("new.apk"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the download's progress dialog is gone
    }
}
