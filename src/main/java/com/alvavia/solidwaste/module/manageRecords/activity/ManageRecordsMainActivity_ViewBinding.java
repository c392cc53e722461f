/*
 * Binds the record list and states view into ManageRecordsMainActivity, and sends taps on addBtn
 * to its onViewClicked. The add button has no field of its own. Its view is kept here only so that
 * unbind can remove its listener. unbind may run only once.
 */
package com.alvavia.solidwaste.module.manageRecords.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.erp.baselib.widget.StatesView;
import com.alvavia.solidwaste.R;

public class ManageRecordsMainActivity_ViewBinding implements Unbinder {
  private ManageRecordsMainActivity target;

  private View addBtnView;

  public ManageRecordsMainActivity_ViewBinding(ManageRecordsMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManageRecordsMainActivity_ViewBinding(final ManageRecordsMainActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.statesView = Utils.findRequiredViewAsType(source, R.id.statesView, "field 'statesView'", StatesView.class);
    // The description names only the method, because addBtn is needed just for the click listener.
    view = Utils.findRequiredView(source, R.id.addBtn, "method 'onViewClicked'");
    addBtnView = view;
    // A debounced click calls the no-argument onViewClicked, which opens the add screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ManageRecordsMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.statesView = null;

    // The listener is detached before the reference is dropped, so the button no longer points
    // back to the activity.
    addBtnView.setOnClickListener(null);
    addBtnView = null;
  }
}
