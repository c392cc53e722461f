/*
 * Finds the bottom navigation bar and the ViewPagerSlide in the pad manifest activity's layout,
 * stores them into its fields, and nulls both again on unbind.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.support.design.widget.BottomNavigationView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.ui.widget.ViewPagerSlide;

public class TransferManifestForPadActivity_ViewBinding implements Unbinder {
    private TransferManifestForPadActivity target;

    /**
     * The decor view is the search root, so the activity's content view must already be set.
     */
    public TransferManifestForPadActivity_ViewBinding(TransferManifestForPadActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TransferManifestForPadActivity_ViewBinding(TransferManifestForPadActivity target, View source) {
        this.target = target;

        // A missing id or a view of another type makes the lookup throw, which ends construction
        // before vpContent is bound.
        target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", BottomNavigationView.class);
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPagerSlide.class);
    }

    @Override
    public void unbind() {
        TransferManifestForPadActivity target = this.target;
        // A second unbind() throws here, since the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navigation = null;
        target.vpContent = null;
    }
}
