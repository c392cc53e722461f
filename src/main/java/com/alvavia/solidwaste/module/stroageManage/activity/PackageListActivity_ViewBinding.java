/*
 * Wires the PackageListActivity view fields to views looked up by id under a root view, and routes
 * clicks on the eight clickable ones to onViewClicked. The one-argument constructor uses the
 * window's decor view as that root, so the activity's layout must already be set when it runs.
 * Each clickable view is kept in its own field so unbind can detach its listener later. unbind
 * nulls the activity's fields, then removes those listeners, and it throws if called twice.
 */
package com.alvavia.solidwaste.module.stroageManage.activity;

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
import com.alvavia.solidwaste.R;

public class PackageListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here is how a repeated unbind is
   * detected.
   */
  private PackageListActivity target;

  /**
   * This field and the seven after it keep the clickable views only so unbind can remove their
   * click listeners after the activity fields are nulled.
   */
  private View view2131296374;

  private View view2131296381;

  private View view2131296746;

  private View view2131296412;

  private View view2131296425;

  private View view2131296417;

  private View view2131296361;

  private View view2131296345;

  public PackageListActivity_ViewBinding(PackageListActivity target) {
    // Binding against the decor view searches the whole window, including the content view set by
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  public PackageListActivity_ViewBinding(final PackageListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field description is used in that exception's message.
    target.wasteNumTv = Utils.findRequiredViewAsType(source, R.id.wasteNumTv, "field 'wasteNumTv'", TextView.class);
    target.batchNumTv = Utils.findRequiredViewAsType(source, R.id.batchNumTv, "field 'batchNumTv'", TextView.class);
    target.totalWeightTv = Utils.findRequiredViewAsType(source, R.id.totalWeightTv, "field 'totalWeightTv'", TextView.class);
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    // A view that is both a field and a click source is looked up once, then cast for the field
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    view2131296374 = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks on bound views until a
    // re-enable posted to the main thread runs, and onViewClicked then applies its own anti-shake
    // check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvEntName is bound here although no click method is attached to it.
    target.tvEntName = Utils.findRequiredViewAsType(source, R.id.tvEntName, "field 'tvEntName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", ImageButton.class);
    view2131296381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inStroageBtn, "field 'inStroageBtn' and method 'onViewClicked'");
    target.inStroageBtn = Utils.castView(view, R.id.inStroageBtn, "field 'inStroageBtn'", Button.class);
    view2131296746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // drawerLayout must be bound before any click reaches onViewClicked, because btn_right and
    // inStroageBtn query its open state.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.batchNumberEt = Utils.findRequiredViewAsType(source, R.id.batchNumberEt, "field 'batchNumberEt'", ClearEditText.class);
    target.wasteNameEt = Utils.findRequiredViewAsType(source, R.id.wasteNameEt, "field 'wasteNameEt'", ClearEditText.class);
    target.wasteCodeEt = Utils.findRequiredViewAsType(source, R.id.wasteCodeEt, "field 'wasteCodeEt'", ClearEditText.class);
    target.packageDateTv = Utils.findRequiredViewAsType(source, R.id.packageDateTv, "field 'packageDateTv'", TextView.class);
    // The date row's listener makes onViewClicked show the dialog built in initFilter.
    view = Utils.findRequiredView(source, R.id.chooseDateLayout, "field 'chooseDateLayout' and method 'onViewClicked'");
    target.chooseDateLayout = Utils.castView(view, R.id.chooseDateLayout, "field 'chooseDateLayout'", ConstraintLayout.class);
    view2131296412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.storageStateTv = Utils.findRequiredViewAsType(source, R.id.storageStateTv, "field 'storageStateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chooseStorgeStateLayout, "field 'chooseStorgeStateLayout' and method 'onViewClicked'");
    target.chooseStorgeStateLayout = Utils.castView(view, R.id.chooseStorgeStateLayout, "field 'chooseStorgeStateLayout'", ConstraintLayout.class);
    view2131296425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.packageStateTv = Utils.findRequiredViewAsType(source, R.id.packageStateTv, "field 'packageStateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choosePackageStateLayout, "field 'choosePackageStateLayout' and method 'onViewClicked'");
    target.choosePackageStateLayout = Utils.castView(view, R.id.choosePackageStateLayout, "field 'choosePackageStateLayout'", ConstraintLayout.class);
    view2131296417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The reset and confirm buttons are wired to the same onViewClicked entry point, which tells
    // all eight sources apart by view id.
    view = Utils.findRequiredView(source, R.id.btnReset, "field 'btnReset' and method 'onViewClicked'");
    target.btnReset = Utils.castView(view, R.id.btnReset, "field 'btnReset'", Button.class);
    view2131296361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    view2131296345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PackageListActivity target = this.target;
    // The target is read into a local before the field is cleared, so the nulling below still
    // reaches the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding views after unbind.
    target.wasteNumTv = null;
    target.batchNumTv = null;
    target.totalWeightTv = null;
    target.rc = null;
    target.btnBack = null;
    target.tvEntName = null;
    target.btnRight = null;
    target.inStroageBtn = null;
    target.drawerLayout = null;
    target.batchNumberEt = null;
    target.wasteNameEt = null;
    target.wasteCodeEt = null;
    target.packageDateTv = null;
    target.chooseDateLayout = null;
    target.storageStateTv = null;
    target.chooseStorgeStateLayout = null;
    target.packageStateTv = null;
    target.choosePackageStateLayout = null;
    target.btnReset = null;
    target.btnConfirm = null;

    // Listeners are removed from the kept views so those views no longer call back into the
    // activity; each held view is then dropped.
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131296381.setOnClickListener(null);
    view2131296381 = null;
    view2131296746.setOnClickListener(null);
    view2131296746 = null;
    view2131296412.setOnClickListener(null);
    view2131296412 = null;
    view2131296425.setOnClickListener(null);
    view2131296425 = null;
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
    view2131296361.setOnClickListener(null);
    view2131296361 = null;
    view2131296345.setOnClickListener(null);
    view2131296345 = null;
  }
}
