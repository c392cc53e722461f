/*
 * Binds the single RecyclerView with id rc into ManageRecordDetailWasteListActivity.rc and clears
 * it again on unbind. A second unbind throws because target is already null.
 */
package com.alvavia.solidwaste.module.manageRecords.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvavia.solidwaste.R;

public class ManageRecordDetailWasteListActivity_ViewBinding implements Unbinder {
  private ManageRecordDetailWasteListActivity target;

  public ManageRecordDetailWasteListActivity_ViewBinding(
      ManageRecordDetailWasteListActivity target) {
    // The decor view is the search root, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ManageRecordDetailWasteListActivity_ViewBinding(
      ManageRecordDetailWasteListActivity target, View source) {
    this.target = target;

    // Throws, with a message naming field rc, if the layout lacks this id or the view is not a
    // RecyclerView.
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ManageRecordDetailWasteListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc = null;
  }
}
