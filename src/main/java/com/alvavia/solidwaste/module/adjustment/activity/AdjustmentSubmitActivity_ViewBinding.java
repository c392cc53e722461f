/*
 * Binds AdjustmentSubmitActivity's RecyclerView field and sends debounced taps on btnNext to
 * onViewClicked; unbind clears the field and the listener and throws if called a second time.
 */
package com.alvavia.solidwaste.module.adjustment.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.solidwaste.R;

public class AdjustmentSubmitActivity_ViewBinding implements Unbinder {
  private AdjustmentSubmitActivity target;

  /**
   * Kept only so unbind can remove the btnNext listener.
   */
  private View view7f090063;

  public AdjustmentSubmitActivity_ViewBinding(AdjustmentSubmitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdjustmentSubmitActivity_ViewBinding(AdjustmentSubmitActivity target, View source) {
    this.target = target;

    View view;
    // The list is required, so a missing or mistyped id fails here rather than later.
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onViewClicked'");
    view7f090063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AdjustmentSubmitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc = null;

    view7f090063.setOnClickListener(null);
    view7f090063 = null;
  }
}
