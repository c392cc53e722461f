/*
 * Connects CustomerMainActivity's annotated fields to the views of its layout and routes clicks on
 * six of them to onViewClicked. The constructor looks up each view by id, checks its type and
 * stores it in the activity field. For each clickable view it also installs a
 * DebouncingOnClickListener and keeps the view in a field of its own. unbind reverses this: it
 * nulls every activity field, then removes the six listeners, and a second call throws because
 * target is already null.
 */
package com.alvavia.solidwaste.module.customer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class CustomerMainActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private CustomerMainActivity target;

  /**
   * Held apart from the activity's fields so that unbind can still reach these views to detach
   * their listeners after it has nulled those fields.
   */
  private View btnBackView;
  private View btnRightView;
  private View chooseSalesmanLayoutView;
  private View chooseIndustryLayoutView;
  private View btnResetView;
  private View btnConfirmView;

  /**
   * Uses the window's decor view as the search root, so every bound id must be present in the
   * activity's content by the time this runs.
   */
  @UiThread
  public CustomerMainActivity_ViewBinding(CustomerMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerMainActivity_ViewBinding(final CustomerMainActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found untyped once so the same reference serves the cast
    // field, the kept copy and the listener. The description strings name the field and method in
    // the exception thrown when an id is absent or the view has another type.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    btnBackView = view;
    // The debouncing listener ignores further clicks until the previous one has been handled; it
    // passes the clicked view on so onViewClicked can switch on its id.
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
    target.constraintLayout14 = Utils.findRequiredViewAsType(source, R.id.constraintLayout14, "field 'constraintLayout14'", ConstraintLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StatesView.class);
    target.customerNameEt = Utils.findRequiredViewAsType(source, R.id.customerNameEt, "field 'customerNameEt'", ClearEditText.class);
    target.salesmanTv = Utils.findRequiredViewAsType(source, R.id.salesmanTv, "field 'salesmanTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chooseSalesmanLayout, "field 'chooseSalesmanLayout' and method 'onViewClicked'");
    target.chooseSalesmanLayout = Utils.castView(view, R.id.chooseSalesmanLayout, "field 'chooseSalesmanLayout'", ConstraintLayout.class);
    chooseSalesmanLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.industryTv = Utils.findRequiredViewAsType(source, R.id.industryTv, "field 'industryTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chooseIndustryLayout, "field 'chooseIndustryLayout' and method 'onViewClicked'");
    target.chooseIndustryLayout = Utils.castView(view, R.id.chooseIndustryLayout, "field 'chooseIndustryLayout'", ConstraintLayout.class);
    chooseIndustryLayoutView = view;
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
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerMainActivity target = this.target;
    // Guards against a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's view references so it holds none after unbinding.
    target.btnBack = null;
    target.tvEntName = null;
    target.btnRight = null;
    target.constraintLayout14 = null;
    target.recyclerView = null;
    target.stateView = null;
    target.customerNameEt = null;
    target.salesmanTv = null;
    target.chooseSalesmanLayout = null;
    target.industryTv = null;
    target.chooseIndustryLayout = null;
    target.btnReset = null;
    target.btnConfirm = null;
    target.drawerLayout = null;

    // Removing each listener cuts the path from the view back to the activity through the target
    // captured by the anonymous listener.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
    chooseSalesmanLayoutView.setOnClickListener(null);
    chooseSalesmanLayoutView = null;
    chooseIndustryLayoutView.setOnClickListener(null);
    chooseIndustryLayoutView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
