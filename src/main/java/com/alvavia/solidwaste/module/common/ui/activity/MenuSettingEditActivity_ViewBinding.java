/*
 * Looks up the FrameLayout with id flContent in the activity's window and stores it in the
 * activity's field, then clears that field again on unbind.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvavia.solidwaste.R;

public class MenuSettingEditActivity_ViewBinding implements Unbinder {
  private MenuSettingEditActivity target;

  public MenuSettingEditActivity_ViewBinding(MenuSettingEditActivity target) {
    // The window's decor view is the root searched for flContent.
    this(target, target.getWindow().getDecorView());
  }

  public MenuSettingEditActivity_ViewBinding(MenuSettingEditActivity target, View source) {
    this.target = target;

    target.flContent = Utils.findRequiredViewAsType(source, R.id.flContent, "field 'flContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MenuSettingEditActivity target = this.target;
    // A second unbind throws, since target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContent = null;
  }
}
