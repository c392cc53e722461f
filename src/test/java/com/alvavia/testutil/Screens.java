package com.alvavia.testutil;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Parcel;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.solidwaste.R;
import com.blankj.utilcode.util.SPUtils;
import com.scandecode.ScanDecode;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;

import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;

/** Follows the app from screen to screen the way Android would: each started intent is resolved through the manifest. */
public final class Screens {

    /** The screens shown since the test began, so that those that finish are destroyed as Android destroys them. */
    private static final List<ActivityController<?>> shown = new ArrayList<>();

    private Screens() {
    }

    /** The permissions SplashActivity asks for, as a person would grant them. */
    public static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** The app as a seeded user's login leaves it (its token and enterprise), for a screen opened without the login. */
    public static void signedIn(String token, String entId) {
        MyApp.getInstance().setToken(token);
        MyApp.getInstance().setEntId(entId);
    }

    /** The device's GPS, switched on, reports a fix at this place. */
    public static void locate(double latitude, double longitude) {
        LocationManager gps = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(gps).simulateLocation(fix);
    }

    /** A new test: the screens of the last one are left as they are. */
    static void forget() {
        shown.clear();
    }

    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Whether the app has started a screen that is not shown yet. */
    public static boolean started() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
    }

    /** Waits until the app starts its next screen and takes its intent (the screen is not shown). */
    public static Intent nextIntent() throws InterruptedException {
        Loopers.await(Screens::started);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits until the app starts its next screen, then creates and shows it. */
    public static Activity next() throws InterruptedException {
        return start(nextIntent());
    }

    /** Like next(), with the intent carried through a parcel as between Android's screens: the extras the screen reads are copies. */
    public static Activity nextParcelled() throws InterruptedException {
        Parcel parcel = Parcel.obtain();
        nextIntent().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent intent = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return start(intent);
    }

    /** Shows the screen, once those that have finished are destroyed (so they stop listening to events and readers). */
    private static Activity start(Intent intent) {
        for (ActivityController<?> screen : shown) {
            if (screen.get().isFinishing() && !screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        shown.removeIf(screen -> screen.get().isDestroyed());
        String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        try {
            shown.add(Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return shown.get(shown.size() - 1).get();
    }

    /** Starts the app logged out and logs a seeded user in (password Abc12345); returns the login screen. */
    public static Activity login(String user) throws InterruptedException {
        return login(user, "Abc12345");
    }

    /** Starts the app logged out, types the user and password on the login screen and presses its button; returns the login screen. */
    public static Activity login(String user, String password) throws InterruptedException {
        SPUtils.getInstance().clear(); // utilcode keeps its preferences object across tests
        MyApp.getInstance().setToken(null); // and the app its user's, who may have signed in earlier in the test
        for (ActivityController<?> screen : shown) {
            screen.get().finish(); // the earlier user's screens close, as a log-out closes them, so their late answers (refused now) send nothing to login
        }
        launch();
        Activity login = next();
        ((EditText) login.findViewById(R.id.et_userName)).setText(user);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(password);
        Forms.click(login.findViewById(R.id.btn_login));
        return login;
    }

    /** Logs a seeded user in on a phone; returns the main screen (MainActivity) once its tabs have come. */
    public static Activity main(String user) throws InterruptedException {
        login(user);
        Activity main = next();
        Loopers.await(() -> ((BottomNavigationView) main.findViewById(R.id.navigation)).getMenu().size() > 0);
        return main;
    }

    /** Logs a seeded user in on a PDA (the model MyDeviceUtils.isPda() reads); returns its home (PadMainActivity). */
    public static Activity pda(String user) throws InterruptedException {
        ShadowBuild.setModel("M698");
        login(user);
        return next();
    }

    /** Logs a seeded user in on a PDA and taps the server's menu entry of that name; returns the screen it opens. */
    public static Activity pdaMenu(String user, String entry) throws InterruptedException {
        return menu(pda(user), entry);
    }

    /** Taps the entry of that name on a PDA's home (PadMainActivity); returns the screen it opens. */
    public static Activity menu(Activity pda, String entry) throws InterruptedException {
        Taps.row(pda.findViewById(R.id.rc), entry);
        return next();
    }

    /** Logs a seeded user in on a PDA with the handheld scanner, taps the home scan button and scans the code; returns the screen the code opens. */
    public static Activity pdaScan(String user, String code) throws InterruptedException {
        return scan(pda(user), code);
    }

    /** On a PDA's home, the scan button and the handheld scanner (the one reader of the code) open the screen of the scanned code. */
    public static Activity scan(Activity pda, String code) throws InterruptedException {
        MyApp.getInstance().getDeviceSetting().setScanType(2); // the device settings' SC55 scanner
        Forms.click(pda.findViewById(R.id.lvScan));
        next();
        assertEquals(1, ScanDecode.scanned(code));
        return next(); // the scanner closes itself behind it: its reader stops
    }

    /** Logs a seeded user in on a phone, opens the settings tab (the last) and taps its entry of that id; returns the screen it opens. */
    public static Activity settings(String user, int entry) throws InterruptedException {
        Activity main = main(user);
        BottomNavigationView tabs = main.findViewById(R.id.navigation);
        tabs.setSelectedItemId(tabs.getMenu().getItem(tabs.getMenu().size() - 1).getItemId());
        Forms.click(main.findViewById(entry));
        return next();
    }

    /** Lays a view (a list: its rows are bound) out 480 wide and that high, as a window of that size would. */
    public static void layOut(View view, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, height);
    }

    /** The texts a person sees in a view tree, in order. */
    public static void texts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        texts(view, texts);
        return texts;
    }

    /** The texts a person sees on the screen. */
    public static List<String> texts(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    /** The text of the screen's view of that id. */
    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The texts of the view's views of these ids, separated by spaces (a row as a person reads it). */
    public static String text(View view, int... ids) {
        StringJoiner texts = new StringJoiner(" ");
        for (int id : ids) {
            texts.add(((TextView) view.findViewById(id)).getText());
        }
        return texts.toString();
    }

    /** The screen comes back to the front once those it opened have finished. */
    public static void back(Activity screen) {
        new Instrumentation().callActivityOnRestart(screen);
    }
}
