/*
 * Binds MainActivity's bottom navigation bar and ViewPagerSlide into its fields by id, using the
 * window's decor view as root when no view is given. Missing or mistyped views fail in
 * Utils.findRequiredViewAsType. unbind nulls both fields and the target, and a second call throws
 * IllegalStateException.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.support.design.widget.BottomNavigationView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.ui.widget.ViewPagerSlide;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", BottomNavigationView.class);
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPagerSlide.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navigation = null;
        target.vpContent = null;
    }
}
