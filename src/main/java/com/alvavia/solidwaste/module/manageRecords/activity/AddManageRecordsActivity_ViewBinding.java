/*
 * Connects AddManageRecordsActivity's annotated fields and click handler to views found under a
 * given root view, and undoes that in unbind. The constructor looks up each required view, which
 * throws through ButterKnife's Utils if the view is missing or of the wrong type. It assigns each
 * view to the activity field, and for the five clickable views attaches a
 * DebouncingOnClickListener that forwards to onViewClicked. Those five views are kept in fields so
 * unbind can later remove their listeners. unbind also nulls every bound field and can succeed
 * only once.
 */
package com.alvavia.solidwaste.module.manageRecords.activity;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.solidwaste.R;

public class AddManageRecordsActivity_ViewBinding implements Unbinder {
  private AddManageRecordsActivity target;

  /**
   * Kept only so unbind can detach the listeners set on these views.
   */
  private View chooseDateLayoutView;
  private View chooseProjectLayoutView;
  private View llManageWasteShowdetailView;
  private View llSecondaryWasteShowdetailView;
  private View okBtnView;

  /**
   * The activity form binds against the window's decor view, so the content view must already be
   * set or the required lookups throw.
   */
  public AddManageRecordsActivity_ViewBinding(AddManageRecordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddManageRecordsActivity_ViewBinding(final AddManageRecordsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent, and the description string names the field and
    // method for that error.
    target.chooseDateTv = Utils.findRequiredViewAsType(source, R.id.chooseDateTv, "field 'chooseDateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chooseDateLayout, "field 'chooseDateLayout' and method 'onViewClicked'");
    target.chooseDateLayout = Utils.castView(view, R.id.chooseDateLayout, "field 'chooseDateLayout'", ConstraintLayout.class);
    chooseDateLayoutView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after another, then calls
    // doClick, which hands the view to the shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chooseProjectTv = Utils.findRequiredViewAsType(source, R.id.chooseProjectTv, "field 'chooseProjectTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chooseProjectLayout, "field 'chooseProjectLayout' and method 'onViewClicked'");
    target.chooseProjectLayout = Utils.castView(view, R.id.chooseProjectLayout, "field 'chooseProjectLayout'", ConstraintLayout.class);
    chooseProjectLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_manage_waste_showdetail, "field 'llManageWasteShowdetail' and method 'onViewClicked'");
    target.llManageWasteShowdetail = Utils.castView(view, R.id.ll_manage_waste_showdetail, "field 'llManageWasteShowdetail'", LinearLayout.class);
    llManageWasteShowdetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvManageWasteTotalWeight = Utils.findRequiredViewAsType(source, R.id.tv_manage_waste_total_weight, "field 'tvManageWasteTotalWeight'", TextView.class);
    target.tvManageWasteTotalBatch = Utils.findRequiredViewAsType(source, R.id.tv_manage_waste_total_batch, "field 'tvManageWasteTotalBatch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_secondary_waste_showdetail, "field 'llSecondaryWasteShowdetail' and method 'onViewClicked'");
    target.llSecondaryWasteShowdetail = Utils.castView(view, R.id.ll_secondary_waste_showdetail, "field 'llSecondaryWasteShowdetail'", LinearLayout.class);
    llSecondaryWasteShowdetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSecondaryWasteTotalWeight = Utils.findRequiredViewAsType(source, R.id.tv_secondary_waste_total_weight, "field 'tvSecondaryWasteTotalWeight'", TextView.class);
    target.tvSecondaryWasteTotalBatch = Utils.findRequiredViewAsType(source, R.id.tv_secondary_waste_total_batch, "field 'tvSecondaryWasteTotalBatch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.okBtn, "field 'okBtn' and method 'onViewClicked'");
    target.okBtn = Utils.castView(view, R.id.okBtn, "field 'okBtn'", Button.class);
    okBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // chuzhiWasteLayout is bound but gets no click handler, so no view reference is stored for it.
    target.chuzhiWasteLayout = Utils.findRequiredViewAsType(source, R.id.chuzhi_waste_layout, "field 'chuzhiWasteLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    AddManageRecordsActivity target = this.target;
    // A second unbind fails here because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views of a layout that may be torn
    // down.
    target.chooseDateTv = null;
    target.chooseDateLayout = null;
    target.chooseProjectTv = null;
    target.chooseProjectLayout = null;
    target.llManageWasteShowdetail = null;
    target.tvManageWasteTotalWeight = null;
    target.tvManageWasteTotalBatch = null;
    target.llSecondaryWasteShowdetail = null;
    target.tvSecondaryWasteTotalWeight = null;
    target.tvSecondaryWasteTotalBatch = null;
    target.okBtn = null;
    target.chuzhiWasteLayout = null;

    // Removing the listeners stops the anonymous listeners, which hold the activity, from keeping
    // it reachable through these views.
    chooseDateLayoutView.setOnClickListener(null);
    chooseDateLayoutView = null;
    chooseProjectLayoutView.setOnClickListener(null);
    chooseProjectLayoutView = null;
    llManageWasteShowdetailView.setOnClickListener(null);
    llManageWasteShowdetailView = null;
    llSecondaryWasteShowdetailView.setOnClickListener(null);
    llSecondaryWasteShowdetailView = null;
    okBtnView.setOnClickListener(null);
    okBtnView = null;
  }
}
