/*
 * Binds the RecyclerView with id rc into SelectSecondaryBatchActivity.rc and clears it on unbind.
 * unbind throws if it is called a second time.
 */
package com.alvavia.solidwaste.module.manageRecords.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvavia.solidwaste.R;

public class SelectSecondaryBatchActivity_ViewBinding implements Unbinder {
  private SelectSecondaryBatchActivity target;

  public SelectSecondaryBatchActivity_ViewBinding(SelectSecondaryBatchActivity target) {
    // The decor view is the search root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectSecondaryBatchActivity_ViewBinding(SelectSecondaryBatchActivity target,
      View source) {
    this.target = target;

    // Throws, with a message naming field rc, when the id is missing or the view is not a
    // RecyclerView.
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectSecondaryBatchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc = null;
  }
}
