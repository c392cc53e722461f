/*
 * Looks up six of RouterActivity's views by id and stores them in its fields, then routes clicks
 * on the call layout to target.onClick. The one-argument constructor uses the window's decor view
 * as the root for every lookup. unbind reverses both steps.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.onlyloveyd.slidetoggleview.SlideToggleView;

import com.alvavia.solidwaste.R;
import com.baidu.mapapi.map.MapView;

/**
 * Binds RouterActivity's views and its call button's click.
 */
public class RouterActivity_ViewBinding implements Unbinder {
  private RouterActivity target;

  /**
   * Kept only so that unbind can detach the click listener from this view.
   */
  private View callLytView;

  public RouterActivity_ViewBinding(RouterActivity target) {
    // The decor view is searched, so the activity's content view must already be set; otherwise
    // the required lookups below find nothing and fail.
    this(target, target.getWindow().getDecorView());
  }

  public RouterActivity_ViewBinding(final RouterActivity target, View source) {
    this.target = target;

    // Each required lookup fails when the id is missing or the view has a different type, and the
    // quoted description names the field in that error.
    target.slideToggleView = Utils.findRequiredViewAsType(source, R.id.slideToggleView, "field 'slideToggleView'", SlideToggleView.class);
    target.manifestID = Utils.findRequiredViewAsType(source, R.id.manifestID, "field 'manifestID'", TextView.class);
    target.bdMapView = Utils.findRequiredViewAsType(source, R.id.bdMapView, "field 'bdMapView'", MapView.class);
    target.currentLocationTv = Utils.findRequiredViewAsType(source, R.id.currentLocationTv, "field 'currentLocationTv'", TextView.class);
    target.receiveEnterpriseNameTv = Utils.findRequiredViewAsType(source, R.id.receiveEnterpriseNameTv, "field 'receiveEnterpriseNameTv'", TextView.class);
    target.receiveContactsTv = Utils.findRequiredViewAsType(source, R.id.receiveContactsTv, "field 'receiveContactsTv'", TextView.class);
    callLytView = Utils.findRequiredView(source, R.id.callLyt, "method 'onClick'");
    // The debouncing listener drops rapid repeat clicks before they reach target.onClick, which
    // receives the clicked view.
    callLytView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RouterActivity target = this.target;
    // target also serves as the bound flag. Once it is null, a second unbind throws instead of
    // touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slideToggleView = null;
    target.manifestID = null;
    target.bdMapView = null;
    target.currentLocationTv = null;
    target.receiveEnterpriseNameTv = null;
    target.receiveContactsTv = null;

    callLytView.setOnClickListener(null);
    callLytView = null;
  }
}
