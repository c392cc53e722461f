/*
 * Looks up six views by id in the activity's layout and stores them in its fields; unbind clears
 * those fields again.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvavia.solidwaste.R;

public class AddWasteCollectActivity_ViewBinding implements Unbinder {
    private AddWasteCollectActivity target;

    public AddWasteCollectActivity_ViewBinding(AddWasteCollectActivity target) {
        // Uses the window's decor view as the root that the view ids are searched under.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredViewAsType throws if an id is missing or the view has another type, so a layout
     * change fails here rather than later.
     */
    public AddWasteCollectActivity_ViewBinding(AddWasteCollectActivity target, View source) {
        this.target = target;
        target.tvWaste = Utils.findRequiredViewAsType(source, R.id.tvWaste, "field 'tvWaste'", TextView.class);
        target.txtUnit = Utils.findRequiredViewAsType(source, R.id.txtUnit, "field 'txtUnit'", TextView.class);
        target.tvPackage = Utils.findRequiredViewAsType(source, R.id.tvPackage, "field 'tvPackage'", TextView.class);
        target.etWeight = Utils.findRequiredViewAsType(source, R.id.etWeight, "field 'etWeight'", EditText.class);
        target.cbBind = Utils.findRequiredViewAsType(source, R.id.cbBind, "field 'cbBind'", CheckBox.class);
        target.tvDealTypeName = Utils.findRequiredViewAsType(source, R.id.tvDealTypeName, "field 'tvDealTypeName'", TextView.class);
    }

    @Override
    public void unbind() {
        AddWasteCollectActivity target = this.target;
        // A second unbind call throws, because the first call cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvWaste = null;
        target.txtUnit = null;
        target.tvPackage = null;
        target.etWeight = null;
        target.cbBind = null;
        target.tvDealTypeName = null;
    }
}
