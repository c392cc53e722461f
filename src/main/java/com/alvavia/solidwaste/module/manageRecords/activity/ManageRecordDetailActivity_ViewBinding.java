/*
 * Binds the views of a ManageRecordDetailActivity layout into that activity's fields, and sends
 * clicks on its two "show detail" rows to its onViewClicked method. The constructors look up every
 * view once from a root view. They keep the two clickable rows so that unbind can detach their
 * listeners later. unbind clears every field and may run only once, because a second call finds
 * target already null and throws.
 */
package com.alvavia.solidwaste.module.manageRecords.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.solidwaste.R;

public class ManageRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private ManageRecordDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from the manage-waste detail row.
   */
  private View llManageWasteShowdetailView;

  private View llSecondaryWasteShowdetailView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set before this constructor runs.
   */
  public ManageRecordDetailActivity_ViewBinding(ManageRecordDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManageRecordDetailActivity_ViewBinding(final ManageRecordDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing from the layout or holds another view
    // type, and the message names the field. The layout ids and the activity fields must therefore
    // stay in step.
    target.tvManageTitle = Utils.findRequiredViewAsType(source, R.id.tv_manage_title, "field 'tvManageTitle'", TextView.class);
    target.tvManageTime = Utils.findRequiredViewAsType(source, R.id.tv_manage_time, "field 'tvManageTime'", TextView.class);
    target.tvManageType = Utils.findRequiredViewAsType(source, R.id.tv_manage_type, "field 'tvManageType'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // Found first as a plain View because the same view fills the field and also gets the click
    // listener. The description names both uses so a failure message covers either one.
    view = Utils.findRequiredView(source, R.id.ll_manage_waste_showdetail, "field 'llManageWasteShowdetail' and method 'onViewClicked'");
    target.llManageWasteShowdetail = Utils.castView(view, R.id.ll_manage_waste_showdetail, "field 'llManageWasteShowdetail'", LinearLayout.class);
    llManageWasteShowdetailView = view;
    // Both detail rows call the same target.onViewClicked and pass it the clicked view, so the
    // activity has to tell them apart by the view's id.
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
    // llSecondary is bound as a plain View with no type check, so any view type with this id is
    // accepted.
    target.llSecondary = Utils.findRequiredView(source, R.id.llSecondary, "field 'llSecondary'");
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.statusTv, "field 'statusTv'", TextView.class);
    target.chuzhiShowDetailTv = Utils.findRequiredViewAsType(source, R.id.chuzhiShowDetailTv, "field 'chuzhiShowDetailTv'", TextView.class);
    target.secondaryShowDetailTv = Utils.findRequiredViewAsType(source, R.id.secondaryShowDetailTv, "field 'secondaryShowDetailTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled. The fields can then still be
    // cleared, while any later unbind sees null and throws.
    ManageRecordDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvManageTitle = null;
    target.tvManageTime = null;
    target.tvManageType = null;
    target.tvRemark = null;
    target.llManageWasteShowdetail = null;
    target.tvManageWasteTotalWeight = null;
    target.tvManageWasteTotalBatch = null;
    target.llSecondaryWasteShowdetail = null;
    target.tvSecondaryWasteTotalWeight = null;
    target.tvSecondaryWasteTotalBatch = null;
    target.llSecondary = null;
    target.statusTv = null;
    target.chuzhiShowDetailTv = null;
    target.secondaryShowDetailTv = null;

    // The listeners are detached because the kept row views would otherwise still hold anonymous
    // listeners that reference the activity.
    llManageWasteShowdetailView.setOnClickListener(null);
    llManageWasteShowdetailView = null;
    llSecondaryWasteShowdetailView.setOnClickListener(null);
    llSecondaryWasteShowdetailView = null;
  }
}
