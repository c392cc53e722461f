/*
 * Wires OutFactoryInfoActivity to its layout: each annotated field is looked up by id, and clicks
 * on the vehicle, driver and confirm views go to the activity's onClick through
 * DebouncingOnClickListener. The three clickable views are also kept in fields here so that unbind
 * can remove their listeners. Unbind clears every bound field and listener, and a second call
 * throws because the target is already gone.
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

public class OutFactoryInfoActivity_ViewBinding implements Unbinder {
  private OutFactoryInfoActivity target;

  private View view7f09018a;

  private View view7f09018b;

  private View view7f090078;

  public OutFactoryInfoActivity_ViewBinding(OutFactoryInfoActivity target) {
    // The one-argument form searches the activity's whole window, using its decor view as the
    // root.
    this(target, target.getWindow().getDecorView());
  }

  public OutFactoryInfoActivity_ViewBinding(final OutFactoryInfoActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when the id is missing from the layout or the view has another
    // type, so a layout change fails here at bind time rather than later.
    target.flTransportMode = Utils.findRequiredViewAsType(source, R.id.flTransportMode, "field 'flTransportMode'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.hsCar, "field 'hsCar' and method 'onClick'");
    target.hsCar = Utils.castView(view, R.id.hsCar, "field 'hsCar'", HorizontalSelectItem.class);
    view7f09018a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hscarMaxNum = Utils.findRequiredViewAsType(source, R.id.hscarMaxNum, "field 'hscarMaxNum'", HorizontalInputItem.class);
    view = Utils.findRequiredView(source, R.id.hsCareDriver, "field 'hsCareDriver' and method 'onClick'");
    target.hsCareDriver = Utils.castView(view, R.id.hsCareDriver, "field 'hsCareDriver'", HorizontalSelectItem.class);
    view7f09018b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hsCareDriverPhone = Utils.findRequiredViewAsType(source, R.id.hsCareDriverPhone, "field 'hsCareDriverPhone'", HorizontalInputItem.class);
    target.hsTtransportCity = Utils.findRequiredViewAsType(source, R.id.hsTtransportCity, "field 'hsTtransportCity'", HorizontalInputItem.class);
    target.hsTransportLine = Utils.findRequiredViewAsType(source, R.id.hsTransportLine, "field 'hsTransportLine'", HorizontalInputItem.class);
    // The confirm button is bound only for its click; it has no field on the activity, just the
    // kept view reference.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    view7f090078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OutFactoryInfoActivity target = this.target;
    // The target is nulled right after this check, which is what makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flTransportMode = null;
    target.hsCar = null;
    target.hscarMaxNum = null;
    target.hsCareDriver = null;
    target.hsCareDriverPhone = null;
    target.hsTtransportCity = null;
    target.hsTransportLine = null;

    // Removing the listeners drops the anonymous classes that hold the activity, then the view
    // references are cleared.
    view7f09018a.setOnClickListener(null);
    view7f09018a = null;
    view7f09018b.setOnClickListener(null);
    view7f09018b = null;
    view7f090078.setOnClickListener(null);
    view7f090078 = null;
  }
}
