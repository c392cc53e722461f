/*
 * Binds WasteSummaryActivity's two buttons, list and state view by id from the given source or the
 * decor view, and sends clicks on either button to onViewClicked. The button views are also kept
 * here so unbind can detach their listeners after nulling the activity's fields; unbind works only
 * once.
 */
package com.alvavia.solidwaste.module.manageRecords.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.erp.baselib.widget.StatesView;
import com.alvavia.solidwaste.R;

public class WasteSummaryActivity_ViewBinding implements Unbinder {
  private WasteSummaryActivity target;

  private View addBtnView;

  private View saveBtnView;

  public WasteSummaryActivity_ViewBinding(WasteSummaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WasteSummaryActivity_ViewBinding(final WasteSummaryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.addBtn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, R.id.addBtn, "field 'addBtn'", Button.class);
    addBtnView = view;
    // ButterKnife's DebouncingOnClickListener drops a second click posted within the same frame as
    // an accepted one, in addition to the activity's own AntiShakeUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StatesView.class);
    view = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onViewClicked'");
    target.saveBtn = Utils.castView(view, R.id.saveBtn, "field 'saveBtn'", Button.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WasteSummaryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addBtn = null;
    target.recyclerView = null;
    target.stateView = null;
    target.saveBtn = null;

    // Detaching the listeners stops a late click from calling onViewClicked on an activity whose
    // fields are already null.
    addBtnView.setOnClickListener(null);
    addBtnView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
