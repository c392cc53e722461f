/*
 * Binds SelectTransportActivity's list, search box and state view from the layout, throwing if an
 * id is missing. unbind nulls those fields and throws if it has already run. No listeners are
 * attached, so unbinding only releases references.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvavia.erp.baselib.widget.StatesView;
import com.alvavia.solidwaste.R;

public class SelectTransportActivity_ViewBinding implements Unbinder {
  private SelectTransportActivity target;

  public SelectTransportActivity_ViewBinding(SelectTransportActivity target) {
    // Takes the decor view as the root, which requires the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public SelectTransportActivity_ViewBinding(SelectTransportActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StatesView.class);
  }

  @Override
  public void unbind() {
    SelectTransportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.etSearch = null;
    target.stateView = null;
  }
}
