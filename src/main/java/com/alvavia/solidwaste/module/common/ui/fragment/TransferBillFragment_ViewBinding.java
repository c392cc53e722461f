/*
 * Connects TransferBillFragment's view fields and click handlers to a layout, then undoes the
 * connection. The constructor looks up each view by id under source and casts it where the field
 * is typed. For each clickable view it keeps the view in a private field and sets a debouncing
 * listener. The menu and back icons forward to onClick. The four date fields and the reset and
 * confirm buttons forward to onFilterClick. unbind nulls the fragment's fields, removes every
 * stored listener and drops target, so it works once per binding and throws on a second call.
 */
package com.alvavia.solidwaste.module.common.ui.fragment;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.commonlib.widget.ClearEditText;
import com.alvavia.erp.baselib.widget.StatesView;
import com.alvavia.solidwaste.R;

public class TransferBillFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, and that null marks the binding as already
   * cleared.
   */
  private TransferBillFragment target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners; btnReset and
   * btnConfirm have no fragment field, so these are their only references.
   */
  private View ivMenuView;
  private View tvTransBeginDateView;
  private View tvTransEndDateView;
  private View tvReceiveBeginDateView;
  private View tvReceiveEndDateView;
  private View ivBackView;
  private View btnResetView;
  private View btnConfirmView;

  public TransferBillFragment_ViewBinding(final TransferBillFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not under source or the view is not of the given
    // class; the quoted text names the field in that error.
    target.tlManifestStatus = Utils.findRequiredViewAsType(source, R.id.tl_manifest_status, "field 'tlManifestStatus'", TabLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.SimpleMultiStateView = Utils.findRequiredViewAsType(source, R.id.SimpleMultiStateView, "field 'SimpleMultiStateView'", StatesView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    // The view is looked up once and used both for the typed field and for the listener, so both
    // refer to the same instance.
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onClick'");
    target.ivMenu = Utils.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    ivMenuView = view;
    // The debouncing listener drops rapid repeat clicks before they reach the fragment; the
    // anonymous class captures target, which is why unbind must clear it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // addBtn and the two status bar views are typed as plain View, so no cast is needed.
    target.addBtn = Utils.findRequiredView(source, R.id.addBtn, "field 'addBtn'");
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.filterStatusBarView = Utils.findRequiredView(source, R.id.filterStatusBarView, "field 'filterStatusBarView'");
    target.llTransferEnterpriseName = Utils.findRequiredViewAsType(source, R.id.llTransferEnterpriseName, "field 'llTransferEnterpriseName'", ConstraintLayout.class);
    target.llReceiveEnterpriseName = Utils.findRequiredViewAsType(source, R.id.llReceiveEnterpriseName, "field 'llReceiveEnterpriseName'", ConstraintLayout.class);
    target.llTransportEnterpriseName = Utils.findRequiredViewAsType(source, R.id.llTransportEnterpriseName, "field 'llTransportEnterpriseName'", ConstraintLayout.class);
    // All four date fields share onFilterClick, so that method must tell them apart by the id of
    // the view it receives.
    view = Utils.findRequiredView(source, R.id.tvTransBeginDate, "field 'tvTransBeginDate' and method 'onFilterClick'");
    target.tvTransBeginDate = Utils.castView(view, R.id.tvTransBeginDate, "field 'tvTransBeginDate'", TextView.class);
    tvTransBeginDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTransEndDate, "field 'tvTransEndDate' and method 'onFilterClick'");
    target.tvTransEndDate = Utils.castView(view, R.id.tvTransEndDate, "field 'tvTransEndDate'", TextView.class);
    tvTransEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReceiveBeginDate, "field 'tvReceiveBeginDate' and method 'onFilterClick'");
    target.tvReceiveBeginDate = Utils.castView(view, R.id.tvReceiveBeginDate, "field 'tvReceiveBeginDate'", TextView.class);
    tvReceiveBeginDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReceiveEndDate, "field 'tvReceiveEndDate' and method 'onFilterClick'");
    target.tvReceiveEndDate = Utils.castView(view, R.id.tvReceiveEndDate, "field 'tvReceiveEndDate'", TextView.class);
    tvReceiveEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClick(p0);
      }
    });
    target.etReceiveEnterpriseName = Utils.findRequiredViewAsType(source, R.id.etReceiveEnterpriseName, "field 'etReceiveEnterpriseName'", ClearEditText.class);
    target.etTransferEnterpriseName = Utils.findRequiredViewAsType(source, R.id.etTransferEnterpriseName, "field 'etTransferEnterpriseName'", ClearEditText.class);
    target.etTransportEnterpriseName = Utils.findRequiredViewAsType(source, R.id.etTransportEnterpriseName, "field 'etTransportEnterpriseName'", ClearEditText.class);
    target.etWasteCode = Utils.findRequiredViewAsType(source, R.id.etWasteCode, "field 'etWasteCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The reset button only gets a listener and no fragment field.
    view = Utils.findRequiredView(source, R.id.btnReset, "method 'onFilterClick'");
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClick(p0);
      }
    });
    // The confirm button also routes to onFilterClick, which receives this view and so can act on
    // the id btnConfirm.
    view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onFilterClick'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before this.target is cleared, so the fields below can still be
    // nulled after the guard.
    TransferBillFragment target = this.target;
    // Guard against a second unbind, which would otherwise hit null listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlManifestStatus = null;
    target.etSearch = null;
    target.rv = null;
    target.SimpleMultiStateView = null;
    target.drawerLayout = null;
    target.ivMenu = null;
    target.addBtn = null;
    target.statusBarView = null;
    target.filterStatusBarView = null;
    target.llTransferEnterpriseName = null;
    target.llReceiveEnterpriseName = null;
    target.llTransportEnterpriseName = null;
    target.tvTransBeginDate = null;
    target.tvTransEndDate = null;
    target.tvReceiveBeginDate = null;
    target.tvReceiveEndDate = null;
    target.etReceiveEnterpriseName = null;
    target.etTransferEnterpriseName = null;
    target.etTransportEnterpriseName = null;
    target.etWasteCode = null;
    target.ivBack = null;

    // Removing each listener drops the reference from the view to the fragment held by the
    // anonymous class.
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    tvTransBeginDateView.setOnClickListener(null);
    tvTransBeginDateView = null;
    tvTransEndDateView.setOnClickListener(null);
    tvTransEndDateView = null;
    tvReceiveBeginDateView.setOnClickListener(null);
    tvReceiveBeginDateView = null;
    tvReceiveEndDateView.setOnClickListener(null);
    tvReceiveEndDateView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
