package com.alvavia.testutil;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.os.Looper;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alvavia.erp.baselib.MyApp;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.ui.activity.AllRoundScannerActivity;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralSelectItemEntity;
import com.alvavia.solidwaste.module.common.ui.adapter.GeneralSelectAdapter;
import com.alvavia.solidwaste.module.pda.adapter.MenuAdapter;
import com.blankj.utilcode.util.SPUtils;
import com.scandecode.ScanDecode;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;

import java.time.Duration;
import java.util.List;

/** Follows the app from screen to screen the way Android would: each started intent is resolved through the manifest. */
public final class Screens {

    private Screens() {
    }

    /** The permissions SplashActivity asks for, as a person would grant them. */
    public static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Waits until the app starts its next screen, then creates and shows it. */
    public static Activity next() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Loopers.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        return start(shadowOf(app).getNextStartedActivity());
    }

    /** Like next(), with the intent carried through a parcel as between Android's screens: the extras the screen reads are copies. */
    public static Activity nextParcelled() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Loopers.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Parcel parcel = Parcel.obtain();
        shadowOf(app).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent intent = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return start(intent);
    }

    private static Activity start(Intent intent) {
        String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        try {
            return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the app logged out and logs a seeded user in (password Abc12345); returns the login screen. */
    public static Activity login(String user) throws InterruptedException {
        SPUtils.getInstance().clear(); // utilcode keeps its preferences object across tests
        launch();
        Activity login = next();
        ((EditText) login.findViewById(R.id.et_userName)).setText(user);
        ((EditText) login.findViewById(R.id.et_pwd)).setText("Abc12345");
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    /** Logs a seeded user in on a PDA (the model MyDeviceUtils.isPda() reads) and taps the server's menu entry of that name; returns the screen it opens. */
    public static Activity pdaMenu(String user, String entry) throws InterruptedException {
        ShadowBuild.setModel("M698");
        login(user);
        return menu(next(), entry);
    }

    /** Taps the entry of that name on a PDA's home (PadMainActivity); returns the screen it opens. */
    public static Activity menu(Activity pda, String entry) throws InterruptedException {
        RecyclerView menus = pda.findViewById(R.id.rc);
        Loopers.await(() -> menus.getAdapter().getItemCount() > 1);
        int position = 0;
        while (!entry.equals(((MenuAdapter) menus.getAdapter()).getData().get(position).getName())) {
            position++;
        }
        int at = position;
        menus.scrollToPosition(at);
        Loopers.await(() -> menus.findViewHolderForAdapterPosition(at) != null);
        menus.findViewHolderForAdapterPosition(at).itemView.performClick();
        return next();
    }

    /** Logs a seeded user in on a PDA with the handheld scanner, taps the home scan button and scans the code; returns the screen the code opens. */
    public static Activity pdaScan(String user, String code) throws InterruptedException {
        ShadowBuild.setModel("M698");
        login(user);
        Activity pda = next();
        MyApp.getInstance().getDeviceSetting().setScanType(2); // the device settings' SC55 scanner
        pda.findViewById(R.id.lvScan).performClick();
        Application app = RuntimeEnvironment.getApplication();
        Loopers.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        ActivityController<AllRoundScannerActivity> scanner = Robolectric.buildActivity(AllRoundScannerActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        ScanDecode.scanned(code);
        Activity opened = next();
        scanner.pause().stop().destroy(); // it closed itself behind the screen it opened: its scanner stops reading
        return opened;
    }

    /** Logs a seeded user in on a phone, opens the settings tab (the last) and taps its entry of that id; returns the screen it opens. */
    public static Activity settings(String user, int entry) throws InterruptedException {
        login(user);
        Activity main = next();
        BottomNavigationView tabs = main.findViewById(R.id.navigation);
        Loopers.await(() -> tabs.getMenu().size() > 0);
        tabs.setSelectedItemId(tabs.getMenu().getItem(tabs.getMenu().size() - 1).getItemId());
        main.findViewById(entry).performClick();
        return next();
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

    /** Taps the row at that position of a list, once the list shows it. */
    public static void tap(RecyclerView list, int position) throws InterruptedException {
        Loopers.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        Loopers.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // no faster than the app's anti-shake interval
    }

    /** Picks the entry of that name on the general select screen the app opens next. */
    public static void pick(String name) throws InterruptedException {
        RecyclerView list = next().findViewById(R.id.rc);
        List<GeneralSelectItemEntity> entries = ((GeneralSelectAdapter) list.getAdapter()).getData();
        int position = 0;
        while (!name.equals(entries.get(position).getName())) {
            position++;
        }
        tap(list, position);
    }

    /** The screen comes back to the front once those it opened have finished. */
    public static void back(Activity screen) {
        new Instrumentation().callActivityOnRestart(screen);
    }
}
