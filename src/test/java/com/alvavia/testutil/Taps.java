package com.alvavia.testutil;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Taps what a person sees by its text: a button or label in a view tree, a row of a list. */
public final class Taps {

    private Taps() {
    }

    /** Taps the visible view showing exactly this text, once it shows. */
    public static void text(View root, String text) throws InterruptedException {
        Forms.click(view(root, text));
    }

    /** Taps the visible view of the screen showing exactly this text, once it shows. */
    public static void text(Activity screen, String text) throws InterruptedException {
        text(screen.getWindow().getDecorView(), text);
    }

    /** Taps this text in the dialog that shows it, once it shows. */
    public static void dialog(String text) throws InterruptedException {
        text(Forms.dialog(text).getWindow().getDecorView(), text);
    }

    /** Taps the row of the list that shows this text, once it is laid out (scrolling through the list to it). */
    public static void row(RecyclerView list, String text) throws InterruptedException {
        Forms.click(rowShowing(list, text));
    }

    /** The row of the list that shows this text, once it is laid out (scrolling through the list to it). */
    public static View rowShowing(RecyclerView list, String text) throws InterruptedException {
        View[] found = {null};
        int[] position = {0};
        Loopers.await(() -> {
            for (int i = 0; i < list.getChildCount() && found[0] == null; i++) {
                found[0] = Screens.texts(list.getChildAt(i)).contains(text) ? list.getChildAt(i) : null;
            }
            if (found[0] == null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                list.scrollToPosition(position[0]++ % list.getAdapter().getItemCount());
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The visible view showing exactly this text, once it shows. */
    public static View view(View root, String text) throws InterruptedException {
        View[] found = {null};
        Loopers.await(() -> (found[0] = find(root, text)) != null);
        return found[0];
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
