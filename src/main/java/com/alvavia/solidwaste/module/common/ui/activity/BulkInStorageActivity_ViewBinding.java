/*
 * Butter Knife binding for BulkInStorageActivity. The constructor finds each required view under
 * source, assigns it to the activity's matching field, and attaches debouncing click listeners
 * that forward to onViewClicked or onClick. Every clickable view is also kept in a field here, so
 * unbind can remove its listener after clearing the activity's fields. The activity's view fields
 * are usable only between construction and unbind.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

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

public class BulkInStorageActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private BulkInStorageActivity target;

  /**
   * Clickable views are kept separately from the activity's fields so their listeners can be
   * removed even after those fields are nulled.
   */
  private View btnBackView;

  private View chooseStorgePointLayoutView;

  private View chooseStartDateLayoutView;

  private View chooseEndDateLayoutView;

  private View btnResetView;

  private View btnConfirmView;

  private View btnInStorageView;

  private View btnRightView;

  public BulkInStorageActivity_ViewBinding(BulkInStorageActivity target) {
    // The one-argument form binds against the window's decor view, so every id bound below must
    // appear somewhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public BulkInStorageActivity_ViewBinding(final BulkInStorageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    // Views that also carry a click handler are looked up untyped first, so the same view can be
    // cast for the field and used for the listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    btnBackView = view;
    // The Butter Knife debouncing listener drops a click that arrives before the previous click
    // has been handled, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEntName = Utils.findRequiredViewAsType(source, R.id.tvEntName, "field 'tvEntName'", TextView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StatesView.class);
    target.billNumberEt = Utils.findRequiredViewAsType(source, R.id.billNumberEt, "field 'billNumberEt'", ClearEditText.class);
    target.storagePointTv = Utils.findRequiredViewAsType(source, R.id.storagePointTv, "field 'storagePointTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chooseStorgePointLayout, "field 'chooseStorgePointLayout' and method 'onViewClicked'");
    target.chooseStorgePointLayout = Utils.castView(view, R.id.chooseStorgePointLayout, "field 'chooseStorgePointLayout'", ConstraintLayout.class);
    chooseStorgePointLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.startDateTv = Utils.findRequiredViewAsType(source, R.id.startDateTv, "field 'startDateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chooseStartDateLayout, "field 'chooseStartDateLayout' and method 'onViewClicked'");
    target.chooseStartDateLayout = Utils.castView(view, R.id.chooseStartDateLayout, "field 'chooseStartDateLayout'", ConstraintLayout.class);
    chooseStartDateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.endDateTv = Utils.findRequiredViewAsType(source, R.id.endDateTv, "field 'endDateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chooseEndDateLayout, "field 'chooseEndDateLayout' and method 'onViewClicked'");
    target.chooseEndDateLayout = Utils.castView(view, R.id.chooseEndDateLayout, "field 'chooseEndDateLayout'", ConstraintLayout.class);
    chooseEndDateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wasteCodeEt = Utils.findRequiredViewAsType(source, R.id.wasteCodeEt, "field 'wasteCodeEt'", ClearEditText.class);
    target.wasteNameEt = Utils.findRequiredViewAsType(source, R.id.wasteNameEt, "field 'wasteNameEt'", ClearEditText.class);
    target.batchNumberEt = Utils.findRequiredViewAsType(source, R.id.batchNumberEt, "field 'batchNumberEt'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btnReset, "field 'btnReset' and method 'onViewClicked'");
    target.btnReset = Utils.castView(view, R.id.btnReset, "field 'btnReset'", Button.class);
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    // btnInStorage and btn_right have no field in the activity; they are found only to attach
    // onClick and onViewClicked, and are kept here for unbind.
    view = Utils.findRequiredView(source, R.id.btnInStorage, "method 'onClick'");
    btnInStorageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "method 'onViewClicked'");
    btnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BulkInStorageActivity target = this.target;
    // A second unbind fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later callback touching them, such as
    // showData, would hit a null view.
    target.rc = null;
    target.btnBack = null;
    target.tvEntName = null;
    target.stateView = null;
    target.billNumberEt = null;
    target.storagePointTv = null;
    target.chooseStorgePointLayout = null;
    target.startDateTv = null;
    target.chooseStartDateLayout = null;
    target.endDateTv = null;
    target.chooseEndDateLayout = null;
    target.wasteCodeEt = null;
    target.wasteNameEt = null;
    target.batchNumberEt = null;
    target.btnReset = null;
    target.btnConfirm = null;
    target.drawerLayout = null;

    // Removing the listeners drops the anonymous classes' hold on target, so the views no longer
    // keep the activity reachable.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    chooseStorgePointLayoutView.setOnClickListener(null);
    chooseStorgePointLayoutView = null;
    chooseStartDateLayoutView.setOnClickListener(null);
    chooseStartDateLayoutView = null;
    chooseEndDateLayoutView.setOnClickListener(null);
    chooseEndDateLayoutView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    btnInStorageView.setOnClickListener(null);
    btnInStorageView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
  }
}
