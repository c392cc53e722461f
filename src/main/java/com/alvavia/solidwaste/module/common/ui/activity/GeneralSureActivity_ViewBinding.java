/*
 * Butter Knife binding for GeneralSureActivity. It finds the required tvRemark EditText and rc
 * RecyclerView under the given root, the window's decor view by default, and sends debounced
 * clicks on btnSubmit to the activity's onClick(View). unbind() clears both fields and the
 * listener once, and a second call throws IllegalStateException because target is already null.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.solidwaste.R;

public class GeneralSureActivity_ViewBinding implements Unbinder {
  private GeneralSureActivity target;

  private View btnSubmit;

  @UiThread
  public GeneralSureActivity_ViewBinding(GeneralSureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeneralSureActivity_ViewBinding(final GeneralSureActivity target, View source) {
    this.target = target;

    View view;
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", EditText.class);
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onClick'");
    // The button is kept so that unbind() can detach its listener.
    btnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed through because onClick checks its id against btnSubmit
        // before acting.
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GeneralSureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRemark = null;
    target.rc = null;

    btnSubmit.setOnClickListener(null);
    btnSubmit = null;
  }
}
