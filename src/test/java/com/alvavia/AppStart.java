/*
 * Drives a full launch of the app under Robolectric, with native graphics so views really render,
 * and walks the launcher, login and main screens in that order. The device model, granted
 * permissions and keystore provider are set up before the launch so the app sees them from its
 * first screen. Each screen passes through show, which records its visible texts and a PNG. The
 * server is stopped once the main screen has loaded.
 */
package com.alvavia;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.pda.activity.PadMainActivity;
import com.alvavia.testutil.Loopers;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBuild;

import java.io.File;
import java.io.FileOutputStream;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;

import keystore.AndroidKeyStore;
import server.AppServer;

/**
 * The program's start (README): the stand-in server comes up, the app opens from the manifest's
 * launcher, a seeded user logs in (-Duser=..., -Dpassword=...; -Dmodel=M698 starts a PDA), and each screen reached is printed
 * and saved as target/start-N-Screen.png. Not a test of a job.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /**
     * Counts captured screens across show calls. It is pre-incremented, so the first file is
     * numbered 1.
     */
    private int shown;

    @Test
    public void start() throws Exception {
        System.out.println("stand-in server at " + Server.start());
        if (System.getProperty("model") != null) {
            ShadowBuild.setModel(System.getProperty("model")); // M698: a PDA (MyDeviceUtils.isPda())
        }
        Screens.grantPermissions();
        Security.addProvider(new AndroidKeyStore()); // the device's keystore (stubs/keystore)
        show(Screens.launch());
        Activity login = Screens.next();
        show(login);
        ((EditText) login.findViewById(R.id.et_userName)).setText(System.getProperty("user", "13800000001"));
        ((EditText) login.findViewById(R.id.et_pwd)).setText(System.getProperty("password", "Abc12345"));
        login.findViewById(R.id.btn_login).performClick();
        Activity main = Screens.next();
        // A PDA main screen counts as ready once its list holds more than one item, and any other
        // main screen once the bottom navigation has at least one tab. Waiting first keeps the
        // capture from showing an empty screen.
        if (main instanceof PadMainActivity) {
            Loopers.await(() -> ((RecyclerView) main.findViewById(R.id.rc)).getAdapter().getItemCount() > 1);
        } else {
            Loopers.await(() -> ((BottomNavigationView) main.findViewById(R.id.navigation)).getMenu().size() > 0);
        }
        show(main);
        AppServer.stop();
    }

    private void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        Screens.texts(root, texts);
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + texts);
        // Bitmap.createBitmap throws for a zero width or height, so a root that has not been laid
        // out still yields a 1×1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws.
        File png = new File("target", "start-" + (++shown) + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
