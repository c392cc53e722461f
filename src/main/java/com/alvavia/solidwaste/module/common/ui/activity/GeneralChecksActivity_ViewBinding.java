/*
 * Binds a GeneralChecksActivity's views by id with Butter Knife: it fills the rc list field and
 * wires the button view so that a debounced click calls the activity's onClick(). unbind()
 * reverses this once by clearing the field and removing the listener, and a second call throws.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.solidwaste.R;

public class GeneralChecksActivity_ViewBinding implements Unbinder {
  private GeneralChecksActivity target;

  private View button;

  @UiThread
  public GeneralChecksActivity_ViewBinding(GeneralChecksActivity target) {
    // With only the activity given, the window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeneralChecksActivity_ViewBinding(final GeneralChecksActivity target, View source) {
    this.target = target;

    View view;
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button, "method 'onClick'");
    // The button is kept in a field so that unbind() can remove its listener later.
    button = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GeneralChecksActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing makes unbind() single-use, so the check above catches a
    // repeat call.
    this.target = null;

    target.rc = null;

    button.setOnClickListener(null);
    button = null;
  }
}
