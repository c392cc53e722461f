/*
 * Assigns each bound field of WasteRecordMainActivity from views found under a root view, and
 * connects seven of those views to onViewClicked. The one-argument constructor uses the activity
 * window's decor view as that root. Each clickable view is also stored in its own field, so that
 * unbind can remove its listener after the activity's fields have been nulled. unbind clears the
 * target reference first, so a second call throws rather than running the cleanup again.
 */
package com.alvavia.solidwaste.module.stroageManage.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.commonlib.widget.ClearEditText;
import com.alvavia.solidwaste.R;

public class WasteRecordMainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
   */
  private WasteRecordMainActivity target;

  /**
   * Kept apart from the target's fields because unbind nulls those fields before it detaches these
   * listeners.
   */
  private View btnBackClickView;
  private View btnRightClickView;
  private View packageBtnClickView;
  private View chooseproductionWasteDateLayoutClickView;
  private View btnResetClickView;
  private View btnConfirmClickView;
  private View addBtnClickView;

  public WasteRecordMainActivity_ViewBinding(WasteRecordMainActivity target) {
    // Searching from the decor view covers the whole window, including the drawer's filter panel.
    this(target, target.getWindow().getDecorView());
  }

  public WasteRecordMainActivity_ViewBinding(final WasteRecordMainActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes ButterKnife throw, and the quoted field name
    // appears in its message.
    target.wasteTypeNumTv = Utils.findRequiredViewAsType(source, R.id.wasteTypeNumTv, "field 'wasteTypeNumTv'", TextView.class);
    target.productionWasteNumTv = Utils.findRequiredViewAsType(source, R.id.productionWasteNumTv, "field 'productionWasteNumTv'", TextView.class);
    target.totalWeightTv = Utils.findRequiredViewAsType(source, R.id.totalWeightTv, "field 'totalWeightTv'", TextView.class);
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    // The view is found once and then used twice: cast into the field, and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    btnBackClickView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being handled. onViewClicked adds its own AntiShakeUtils check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so onViewClicked can pick its branch by id.
        target.onViewClicked(p0);
      }
    });
    target.tvEntName = Utils.findRequiredViewAsType(source, R.id.tvEntName, "field 'tvEntName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", ImageButton.class);
    btnRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.packageBtn, "field 'packageBtn' and method 'onViewClicked'");
    target.packageBtn = Utils.castView(view, R.id.packageBtn, "field 'packageBtn'", Button.class);
    packageBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The drawer and filter views are bound as plain fields only; clicks on them do not go to
    // onViewClicked.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.wasteNameEt = Utils.findRequiredViewAsType(source, R.id.wasteNameEt, "field 'wasteNameEt'", ClearEditText.class);
    target.wasteCodeEt = Utils.findRequiredViewAsType(source, R.id.wasteCodeEt, "field 'wasteCodeEt'", ClearEditText.class);
    target.productionWasteDateTv = Utils.findRequiredViewAsType(source, R.id.productionWasteDateTv, "field 'productionWasteDateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chooseproductionWasteDateLayout, "field 'chooseproductionWasteDateLayout' and method 'onViewClicked'");
    target.chooseproductionWasteDateLayout = Utils.castView(view, R.id.chooseproductionWasteDateLayout, "field 'chooseproductionWasteDateLayout'", ConstraintLayout.class);
    chooseproductionWasteDateLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Reset clicks go to the same handler as the other six views.
    view = Utils.findRequiredView(source, R.id.btnReset, "field 'btnReset' and method 'onViewClicked'");
    target.btnReset = Utils.castView(view, R.id.btnReset, "field 'btnReset'", Button.class);
    btnResetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    btnConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only, with no click listener.
    target.linearLayout3 = Utils.findRequiredViewAsType(source, R.id.linearLayout3, "field 'linearLayout3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addBtn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, R.id.addBtn, "field 'addBtn'", Button.class);
    addBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is needed because the field is cleared on the next line while the fields below
    // are still being reset.
    WasteRecordMainActivity target = this.target;
    // Makes a second unbind fail straight away instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the views.
    target.wasteTypeNumTv = null;
    target.productionWasteNumTv = null;
    target.totalWeightTv = null;
    target.rc = null;
    target.btnBack = null;
    target.tvEntName = null;
    target.btnRight = null;
    target.packageBtn = null;
    target.drawerLayout = null;
    target.wasteNameEt = null;
    target.wasteCodeEt = null;
    target.productionWasteDateTv = null;
    target.chooseproductionWasteDateLayout = null;
    target.btnReset = null;
    target.btnConfirm = null;
    target.linearLayout3 = null;
    target.addBtn = null;

    // Each listener holds the final target from the constructor. Removing it stops the view from
    // keeping the activity reachable through that listener.
    btnBackClickView.setOnClickListener(null);
    btnBackClickView = null;
    btnRightClickView.setOnClickListener(null);
    btnRightClickView = null;
    packageBtnClickView.setOnClickListener(null);
    packageBtnClickView = null;
    chooseproductionWasteDateLayoutClickView.setOnClickListener(null);
    chooseproductionWasteDateLayoutClickView = null;
    btnResetClickView.setOnClickListener(null);
    btnResetClickView = null;
    btnConfirmClickView.setOnClickListener(null);
    btnConfirmClickView = null;
    addBtnClickView.setOnClickListener(null);
    addBtnClickView = null;
  }
}
