/*
 * Connects a ReceiptsStorageActivity to the views under a root view and routes their clicks back
 * to it. The main constructor looks up each required view by resource ID, casts it to the field's
 * type and stores it on the activity. Eight of those views also get a DebouncingOnClickListener,
 * which forwards to the activity's onViewClicked or onClick. Each of those eight views is kept in
 * a private field so that unbind can detach its listener later. unbind works once per binding; a
 * second call throws.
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

@SuppressWarnings("ALL")
public class ReceiptsStorageActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; unbind sets it to null, and that null is the
   * "already cleared" marker.
   */
  private ReceiptsStorageActivity target;

  /**
   * Each viewNNN field holds one view that was given a click listener, kept only so unbind can
   * remove that listener again.
   */
  private View view2131296376;

  private View view2131296490;

  private View view2131296522;

  private View view2131296523;

  private View view2131296611;

  private View view2131296375;

  private View view2131296362;

  private View view2131296367;

  public ReceiptsStorageActivity_ViewBinding(ReceiptsStorageActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order, so a missing view or a wrong type stops binding partway and leaves the
   * fields assigned before it set.
   */
  public ReceiptsStorageActivity_ViewBinding(final ReceiptsStorageActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only to name the field in the failure message when the view
    // is missing or has the wrong type.
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    // The view is found once and then cast separately because the same instance serves both as the
    // btnBack field and as the click source remembered below.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    view2131296376 = view;
    // Butter Knife's debouncing listener drops a second click that arrives before the first one's
    // reset has run on the main thread, so a fast double tap fires only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Six of these listeners call the same onViewClicked, so that method has to tell the
        // source apart by the passed view's ID.
        target.onViewClicked(p0);
      }
    });
    target.tvEntName = Utils.findRequiredViewAsType(source, R.id.tvEntName, "field 'tvEntName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", ImageButton.class);
    view2131296490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StatesView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.billNumberEt = Utils.findRequiredViewAsType(source, R.id.billNumberEt, "field 'billNumberEt'", ClearEditText.class);
    target.storagePointTv = Utils.findRequiredViewAsType(source, R.id.storagePointTv, "field 'storagePointTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chooseStorgePointLayout, "field 'chooseStorgePointLayout' and method 'onViewClicked'");
    target.chooseStorgePointLayout = Utils.castView(view, R.id.chooseStorgePointLayout, "field 'chooseStorgePointLayout'", ConstraintLayout.class);
    view2131296522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.startDateTv = Utils.findRequiredViewAsType(source, R.id.startDateTv, "field 'startDateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chooseStartDateLayout, "field 'chooseStartDateLayout' and method 'onViewClicked'");
    target.chooseStartDateLayout = Utils.castView(view, R.id.chooseStartDateLayout, "field 'chooseStartDateLayout'", ConstraintLayout.class);
    view2131296523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.endDateTv = Utils.findRequiredViewAsType(source, R.id.endDateTv, "field 'endDateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chooseEndDateLayout, "field 'chooseEndDateLayout' and method 'onViewClicked'");
    target.chooseEndDateLayout = Utils.castView(view, R.id.chooseEndDateLayout, "field 'chooseEndDateLayout'", ConstraintLayout.class);
    view2131296375 = view;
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
    view2131296611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    view2131296362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnInStorage is bound only for its click, with no field on the activity, and unlike the
    // others it goes to onClick rather than onViewClicked.
    view = Utils.findRequiredView(source, R.id.btnInStorage, "method 'onClick'");
    view2131296367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The activity is copied into a local first so its fields can still be cleared after
    // this.target is nulled.
    ReceiptsStorageActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the activity from holding on to views after unbind.
    target.rc = null;
    target.btnBack = null;
    target.tvEntName = null;
    target.btnRight = null;
    target.stateView = null;
    target.drawerLayout = null;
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

    // Each listener captures the activity, so removing it from the view breaks that reference; the
    // view fields are then dropped as well.
    view2131296376.setOnClickListener(null);
    view2131296376 = null;
    view2131296490.setOnClickListener(null);
    view2131296490 = null;
    view2131296522.setOnClickListener(null);
    view2131296522 = null;
    view2131296523.setOnClickListener(null);
    view2131296523 = null;
    view2131296375.setOnClickListener(null);
    view2131296375 = null;
    view2131296611.setOnClickListener(null);
    view2131296611 = null;
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131296367.setOnClickListener(null);
    view2131296367 = null;
  }
}
