package com.alvavia.testutil;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Taps what a person sees by its text: a button or label in a view tree, a row of a list. */
public final class Taps {

    private Taps() {
    }

    /** Taps the visible view showing exactly this text, once it shows. */
    public static void text(View root, String text) throws InterruptedException {
        Loopers.await(() -> find(root, text) != null);
        find(root, text).performClick();
        ShadowLooper.idleMainLooper(); // ButterKnife's click debounce is released on the main looper
    }

    /** Taps this text in the dialog on top, once the dialog on top shows it. */
    public static void dialog(String text) throws InterruptedException {
        Loopers.await(() -> {
            Dialog top = ShadowDialog.getLatestDialog();
            return top != null && top.isShowing() && find(top.getWindow().getDecorView(), text) != null;
        });
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the row of the list that shows this text, once it is laid out (scrolling through the list to it). */
    public static void row(RecyclerView list, String text) throws InterruptedException {
        int[] position = {0};
        Loopers.await(() -> {
            if (rowWith(list, text) == null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                list.scrollToPosition(position[0]++ % list.getAdapter().getItemCount());
            }
            return rowWith(list, text) != null;
        });
        rowWith(list, text).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            Screens.texts(list.getChildAt(i), texts);
            if (texts.contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
