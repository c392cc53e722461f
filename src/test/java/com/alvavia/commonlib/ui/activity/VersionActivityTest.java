/*
 * Opens 版本 from the settings screen and only then makes the server offer version 2, so the offer
 * arrives through the check button rather than at launch. Accepting the offer downloads the
 * package and fires the install intent. The test then waits until the download's progress dialog
 * has closed.
 */
package com.alvavia.commonlib.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.alvavia.solidwaste.R;
import com.alvavia.testutil.Forms;
import com.alvavia.testutil.Loopers;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;
import com.alvavia.testutil.Stored;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J6: settings → 版本 finds the offered version; 立即更新 downloads it and hands it to the installer. */
@RunWith(RobolectricTestRunner.class)
public class VersionActivityTest {

    @Rule
    public final Server server = new Server();

    @Test
    public void offeredVersionDownloadsAndReachesTheInstaller() throws Exception {
        Activity version = Screens.settings("13800000001", R.id.hsVersion);
        assertEquals(VersionActivity.class, version.getClass());
        Stored.first("appVersions").addProperty("version", 2);
        Forms.click(version.findViewById(R.id.btnCheckAndUpdate));
        Dialog offer = Forms.dialog("发现新版本");
        // Once a version is offered, the check button's label becomes 立即更新.
        assertEquals("立即更新", Screens.text(version, R.id.btnCheckAndUpdate));
        Forms.click(offer.findViewById(R.id.dialog_button01)); // the update button

        Intent install = Screens.nextIntent();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Only the end of the URI is checked, not where the download was stored.
        assertTrue(install.getData().toString().endsWith("new.apk"));
        Loopers.await(() -> ShadowDialog.getShownDialogs().stream() // the download's progress dialog goes
                .noneMatch(dialog -> dialog.isShowing() && dialog.findViewById(R.id.dialog_hpb) != null));
    }
}
