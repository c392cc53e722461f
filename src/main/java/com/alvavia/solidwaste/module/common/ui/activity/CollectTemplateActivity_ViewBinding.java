/*
 * Binds the keyword field, list and state view of CollectTemplateActivity from a root view, and
 * clears them again in unbind. The one-argument constructor uses the window's decor view as that
 * root, so ids anywhere in the window are found.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvavia.erp.baselib.widget.StatesView;
import com.alvavia.solidwaste.R;

public class CollectTemplateActivity_ViewBinding implements Unbinder {
  private CollectTemplateActivity target;

  public CollectTemplateActivity_ViewBinding(CollectTemplateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectTemplateActivity_ViewBinding(CollectTemplateActivity target, View source) {
    this.target = target;

    target.etKeywords = Utils.findRequiredViewAsType(source, R.id.etKeywords, "field 'etKeywords'", EditText.class);
    target.rvEnt = Utils.findRequiredViewAsType(source, R.id.rvEnt, "field 'rvEnt'", RecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StatesView.class);
  }

  @Override
  public void unbind() {
    CollectTemplateActivity target = this.target;
    // A second unbind throws, because target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etKeywords = null;
    target.rvEnt = null;
    target.stateView = null;
  }
}
