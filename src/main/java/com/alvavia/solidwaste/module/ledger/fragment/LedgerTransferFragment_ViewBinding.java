/*
 * Connects LedgerTransferFragment to the views of an inflated layout and routes clicks back to it.
 * The constructor looks up each required view by id, casts it to the field's type and stores it in
 * the fragment. For the six clickable views it also keeps its own reference and installs a
 * debouncing listener that forwards to onViewClicked. unbind reverses this by clearing the
 * fragment's view fields and removing the six listeners, and may run only once.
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

public class LedgerTransferFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private LedgerTransferFragment target;

  /**
   * Kept so unbind can detach the listener from the back button; the five fields that follow do
   * the same for btn_right, chooseStartDateLayout, chooseEndDateLayout, btnReset and btnConfirm,
   * in that order.
   */
  private View view2131296345;

  private View view2131296422;

  private View view2131296374;

  private View view2131296361;

  private View view2131296414;

  private View view2131296381;

  public LedgerTransferFragment_ViewBinding(final LedgerTransferFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is absent, so a layout lacking
    // any of these views stops binding here rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    // castView checks the found view against ImageButton, the declared field type.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    view2131296345 = view;
    // DebouncingOnClickListener drops clicks that arrive too close together; every bound click,
    // whatever the view, goes to the single onViewClicked, which switches on the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are fetched and cast in one step with findRequiredViewAsType.
    target.tvEntName = Utils.findRequiredViewAsType(source, R.id.tvEntName, "field 'tvEntName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", ImageButton.class);
    view2131296422 = view;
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
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.endDateTv = Utils.findRequiredViewAsType(source, R.id.endDateTv, "field 'endDateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chooseEndDateLayout, "field 'chooseEndDateLayout' and method 'onViewClicked'");
    target.chooseEndDateLayout = Utils.castView(view, R.id.chooseEndDateLayout, "field 'chooseEndDateLayout'", ConstraintLayout.class);
    view2131296361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReset, "field 'btnReset' and method 'onViewClicked'");
    target.btnReset = Utils.castView(view, R.id.btnReset, "field 'btnReset'", Button.class);
    view2131296414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    view2131296381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two status bar spacers are plain View fields, so no cast is needed; initViewAndEvent
    // sizes them after binding.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.filterStatusBarView = Utils.findRequiredView(source, R.id.filterStatusBarView, "field 'filterStatusBarView'");
  }

  @Override
  public void unbind() {
    LedgerTransferFragment target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields releases its hold on the view tree; code running in the
    // fragment after this sees null views.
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

    // Each listener holds the target captured by the constructor, so removing it here stops clicks
    // from reaching the fragment after unbind.
    view2131296345.setOnClickListener(null);
    view2131296345 = null;
    view2131296422.setOnClickListener(null);
    view2131296422 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131296361.setOnClickListener(null);
    view2131296361 = null;
    view2131296414.setOnClickListener(null);
    view2131296414 = null;
    view2131296381.setOnClickListener(null);
    view2131296381 = null;
  }
}
