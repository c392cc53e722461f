/*
 * Connects the annotated fields and click handler of LicenceDetailFragment to the views of an
 * inflated layout, and later undoes that link. The constructor looks up each row by id in the
 * source view, stores it in the fragment, and hooks the project row and file row to the fragment's
 * onClick. unbind clears the same fields and listeners. Each instance can be unbound only once; a
 * second call throws IllegalStateException.
 */
package com.alvavia.solidwaste.module.baseInfo.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.commonlib.widget.HorizontalSelectItem;
import com.alvavia.solidwaste.R;

public class LicenceDetailFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, which also marks the bindings as cleared.
     */
    private LicenceDetailFragment target;

    /**
     * Holds the file row only so that unbind can remove its click listener.
     */
    private View view7f090197;

    /**
     * Holds the project row only so that unbind can remove its click listener.
     */
    private View view7f0901a2;

    /**
     * Each required lookup throws if the id is missing from source or the view has another type,
     * so a layout change must keep every id and the HorizontalSelectItem type.
     */
    public LicenceDetailFragment_ViewBinding(final LicenceDetailFragment target, View source) {
        this.target = target;

        View view;
        target.hsLicenceNo = Utils.findRequiredViewAsType(source, R.id.hsLicenceNo, "field 'hsLicenceNo'", HorizontalSelectItem.class);
        target.hsCertificationAuthority = Utils.findRequiredViewAsType(source, R.id.hsCertificationAuthority, "field 'hsCertificationAuthority'", HorizontalSelectItem.class);
        target.hsAddress = Utils.findRequiredViewAsType(source, R.id.hsAddress, "field 'hsAddress'", HorizontalSelectItem.class);
        target.hsZipCode = Utils.findRequiredViewAsType(source, R.id.hsZipCode, "field 'hsZipCode'", HorizontalSelectItem.class);
        target.hsFirstReleaseTime = Utils.findRequiredViewAsType(source, R.id.hsFirstReleaseTime, "field 'hsFirstReleaseTime'", HorizontalSelectItem.class);
        target.hsReleaseTime = Utils.findRequiredViewAsType(source, R.id.hsReleaseTime, "field 'hsReleaseTime'", HorizontalSelectItem.class);
        target.hsBusinessRange = Utils.findRequiredViewAsType(source, R.id.hsBusinessRange, "field 'hsBusinessRange'", HorizontalSelectItem.class);
        target.hsLicenceType = Utils.findRequiredViewAsType(source, R.id.hsLicenceType, "field 'hsLicenceType'", HorizontalSelectItem.class);
        target.hsTime = Utils.findRequiredViewAsType(source, R.id.hsTime, "field 'hsTime'", HorizontalSelectItem.class);
        // Rows that have a click handler are first looked up as a plain View, so the same view can
        // be cast into the field and also receive the listener.
        view = Utils.findRequiredView(source, R.id.hsProjectInfo, "field 'hsProjectInfo' and method 'onClick'");
        target.hsProjectInfo = Utils.castView(view, R.id.hsProjectInfo, "field 'hsProjectInfo'", HorizontalSelectItem.class);
        view7f0901a2 = view;
        // The debouncing listener ignores repeat clicks that arrive in quick succession, so a
        // double tap opens only one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.hsFileList, "field 'hsFileList' and method 'onClick'");
        target.hsFileList = Utils.castView(view, R.id.hsFileList, "field 'hsFileList'", HorizontalSelectItem.class);
        view7f090197 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LicenceDetailFragment target = this.target;
        // This guard makes a second unbind fail at once instead of working on fields that were
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hsLicenceNo = null;
        target.hsCertificationAuthority = null;
        target.hsAddress = null;
        target.hsZipCode = null;
        target.hsFirstReleaseTime = null;
        target.hsReleaseTime = null;
        target.hsBusinessRange = null;
        target.hsLicenceType = null;
        target.hsTime = null;
        target.hsProjectInfo = null;
        target.hsFileList = null;

        // Removing the listeners stops the views from holding on to listeners that reference the
        // fragment after unbinding.
        view7f0901a2.setOnClickListener(null);
        view7f0901a2 = null;
        view7f090197.setOnClickListener(null);
        view7f090197 = null;
    }
}
