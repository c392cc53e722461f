// Stand-in for utilcode's com.blankj.utilcode.util.FragmentUtils, typed for android.support
// fragments (the served utilcode 1.30.7 takes androidx ones; tools/android-prebuild.sh drops its
// FragmentUtils classes so this one is used). Fragments are tagged by class name, as utilcode does.
package com.blankj.utilcode.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public final class FragmentUtils {
    private FragmentUtils() {
    }

    /** Adds the fragment into the container, first removing an added one with the same tag. */
    public static void add(FragmentManager fm, Fragment add, int containerId) {
        String tag = add.getClass().getName();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment old = fm.findFragmentByTag(tag);
        if (old != null && old.isAdded()) ft.remove(old);
        ft.add(containerId, add, tag);
        commit(fm, ft);
    }

    public static void replace(FragmentManager fm, Fragment fragment, int containerId) {
        commit(fm, fm.beginTransaction().replace(containerId, fragment, fragment.getClass().getName()));
    }

    public static void show(Fragment show) {
        FragmentManager fm = show.getFragmentManager();
        if (fm != null) commit(fm, fm.beginTransaction().show(show));
    }

    public static void hide(Fragment hide) {
        FragmentManager fm = hide.getFragmentManager();
        if (fm != null) commit(fm, fm.beginTransaction().hide(hide));
    }

    private static void commit(FragmentManager fm, FragmentTransaction ft) {
        ft.commitAllowingStateLoss();
        fm.executePendingTransactions();
    }
}
