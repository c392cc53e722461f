/*
 * Butter Knife binding for GeneralSelectActivity. It looks up the required rc RecyclerView by id
 * under the given root, or under the window's decor view when only the activity is passed, and
 * unbind() clears it. A second unbind() throws IllegalStateException because target is nulled on
 * the first call.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvavia.solidwaste.R;

public class GeneralSelectActivity_ViewBinding implements Unbinder {
  private GeneralSelectActivity target;

  @UiThread
  public GeneralSelectActivity_ViewBinding(GeneralSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeneralSelectActivity_ViewBinding(GeneralSelectActivity target, View source) {
    this.target = target;

    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeneralSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc = null;
  }
}
