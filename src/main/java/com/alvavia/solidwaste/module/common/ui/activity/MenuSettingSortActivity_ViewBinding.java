/*
 * Finds the RecyclerView with id rc in the activity's window and assigns it to the activity's rc
 * field; unbind clears that field.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvavia.solidwaste.R;

public class MenuSettingSortActivity_ViewBinding implements Unbinder {
  private MenuSettingSortActivity target;

  public MenuSettingSortActivity_ViewBinding(MenuSettingSortActivity target) {
    // The decor view is the root searched for rc.
    this(target, target.getWindow().getDecorView());
  }

  public MenuSettingSortActivity_ViewBinding(MenuSettingSortActivity target, View source) {
    this.target = target;

    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MenuSettingSortActivity target = this.target;
    // Calling unbind again throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc = null;
  }
}
