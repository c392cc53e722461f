/*
 * Connects VersionActivity's annotated fields and its click handler to views in the layout, and
 * undoes that connection. The one-argument constructor searches the activity's decor view, and a
 * required view that is missing or of the wrong type makes the lookup fail. unbind clears every
 * bound field and the button's click listener. It can run only once; a second call throws
 * IllegalStateException.
 */
package com.alvavia.commonlib.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.commonlib.R;

public class VersionActivity_ViewBinding implements Unbinder {
  private VersionActivity target;

  /**
   * Kept so unbind can detach the listener from the button after the activity's fields are
   * cleared.
   */
  private View btnCheckAndUpdateView;

  @UiThread
  public VersionActivity_ViewBinding(VersionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VersionActivity_ViewBinding(final VersionActivity target, View source) {
    this.target = target;

    View view;
    target.tvVersionCode = Utils.findRequiredViewAsType(source, R.id.tvVersionCode, "field 'tvVersionCode'", TextView.class);
    target.tvVersionLog = Utils.findRequiredViewAsType(source, R.id.tvVersionLog, "field 'tvVersionLog'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnCheckAndUpdate, "field 'btnCheckAndUpdate' and method 'onClick'");
    target.btnCheckAndUpdate = Utils.castView(view, R.id.btnCheckAndUpdate, "field 'btnCheckAndUpdate'", Button.class);
    btnCheckAndUpdateView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding one to
    // VersionActivity.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VersionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersionCode = null;
    target.tvVersionLog = null;
    target.btnCheckAndUpdate = null;
    target.tvVersion = null;

    btnCheckAndUpdateView.setOnClickListener(null);
    btnCheckAndUpdateView = null;
  }
}
