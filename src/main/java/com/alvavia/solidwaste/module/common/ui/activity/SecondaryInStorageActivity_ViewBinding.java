/*
 * Connects SecondaryInStorageActivity to its layout. It looks up the required views, assigns them
 * to the activity's fields, and routes clicks on the project item, the batch button and the
 * in-storage button to the activity's onClick. The click views are kept so that unbind can detach
 * their listeners and drop every reference; unbind may run only once.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.commonlib.widget.HorizontalSelectItem;
import com.alvavia.solidwaste.R;

public class SecondaryInStorageActivity_ViewBinding implements Unbinder {
  private SecondaryInStorageActivity target;

  private View hsProjectNameClickView;

  private View btnParcelListClickView;

  private View btnInStorageClickView;

  public SecondaryInStorageActivity_ViewBinding(SecondaryInStorageActivity target) {
    // Without an explicit root, views are looked up from the window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SecondaryInStorageActivity_ViewBinding(final SecondaryInStorageActivity target, View source) {
    this.target = target;

    View view;
    target.tvBatchCount = Utils.findRequiredViewAsType(source, R.id.tvBatchCount, "field 'tvBatchCount'", TextView.class);
    target.tvBatchQty = Utils.findRequiredViewAsType(source, R.id.tvBatchQty, "field 'tvBatchQty'", TextView.class);
    // findRequiredView throws if the id is missing from the layout, and the description string
    // goes into that error.
    view = Utils.findRequiredView(source, R.id.hsProjectName, "field 'hsProjectName' and method 'onClick'");
    target.hsProjectName = Utils.castView(view, R.id.hsProjectName, "field 'hsProjectName'", HorizontalSelectItem.class);
    hsProjectNameClickView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled and
    // re-enabled on the main thread, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnParcelList, "field 'btnParcelList' and method 'onClick'");
    target.btnParcelList = view;
    btnParcelListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The in-storage button has no field, so only its listener is set, and the view is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btnInStorage, "method 'onClick'");
    btnInStorageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SecondaryInStorageActivity target = this.target;
    // A second unbind fails here instead of reaching the already-cleared listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBatchCount = null;
    target.tvBatchQty = null;
    target.hsProjectName = null;
    target.btnParcelList = null;

    hsProjectNameClickView.setOnClickListener(null);
    hsProjectNameClickView = null;
    btnParcelListClickView.setOnClickListener(null);
    btnParcelListClickView = null;
    btnInStorageClickView.setOnClickListener(null);
    btnInStorageClickView = null;
  }
}
