/*
 * Looks up the two RecyclerViews of the LicenceWasteFragment layout by id and stores them in the
 * fragment, and unbind clears them again. A lookup throws when an id is missing or the view is not
 * a RecyclerView, and a second unbind throws IllegalStateException.
 */
package com.alvavia.solidwaste.module.baseInfo.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvavia.solidwaste.R;

public class LicenceWasteFragment_ViewBinding implements Unbinder {
    private LicenceWasteFragment target;

    public LicenceWasteFragment_ViewBinding(LicenceWasteFragment target, View source) {
        this.target = target;

        target.rvLicenceGroupYear = Utils.findRequiredViewAsType(source, R.id.rvLicenceGroupYear, "field 'rvLicenceGroupYear'", RecyclerView.class);
        target.rvWaste = Utils.findRequiredViewAsType(source, R.id.rvWaste, "field 'rvWaste'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LicenceWasteFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks these bindings as released, so any later unbind call fails
        // the null check.
        this.target = null;

        target.rvLicenceGroupYear = null;
        target.rvWaste = null;
    }
}
