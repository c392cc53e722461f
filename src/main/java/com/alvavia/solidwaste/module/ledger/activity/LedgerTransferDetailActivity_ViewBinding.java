/*
 * Looks up the activity's views by id in a root view, stores them in the activity's fields, and
 * sends clicks on the back, right, storage point, reset and confirm views to onViewClicked through
 * debouncing listeners. The one-argument constructor uses the window's decor view as that root.
 * unbind reverses the work: it nulls the fields and detaches the listeners, and a second call
 * throws.
 */
package com.alvavia.solidwaste.module.ledger.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.commonlib.widget.ClearEditText;
import com.alvavia.erp.baselib.widget.StatesView;
import com.alvavia.solidwaste.R;

public class LedgerTransferDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, and a null value marks the bindings as cleared.
   */
  private LedgerTransferDetailActivity target;

  /**
   * Each clickable view is kept here so that unbind can detach its listener even after the
   * activity's fields have been nulled.
   */
  private View btnBackView;
  private View btnRightView;
  private View chooseStorgePointLayoutView;
  private View btnResetView;
  private View btnConfirmView;

  public LedgerTransferDetailActivity_ViewBinding(LedgerTransferDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LedgerTransferDetailActivity_ViewBinding(final LedgerTransferDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with this description if the layout has no view with the id, so a missing view stops
    // binding instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    // Checks that the view is an ImageButton, and the field name is given for the error message if
    // it is not.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    btnBackView = view;
    // Ignores a click that follows another too quickly, before the activity's own AntiShakeUtils
    // check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are found and type-checked in one step.
    target.tvEntName = Utils.findRequiredViewAsType(source, R.id.tvEntName, "field 'tvEntName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", ImageButton.class);
    btnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.constraintLayout14 = Utils.findRequiredViewAsType(source, R.id.constraintLayout14, "field 'constraintLayout14'", ConstraintLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StatesView.class);
    target.wasteCodeEt = Utils.findRequiredViewAsType(source, R.id.wasteCodeEt, "field 'wasteCodeEt'", ClearEditText.class);
    target.storagePointTv = Utils.findRequiredViewAsType(source, R.id.storagePointTv, "field 'storagePointTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chooseStorgePointLayout, "field 'chooseStorgePointLayout' and method 'onViewClicked'");
    target.chooseStorgePointLayout = Utils.castView(view, R.id.chooseStorgePointLayout, "field 'chooseStorgePointLayout'", ConstraintLayout.class);
    chooseStorgePointLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.wasteNameEt = Utils.findRequiredViewAsType(source, R.id.wasteNameEt, "field 'wasteNameEt'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btnReset, "field 'btnReset' and method 'onViewClicked'");
    target.btnReset = Utils.castView(view, R.id.btnReset, "field 'btnReset'", Button.class);
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    LedgerTransferDetailActivity target = this.target;
    // Guards against a second unbind once target has been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvEntName = null;
    target.btnRight = null;
    target.constraintLayout14 = null;
    target.recyclerView = null;
    target.stateView = null;
    target.wasteCodeEt = null;
    target.storagePointTv = null;
    target.chooseStorgePointLayout = null;
    target.wasteNameEt = null;
    target.btnReset = null;
    target.btnConfirm = null;
    target.drawerLayout = null;

    // The anonymous listeners capture the final target, so detaching them stops these views from
    // keeping the activity reachable.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
    chooseStorgePointLayoutView.setOnClickListener(null);
    chooseStorgePointLayoutView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
