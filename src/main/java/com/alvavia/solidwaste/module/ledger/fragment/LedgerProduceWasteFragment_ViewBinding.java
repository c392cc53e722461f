/*
 * Connects the views of LedgerProduceWasteFragment's layout to its fields through ButterKnife and
 * sends clicks on six of them to the fragment's onViewClicked. The constructor looks up each view
 * in source and casts it to the field's type. For each clickable view, it keeps the view in a
 * private field so unbind can later detach its listener. unbind may run only once after binding:
 * it nulls the fragment's fields, removes the six click listeners and drops the fragment
 * reference.
 */
package com.alvavia.solidwaste.module.ledger.fragment;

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

import com.alvavia.erp.baselib.widget.StatesView;
import com.alvavia.solidwaste.R;

public class LedgerProduceWasteFragment_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; unbind uses a null here to detect that it has already
   * run.
   */
  private LedgerProduceWasteFragment target;

  /**
   * A view is kept in a field like this one only when it has a click listener, so unbind can clear
   * that listener without looking the view up again.
   */
  private View btnBackView;

  private View btnRightView;

  private View chooseStartDateLayoutView;

  private View chooseEndDateLayoutView;

  private View btnResetView;

  private View btnConfirmView;

  public LedgerProduceWasteFragment_ViewBinding(final LedgerProduceWasteFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id; the description string names the field
    // and method for that error message.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    btnBackView = view;
    // The debouncing listener drops taps that arrive before the main thread re-enables it, so a
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A view with no click handler is looked up and cast in one step and needs no saved reference.
    target.tvEntName = Utils.findRequiredViewAsType(source, R.id.tvEntName, "field 'tvEntName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", ImageButton.class);
    btnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StatesView.class);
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
    // statusBarView and filterStatusBarView are plain View fields, so no cast is needed.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.filterStatusBarView = Utils.findRequiredView(source, R.id.filterStatusBarView, "field 'filterStatusBarView'");
  }

  @Override
  public void unbind() {
    LedgerProduceWasteFragment target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the fragment's view fields are null, so any fragment code that touches them
    // after unbind must expect null.
    target.btnBack = null;
    target.tvEntName = null;
    target.btnRight = null;
    target.drawerLayout = null;
    target.recyclerView = null;
    target.stateView = null;
    target.startDateTv = null;
    target.chooseStartDateLayout = null;
    target.endDateTv = null;
    target.chooseEndDateLayout = null;
    target.btnReset = null;
    target.btnConfirm = null;
    target.statusBarView = null;
    target.filterStatusBarView = null;

    // Removing each listener stops a later click from calling onViewClicked on a fragment that is
    // no longer bound.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
    chooseStartDateLayoutView.setOnClickListener(null);
    chooseStartDateLayoutView = null;
    chooseEndDateLayoutView.setOnClickListener(null);
    chooseEndDateLayoutView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
