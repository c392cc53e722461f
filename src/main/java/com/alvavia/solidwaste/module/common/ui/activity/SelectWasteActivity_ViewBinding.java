/*
 * Binds SelectWasteActivity's views and clicks for ButterKnife. The constructor finds each
 * required view in source (the window's decor view by default), casts it and stores it in the
 * activity's field. The back and right buttons are routed to onViewClicked through debouncing
 * listeners. unbind nulls the fields and removes those listeners, and can run only once.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.solidwaste.R;

public class SelectWasteActivity_ViewBinding implements Unbinder {
  private SelectWasteActivity target;

  /**
   * Kept so unbind can detach the click listeners it set.
   */
  private View btnBackView;
  private View btnRightView;

  public SelectWasteActivity_ViewBinding(SelectWasteActivity target) {
    // Defaults the lookup root to the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public SelectWasteActivity_ViewBinding(final SelectWasteActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup fail with a message naming the field and method given here.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    btnBackView = view;
    // Rapid repeat clicks are filtered before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", ImageButton.class);
    btnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    // The id drawerFilterIn is the same container initFilter places the filter fragment into.
    target.drawerFilter = Utils.findRequiredViewAsType(source, R.id.drawerFilterIn, "field 'drawerFilter'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SelectWasteActivity target = this.target;
    // A second unbind call throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the check above catches any later call.
    this.target = null;

    target.btnBack = null;
    target.titleTv = null;
    target.btnRight = null;
    target.rc = null;
    target.drawerLayout = null;
    target.drawerFilter = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
  }
}
