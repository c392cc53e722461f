package com.alvavia.solidwaste.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Drops repeated clicks on the same view that come faster than the interval.
 */
public class AntiShakeUtils {
    private static final long INTERVAL_MS = 1000;
    private static final Map<View, Long> lastClickTimes = new WeakHashMap<>();

    public static boolean isInvalidClick(View view) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastClickTimes.get(view);
        if (last != null && now - last < INTERVAL_MS) {
            return true;
        }
        lastClickTimes.put(view, now);
        return false;
    }
}
