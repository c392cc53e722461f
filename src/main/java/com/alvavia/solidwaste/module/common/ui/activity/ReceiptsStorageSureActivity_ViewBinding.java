/*
 * Binds ReceiptsStorageSureActivity's three view fields from a root view and sends clicks on
 * hsStorageSite and btnSure to its onClick through debouncing listeners. The two clicked views are
 * remembered so unbind can remove their listeners and clear the fields; a second unbind throws.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.commonlib.widget.HorizontalSelectItem;
import com.alvavia.solidwaste.R;

@SuppressWarnings("ALL")
public class ReceiptsStorageSureActivity_ViewBinding implements Unbinder {
  private ReceiptsStorageSureActivity target;

  private View view2131296521;

  private View view2131296362;

  public ReceiptsStorageSureActivity_ViewBinding(ReceiptsStorageSureActivity target) {
    // The decor view is the search root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ReceiptsStorageSureActivity_ViewBinding(final ReceiptsStorageSureActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvSelectCount = Utils.findRequiredViewAsType(source, R.id.tvSelectCount, "field 'tvSelectCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hsStorageSite, "field 'hsStorageSite' and method 'onClick'");
    target.hsStorageSite = Utils.castView(view, R.id.hsStorageSite, "field 'hsStorageSite'", HorizontalSelectItem.class);
    view2131296521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", EditText.class);
    // btnSure is bound only for its click and has no matching field on the activity.
    view = Utils.findRequiredView(source, R.id.btnSure, "method 'onClick'");
    view2131296362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReceiptsStorageSureActivity target = this.target;
    // A second unbind throws here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectCount = null;
    target.hsStorageSite = null;
    target.tvRemark = null;

    view2131296521.setOnClickListener(null);
    view2131296521 = null;
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
  }
}
