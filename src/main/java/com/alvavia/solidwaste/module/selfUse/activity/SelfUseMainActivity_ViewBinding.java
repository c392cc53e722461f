/*
 * Binds SelfUseMainActivity's recycler view, states view and add button from a root view and
 * routes add-button taps to onViewClicked(). unbind clears those fields and the listener.
 */
package com.alvavia.solidwaste.module.selfUse.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.erp.baselib.widget.StatesView;
import com.alvavia.solidwaste.R;

public class SelfUseMainActivity_ViewBinding implements Unbinder {
  private SelfUseMainActivity target;

  private View addBtnView;

  public SelfUseMainActivity_ViewBinding(SelfUseMainActivity target) {
    // Looks up views under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SelfUseMainActivity_ViewBinding(final SelfUseMainActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.statesView = Utils.findRequiredViewAsType(source, R.id.statesView, "field 'statesView'", StatesView.class);
    // The add button is fetched once, cast for the field and given the listener; the raw view is
    // kept so unbind can remove that listener.
    view = Utils.findRequiredView(source, R.id.addBtn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, R.id.addBtn, "field 'addBtn'", Button.class);
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelfUseMainActivity target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.statesView = null;
    target.addBtn = null;

    addBtnView.setOnClickListener(null);
    addBtnView = null;
  }
}
