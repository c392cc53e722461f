/*
 * Binds SecondaryInStorageBatchListActivity's RecyclerView and wires its done and add buttons to
 * the activity's onClick through debouncing listeners. It keeps the button views so unbind can
 * detach them. Lookups throw if an id is absent from the layout, and unbind throws when called a
 * second time.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.solidwaste.R;

public class SecondaryInStorageBatchListActivity_ViewBinding implements Unbinder {
  private SecondaryInStorageBatchListActivity target;

  private View btnDoneView;

  private View addBtnView;

  public SecondaryInStorageBatchListActivity_ViewBinding(
          SecondaryInStorageBatchListActivity target) {
    // Searches from the decor view, which requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public SecondaryInStorageBatchListActivity_ViewBinding(
          final SecondaryInStorageBatchListActivity target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnDone, "method 'onClick'");
    btnDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addBtn, "method 'onClick'");
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SecondaryInStorageBatchListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;

    // Detaching the listeners stops late clicks from reaching the activity after it is unbound.
    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
    addBtnView.setOnClickListener(null);
    addBtnView = null;
  }
}
