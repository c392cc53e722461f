/*
 * Binds UrlSettingActivity's four input rows to their fields by id, with hiModule bound to the
 * hiBaseUrl2 view. Debounced clicks on the save button are routed to onViewClicked. unbind clears
 * those fields and the listener, and throws if it is called twice.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.commonlib.widget.HorizontalInputItem;
import com.alvavia.solidwaste.R;

public class UrlSettingActivity_ViewBinding implements Unbinder {
    private UrlSettingActivity target;

    /**
     * Holds the save button so that unbind can detach its listener.
     */
    private View view2131296362;

    public UrlSettingActivity_ViewBinding(UrlSettingActivity target) {
        // Looks views up under the window's decor view, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public UrlSettingActivity_ViewBinding(final UrlSettingActivity target, View source) {
        this.target = target;

        View view;
        target.hiBaseUrl = Utils.findRequiredViewAsType(source, R.id.hiBaseUrl, "field 'hiBaseUrl'", HorizontalInputItem.class);
        target.hiBaseUrlH5 = Utils.findRequiredViewAsType(source, R.id.hiBaseUrlH5, "field 'hiBaseUrlH5'", HorizontalInputItem.class);
        target.hiBaseUrlGPS = Utils.findRequiredViewAsType(source, R.id.hiBaseUrlGPS, "field 'hiBaseUrlGPS'", HorizontalInputItem.class);
        target.hiModule = Utils.findRequiredViewAsType(source, R.id.hiBaseUrl2, "field 'hiModule'", HorizontalInputItem.class);
        view = Utils.findRequiredView(source, R.id.btnSave, "method 'onViewClicked'");
        view2131296362 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is not passed on because onViewClicked takes no argument.
                target.onViewClicked();
            }
        });

    }

    @Override
    public void unbind() {
        UrlSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hiBaseUrl = null;
        target.hiBaseUrlH5 = null;
        target.hiBaseUrlGPS = null;
        target.hiModule = null;

        view2131296362.setOnClickListener(null);
        view2131296362 = null;

    }
}
