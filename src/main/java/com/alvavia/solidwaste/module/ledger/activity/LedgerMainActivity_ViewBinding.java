/*
 * Binds LedgerMainActivity's pager and bottom navigation fields to views by id; a missing view
 * makes binding fail. unbind clears both fields.
 */
package com.alvavia.solidwaste.module.ledger.activity;

import android.support.design.widget.BottomNavigationView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.ui.widget.ViewPagerSlide;

public class LedgerMainActivity_ViewBinding implements Unbinder {
  private LedgerMainActivity target;

  public LedgerMainActivity_ViewBinding(LedgerMainActivity target) {
    // Searches the window's decor view, which holds the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public LedgerMainActivity_ViewBinding(LedgerMainActivity target, View source) {
    this.target = target;

    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPagerSlide.class);
    target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
    LedgerMainActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpContent = null;
    target.navigation = null;
  }
}
