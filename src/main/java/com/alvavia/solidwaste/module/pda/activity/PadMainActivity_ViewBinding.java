/*
 * Binds the scan and RFID image views of PadMainActivity and sends clicks on both to onViewClicked
 * through ButterKnife's debouncing listener. Views are looked up as required, so a missing id
 * fails when binding happens. The clicked views are kept so that unbind can detach their listeners
 * and drop every reference. A second unbind throws IllegalStateException because target is already
 * null.
 */
package com.alvavia.solidwaste.module.pda.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.solidwaste.R;

public class PadMainActivity_ViewBinding implements Unbinder {
  private PadMainActivity target;

  /**
   * Kept only so that unbind can remove the listeners set in the constructor.
   */
  private View lvScanClickView;
  private View ivRfidReadClickView;

  public PadMainActivity_ViewBinding(PadMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PadMainActivity_ViewBinding(PadMainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lvScan, "field 'lvScan' and method 'onViewClicked'");
    target.lvScan = Utils.castView(view, R.id.lvScan, "field 'lvScan'", ImageView.class);
    lvScanClickView = view;
    // The debouncing listener filters rapid repeat clicks before calling onViewClicked with the
    // clicked view, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRfidRead, "field 'ivRfidRead' and method 'onViewClicked'");
    target.ivRfidRead = Utils.castView(view, R.id.ivRfidRead, "field 'ivRfidRead'", ImageView.class);
    ivRfidReadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PadMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvScan = null;
    target.ivRfidRead = null;

    // Detaching the listeners stops them from calling back into an activity that has been unbound.
    lvScanClickView.setOnClickListener(null);
    lvScanClickView = null;
    ivRfidReadClickView.setOnClickListener(null);
    ivRfidReadClickView = null;
  }
}
