package com.alvavia.testutil;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.alvavia.erp.baselib.widget.StatesView;
import com.alvavia.solidwaste.R;
import com.scandecode.ScanDecode;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

/** What a person does on the app's forms: taps a view or a list row, picks in the general picker a field opens, scans, slides, confirms a dialog. */
public final class Forms {

    private Forms() {
    }

    /**
     * Taps a view once the app's click guards (ButterKnife's debounce, AntiShakeUtils' second) let it through, and runs
     * what the tap posted: ButterKnife's static debounce is released on the main looper.
     */
    public static void click(View view) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The row at that position of a list, once the list has it, scrolled into view. */
    public static View row(RecyclerView list, int position) throws InterruptedException {
        Loopers.await(() -> {
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > position) {
                list.scrollToPosition(position);
            }
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row at that position of a list, once it is on screen. */
    public static void tap(RecyclerView list, int position) throws InterruptedException {
        click(row(list, position));
    }

    /** Taps a view (again while what it needs has not come) until it opens a screen; that screen. */
    public static Activity open(View view) throws InterruptedException {
        Loopers.await(() -> {
            click(view);
            return Screens.started();
        });
        return Screens.next();
    }

    /** Taps a field that opens the general picker (again while its list has not come) and picks the entry of that name there. */
    public static void pick(View field, String name) throws InterruptedException {
        Taps.row(open(field).findViewById(R.id.rc), name);
    }

    /** Scans a code on the handheld scanner and waits until its lookup has changed the list or shown a toast; how many scanners read it. */
    public static int scan(RecyclerView list, String code) throws InterruptedException {
        int toasts = ShadowToast.shownToastCount();
        int rows = list.getAdapter().getItemCount();
        int readers = ScanDecode.scanned(code);
        Loopers.await(() -> ShadowToast.shownToastCount() > toasts || list.getAdapter().getItemCount() != rows);
        return readers;
    }

    /** Slides a toggle, laid out 400 x 48, from its start to x (420: past its end). */
    public static void slide(View toggle, int x) {
        toggle.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(48, View.MeasureSpec.EXACTLY));
        toggle.layout(0, 0, 400, 48);
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, x}, {MotionEvent.ACTION_UP, x}}) {
            long t = SystemClock.uptimeMillis();
            MotionEvent e = MotionEvent.obtain(t, t, step[0], step[1], 10, 0);
            toggle.dispatchTouchEvent(e);
            e.recycle();
        }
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
        return shown(d -> Screens.texts(d.getWindow().getDecorView()).contains(text));
    }

    /** The latest shown dialog that passes the test, once there is one. */
    private static Dialog shown(Predicate<Dialog> which) throws InterruptedException {
        Dialog[] found = new Dialog[1];
        Loopers.await(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && which.test(d)) found[0] = d;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Presses the confirming (right) button of the dialog that shows this text. */
    public static void confirm(String text) throws InterruptedException {
        click(dialog(text).findViewById(R.id.dialog_button02));
    }

    /** Presses the confirming (right) button of the dialog that shows one; what the dialog showed. */
    public static List<String> confirm() throws InterruptedException {
        View button = shown(d -> {
            View ok = d.findViewById(R.id.dialog_button02);
            return ok != null && ok.getVisibility() == View.VISIBLE;
        }).findViewById(R.id.dialog_button02);
        List<String> texts = Screens.texts(button.getRootView());
        click(button);
        return texts;
    }
}
