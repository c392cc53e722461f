/*
 * Connects SelectWasteFilterFragment to its layout. It fills the two input fields and makes the
 * reset and confirm buttons call the fragment's onClick through debounced listeners; that works
 * even though onClick is protected, because both classes share a package. unbind() nulls the
 * fields and detaches both listeners, and it may run only once.
 */
package com.alvavia.solidwaste.module.common.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.commonlib.widget.HorizontalInputItem;
import com.alvavia.solidwaste.R;

public class SelectWasteFilterFragment_ViewBinding implements Unbinder {
  private SelectWasteFilterFragment target;

  private View btnResetView;

  private View btnConfirmView;

  public SelectWasteFilterFragment_ViewBinding(final SelectWasteFilterFragment target,
      View source) {
    this.target = target;

    target.hiWasteCode = Utils.findRequiredViewAsType(source, R.id.hiWasteCode, "field 'hiWasteCode'", HorizontalInputItem.class);
    target.hiWasteName = Utils.findRequiredViewAsType(source, R.id.hiWasteName, "field 'hiWasteName'", HorizontalInputItem.class);
    // One local is reused for both buttons; each view is saved in its own field before the next
    // lookup so unbind() can reach it.
    View view;
    view = Utils.findRequiredView(source, R.id.btnReset, "method 'onClick'");
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onClick'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SelectWasteFilterFragment target = this.target;
    // Guards against a second unbind() call, which would otherwise hit the already-nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hiWasteCode = null;
    target.hiWasteName = null;

    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
