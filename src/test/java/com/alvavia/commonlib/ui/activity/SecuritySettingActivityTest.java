/*
 * Drives the security settings screen against the test server with a shadowed fingerprint manager
 * that the test tells when a scan succeeds. verify reaches the screen, flips the switch and
 * submits a password. The two tests then follow a refused and an accepted password. The accepted
 * case goes on to restart the server and relaunch the app, checking that the stored fingerprint
 * logs in.
 */
package com.alvavia.commonlib.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.hardware.fingerprint.FingerprintManager;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.ui.activity.MainActivity;
import com.alvavia.testutil.Forms;
import com.alvavia.testutil.Loopers;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;
import com.alvavia.testutil.Toasts;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.security.Security;

import keystore.AndroidKeyStore;

/** J7: settings → 安全 turns fingerprint login on after the password is re-entered; when the session has ended, the fingerprint logs in. */
@RunWith(RobolectricTestRunner.class)
public class SecuritySettingActivityTest {

    @Rule
    public final Server server = new Server();

    private ShadowFingerprintManager fingerprints;

    @Before
    public void setUp() {
        // The provider list is JVM-wide and Security.addProvider ignores a provider whose name is
        // already installed. Any AndroidKeyStore provider left by an earlier test is therefore
        // removed first, so a fresh one goes in.
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new AndroidKeyStore()); // the device's keystore
        Application app = RuntimeEnvironment.getApplication();
        fingerprints = Shadow.extract(app.getSystemService(FingerprintManager.class)); // a device with an enrolled finger and a secure lock
        // These are set on the shadow so the app's FingerprintManager calls report that hardware
        // is present and one print is enrolled.
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
    }

    /** Settings → 安全, switch on, the password typed in the panel that opens and sent. */
    private FragmentActivity verify(String password) throws InterruptedException {
        FragmentActivity security = (FragmentActivity) Screens.settings("13800000001", R.id.hsSecurity);
        Switch fingerprint = security.findViewById(R.id.fingerprint_setting_switch);
        View panel = security.findViewById(R.id.verify_pwd_lay);
        Forms.click(fingerprint);
        // Clicking the switch does not turn it on. It opens the password panel and leaves the
        // switch unchecked.
        Loopers.await(() -> panel.getVisibility() == View.VISIBLE && !fingerprint.isChecked());
        ((EditText) security.findViewById(R.id.pwd_edit_text)).setText(password);
        Forms.click(security.findViewById(R.id.next_btn));
        return security;
    }

    @Test
    public void wrongPasswordKeepsFingerprintLoginOff() throws Exception {
        FragmentActivity security = verify("wrong");
        Loopers.await(() -> "验证失败:用户名或密码错误".equals(Toasts.latest()));
        // If no fragment is tagged fingerprint, the scan prompt was never opened.
        assertNull(security.getSupportFragmentManager().findFragmentByTag("fingerprint"));
        assertFalse(((Switch) security.findViewById(R.id.fingerprint_setting_switch)).isChecked());
    }

    @Test
    public void fingerprintTurnsOnAfterThePasswordAndLogsIn() throws Exception {
        FragmentActivity security = verify("Abc12345");
        Switch fingerprint = security.findViewById(R.id.fingerprint_setting_switch);
        View verify = security.findViewById(R.id.verify_pwd_lay);
        // An accepted password opens the fingerprint prompt and hides the password panel; only
        // then is a scan simulated.
        Loopers.await(() -> security.getSupportFragmentManager().findFragmentByTag("fingerprint") != null
                && verify.getVisibility() == View.GONE);
        fingerprints.authenticationSucceeds();
        // The switch becomes checked only after the simulated scan has succeeded.
        Loopers.await(fingerprint::isChecked);

        Server.start(); // the server restarts: the session has ended
        Screens.launch();
        Activity screen;
        do { // the main screen's requests are refused, back to login, which asks for the fingerprint
            screen = Screens.next();
        } while (!(screen instanceof FingerprintLoginActivity));
        FragmentActivity fingerprintLogin = (FragmentActivity) screen;
        // The test waits for the prompt on the fingerprint login screen before simulating the
        // second scan.
        Loopers.await(() -> fingerprintLogin.getSupportFragmentManager().findFragmentByTag("fingerprint") != null);
        fingerprints.authenticationSucceeds();
        do {
            screen = Screens.next();
        } while (!(screen instanceof MainActivity));
        // Once MainActivity is reached, the fingerprint login screen is finishing.
        assertTrue(fingerprintLogin.isFinishing());
    }
}
