/*
 * Binds CollectRecordsActivity's four view fields with ButterKnife: the one-argument constructor
 * searches the window's decor view, the two-argument one searches a given root, and unbind sets
 * every field back to null.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvavia.erp.baselib.widget.StatesView;
import com.alvavia.solidwaste.R;

public class CollectRecordsActivity_ViewBinding implements Unbinder {
  private CollectRecordsActivity target;

  public CollectRecordsActivity_ViewBinding(CollectRecordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectRecordsActivity_ViewBinding(CollectRecordsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has another type,
    // naming the field in the error.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.etKeywords = Utils.findRequiredViewAsType(source, R.id.etKeywords, "field 'etKeywords'", EditText.class);
    target.rvRecords = Utils.findRequiredViewAsType(source, R.id.rvRecords, "field 'rvRecords'", RecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StatesView.class);
  }

  @Override
  public void unbind() {
    CollectRecordsActivity target = this.target;
    // A second call to unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.etKeywords = null;
    target.rvRecords = null;
    target.stateView = null;
  }
}
