package com.alvavia.testutil;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;


import com.alvavia.erp.baselib.widget.StatesView;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.GeneralSelectItemEntity;
import com.alvavia.solidwaste.module.common.ui.adapter.GeneralSelectAdapter;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** What a person does on the app's forms: taps a list row, picks in the general picker a field opens, confirms a dialog. */
public final class Forms {

    private Forms() {
    }

    /** Taps a view once the app's click guards (ButterKnife's debounce, AntiShakeUtils' second) let it through. */
    public static void click(View view) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps a row of a list once it is on screen. */
    public static void tap(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        Loopers.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Taps a field that opens the general picker (again while its list has not come) and picks the entry of that name there. */
    public static void pick(View field, String name) throws InterruptedException {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 250 && app.peekNextStartedActivity() == null; i++) {
            Thread.sleep(20);
            click(field);
        }
        Activity picker = Screens.next();
        RecyclerView rc = picker.findViewById(R.id.rc);
        List<GeneralSelectItemEntity> entries = ((GeneralSelectAdapter) rc.getAdapter()).getData();
        int at = 0;
        while (!name.equals(entries.get(at).getName())) {
            at++;
        }
        tap(rc, at);
    }

    /** Waits until the screen's loading view has given way to what it loaded. */
    public static void loaded(Activity screen) throws InterruptedException {
        Loopers.await(() -> !loading(screen.getWindow().getDecorView()));
    }

    private static boolean loading(View view) {
        if (view instanceof StatesView) return view.getVisibility() == View.VISIBLE;
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (loading(((ViewGroup) view).getChildAt(i))) return true;
        }
        return false;
    }

    /** Ends a screen's fragments, as its closing would: a scanner fragment stops delivering codes (null: nothing to end). */
    public static void release(Activity screen) {
        if (screen == null) return;
        FragmentManager fragments = ((FragmentActivity) screen).getSupportFragmentManager();
        FragmentTransaction end = fragments.beginTransaction();
        for (Fragment f : fragments.getFragments()) end.remove(f);
        end.commitNowAllowingStateLoss();
    }

    /** The dialog on screen that shows this text (waiting for it). */
    public static Dialog dialog(String text) throws InterruptedException {
        Dialog[] found = new Dialog[1];
        Loopers.await(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                List<String> texts = new ArrayList<>();
                if (d.isShowing()) Screens.texts(d.getWindow().getDecorView(), texts);
                if (texts.contains(text)) found[0] = d;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Presses the confirming (right) button of the dialog that shows this text. */
    public static void confirm(String text) throws InterruptedException {
        click(dialog(text).findViewById(R.id.dialog_button02));
    }
}
