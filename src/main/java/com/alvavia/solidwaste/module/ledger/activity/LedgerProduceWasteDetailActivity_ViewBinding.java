/*
 * Binds the views of LedgerProduceWasteDetailActivity's layout to that activity's fields and
 * routes clicks on back, right, storage point, reset and confirm to its onViewClicked. The
 * constructor finds each id under a root view and casts it to the field's type. It keeps each
 * clickable view in a Source field so that its listener can be removed later. unbind clears the
 * activity's fields, then the listeners, and it may run only once.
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

public class LedgerProduceWasteDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private LedgerProduceWasteDetailActivity target;

  /**
   * Click-listener views are kept apart from the activity's fields, because unbind nulls those
   * fields before it detaches the listeners.
   */
  private View btnBackSource;

  private View btnRightSource;

  private View chooseStorgePointLayoutSource;

  private View btnResetSource;

  private View btnConfirmSource;

  /**
   * Uses the decor view as the root, so this must run after the layout is set and every bound id
   * must be present in it.
   */
  public LedgerProduceWasteDetailActivity_ViewBinding(LedgerProduceWasteDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id makes findRequiredView throw IllegalStateException, using the field description
   * in its message. A view of the wrong class makes castView throw.
   */
  public LedgerProduceWasteDetailActivity_ViewBinding(LedgerProduceWasteDetailActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    btnBackSource = view;
    // The debouncing listener suppresses rapid repeat clicks and forwards the clicked view, so the
    // activity's single handler switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvEntName = Utils.findRequiredViewAsType(source, R.id.tvEntName, "field 'tvEntName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", ImageButton.class);
    btnRightSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Plain fields are looked up and cast in one step, with no Source reference kept because they
    // have no listener.
    target.constraintLayout14 = Utils.findRequiredViewAsType(source, R.id.constraintLayout14, "field 'constraintLayout14'", ConstraintLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StatesView.class);
    target.wasteCodeEt = Utils.findRequiredViewAsType(source, R.id.wasteCodeEt, "field 'wasteCodeEt'", ClearEditText.class);
    target.storagePointTv = Utils.findRequiredViewAsType(source, R.id.storagePointTv, "field 'storagePointTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chooseStorgePointLayout, "field 'chooseStorgePointLayout' and method 'onViewClicked'");
    target.chooseStorgePointLayout = Utils.castView(view, R.id.chooseStorgePointLayout, "field 'chooseStorgePointLayout'", ConstraintLayout.class);
    chooseStorgePointLayoutSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.wasteNameEt = Utils.findRequiredViewAsType(source, R.id.wasteNameEt, "field 'wasteNameEt'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btnReset, "field 'btnReset' and method 'onViewClicked'");
    target.btnReset = Utils.castView(view, R.id.btnReset, "field 'btnReset'", Button.class);
    btnResetSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    btnConfirmSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    LedgerProduceWasteDetailActivity target = this.target;
    // Refuses a second call, since the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity holds no view references from this binding.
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

    // Each listener is removed before its Source reference is dropped, so the views stop calling
    // back into the activity.
    btnBackSource.setOnClickListener(null);
    btnBackSource = null;
    btnRightSource.setOnClickListener(null);
    btnRightSource = null;
    chooseStorgePointLayoutSource.setOnClickListener(null);
    chooseStorgePointLayoutSource = null;
    btnResetSource.setOnClickListener(null);
    btnResetSource = null;
    btnConfirmSource.setOnClickListener(null);
    btnConfirmSource = null;
  }
}
