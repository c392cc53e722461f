package com.alvavia.testutil;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v7.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.alvavia.solidwaste.R;

import org.robolectric.RuntimeEnvironment;

/** Inflates layouts with the app theme and checks the views their classes bind. */
public final class Layouts {
    private static final String[] PKGS = {"android.widget.", "android.view.", "android.webkit.",
            "android.support.v7.widget.", "android.support.v4.widget.", "android.support.design.widget.",
            "android.support.constraint.", "com.alvavia.commonlib.widget.", "com.alvavia.erp.baselib.widget.",
            "com.alvavia.solidwaste.module.common.ui.widget.", "com.ruffian.library.", "com.nex3z.flowlayout.",
            "com.github.mikephil.charting.charts.", "cn.onlyloveyd.slidetoggleview.", "com.baidu.mapapi.map."};

    private Layouts() {
    }

    /**
     * Each spec is "layout id:Type id:Type ...", Type being the class the code casts or binds the
     * view to (a simple name is looked up in the packages of PKGS, in their order).
     */
    public static void check(String... specs) throws Exception {
        Context ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        for (String spec : specs) {
            String[] p = spec.split(" ");
            View root = LayoutInflater.from(ctx).inflate(R.layout.class.getField(p[0]).getInt(null),
                    new FrameLayout(ctx), false);
            for (int k = 1; k < p.length; k++) {
                String[] it = p[k].split(":");
                View v = root.findViewById(R.id.class.getField(it[0]).getInt(null));
                assertNotNull(p[0] + " has no " + it[0], v);
                assertTrue(p[0] + ": " + it[0] + " is a " + v.getClass().getName(), type(it[1]).isInstance(v));
            }
        }
    }

    private static Class<?> type(String name) throws ClassNotFoundException {
        if (name.contains(".")) {
            return Class.forName(name);
        }
        for (String pkg : PKGS) {
            try {
                return Class.forName(pkg + name);
            } catch (ClassNotFoundException ignored) {
                // next package
            }
        }
        throw new ClassNotFoundException(name);
    }
}
