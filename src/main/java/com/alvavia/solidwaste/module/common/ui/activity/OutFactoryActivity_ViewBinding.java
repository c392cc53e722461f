/*
 * Binds OutFactoryActivity's fields to views found under a root view, and routes clicks on the
 * vehicle, driver and confirm views to the activity's onClick through DebouncingOnClickListener.
 * unbind reverses this by clearing every bound field and removing the three listeners.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nex3z.flowlayout.FlowLayout;
import com.alvavia.commonlib.widget.HorizontalInputItem;
import com.alvavia.commonlib.widget.HorizontalSelectItem;
import com.alvavia.solidwaste.R;

public class OutFactoryActivity_ViewBinding implements Unbinder {
  private OutFactoryActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View hsCarView;

  private View hsCareDriverView;

  private View btnConfirmView;

  public OutFactoryActivity_ViewBinding(OutFactoryActivity target) {
    // Uses the activity window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public OutFactoryActivity_ViewBinding(final OutFactoryActivity target, View source) {
    this.target = target;

    View view;
    target.flTransportMode = Utils.findRequiredViewAsType(source, R.id.flTransportMode, "field 'flTransportMode'", FlowLayout.class);
    // Required lookups throw when the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.hsCar, "field 'hsCar' and method 'onClick'");
    target.hsCar = Utils.castView(view, R.id.hsCar, "field 'hsCar'", HorizontalSelectItem.class);
    hsCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.hscarMaxNum = Utils.findRequiredViewAsType(source, R.id.hscarMaxNum, "field 'hscarMaxNum'", HorizontalInputItem.class);
    view = Utils.findRequiredView(source, R.id.hsCareDriver, "field 'hsCareDriver' and method 'onClick'");
    target.hsCareDriver = Utils.castView(view, R.id.hsCareDriver, "field 'hsCareDriver'", HorizontalSelectItem.class);
    hsCareDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.hsCareDriverPhone = Utils.findRequiredViewAsType(source, R.id.hsCareDriverPhone, "field 'hsCareDriverPhone'", HorizontalInputItem.class);
    target.hsTtransportCity = Utils.findRequiredViewAsType(source, R.id.hsTtransportCity, "field 'hsTtransportCity'", HorizontalInputItem.class);
    target.hsTransportLine = Utils.findRequiredViewAsType(source, R.id.hsTransportLine, "field 'hsTransportLine'", HorizontalInputItem.class);
    // The confirm button has no field in the activity; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OutFactoryActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flTransportMode = null;
    target.hsCar = null;
    target.hscarMaxNum = null;
    target.hsCareDriver = null;
    target.hsCareDriverPhone = null;
    target.hsTtransportCity = null;
    target.hsTransportLine = null;

    hsCarView.setOnClickListener(null);
    hsCarView = null;
    hsCareDriverView.setOnClickListener(null);
    hsCareDriverView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
