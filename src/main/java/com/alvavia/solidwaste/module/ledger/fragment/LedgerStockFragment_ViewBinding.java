/*
 * Connects the views of LedgerStockFragment's layout to its fields through ButterKnife. Clicks on
 * back, right, reset, confirm and the storage-point layout go to the fragment's onViewClicked, the
 * same five ids listed in its @OnClick. Each clickable view is kept in a private field so unbind
 * can remove its listener. The other fields, including both ClearEditText filters and
 * storagePointTv, are found and cast in one call. unbind may run only once: it nulls all fourteen
 * fragment fields and detaches the five listeners.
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

import com.alvavia.commonlib.widget.ClearEditText;
import com.alvavia.erp.baselib.widget.StatesView;
import com.alvavia.solidwaste.R;

public class LedgerStockFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here shows that unbind has already run.
   */
  private LedgerStockFragment target;

  private View btnBackView;

  private View btnRightView;

  private View btnResetView;

  private View btnConfirmView;

  /**
   * Kept so unbind can detach the storage-point click listener.
   */
  private View chooseStorgePointLayoutView;

  public LedgerStockFragment_ViewBinding(final LedgerStockFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, so the fragment's layout must contain
    // every bound id, including the filter panel views.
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
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.filterStatusBarView = Utils.findRequiredView(source, R.id.filterStatusBarView, "field 'filterStatusBarView'");
    // The filter inputs are bound as ClearEditText; getLedgerList reads their text when it builds
    // each request.
    target.wasteCodeEt = Utils.findRequiredViewAsType(source, R.id.wasteCodeEt, "field 'wasteCodeEt'", ClearEditText.class);
    target.storagePointTv = Utils.findRequiredViewAsType(source, R.id.storagePointTv, "field 'storagePointTv'", TextView.class);
    // Bound with a click listener because the fragment opens the storage-point picker from
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.chooseStorgePointLayout, "field 'chooseStorgePointLayout' and method 'onViewClicked'");
    target.chooseStorgePointLayout = Utils.castView(view, R.id.chooseStorgePointLayout, "field 'chooseStorgePointLayout'", ConstraintLayout.class);
    chooseStorgePointLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wasteNameEt = Utils.findRequiredViewAsType(source, R.id.wasteNameEt, "field 'wasteNameEt'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    LedgerStockFragment target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvEntName = null;
    target.btnRight = null;
    target.drawerLayout = null;
    target.recyclerView = null;
    target.stateView = null;
    target.btnReset = null;
    target.btnConfirm = null;
    target.statusBarView = null;
    target.filterStatusBarView = null;
    // After this the fragment's filter fields are null, so fragment code that reads them, such as
    // getLedgerList, must not run after unbind.
    target.wasteCodeEt = null;
    target.storagePointTv = null;
    target.chooseStorgePointLayout = null;
    target.wasteNameEt = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    // Detaching the listeners stops clicks from reaching a fragment that is no longer bound.
    chooseStorgePointLayoutView.setOnClickListener(null);
    chooseStorgePointLayoutView = null;
  }
}
