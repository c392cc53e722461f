/*
 * Binds SelectReceiveEnterpriseActivity's list, search box and state view from the layout,
 * throwing if any id is absent. unbind clears those three fields and throws on a repeat call. No
 * click listeners are attached here, so unbinding only drops references.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvavia.erp.baselib.widget.StatesView;
import com.alvavia.solidwaste.R;

public class SelectReceiveEnterpriseActivity_ViewBinding implements Unbinder {
  private SelectReceiveEnterpriseActivity target;

  public SelectReceiveEnterpriseActivity_ViewBinding(
          SelectReceiveEnterpriseActivity target) {
    // Uses the decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectReceiveEnterpriseActivity_ViewBinding(
          SelectReceiveEnterpriseActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StatesView.class);
  }

  @Override
  public void unbind() {
    SelectReceiveEnterpriseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.etSearch = null;
    target.stateView = null;
  }
}
