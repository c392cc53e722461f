/*
 * Wires a HomeFragment to its inflated layout. The constructor looks up five required child views
 * and assigns them to the fragment's fields. It also attaches debounced click listeners to the
 * notice button, the enterprise-name row and the root view itself. unbind() reverses that state by
 * nulling the fields and detaching the three listeners, and it may run only once per binding.
 */
package com.alvavia.solidwaste.module.common.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.solidwaste.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind() runs; a null value here marks the binding as cleared.
   */
  private HomeFragment target;

  /**
   * Kept only so unbind() can remove the listener set on this view.
   */
  private View btnNoticeView;

  private View llEntNameView;

  private View viewSource;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.tvEntName = Utils.findRequiredViewAsType(source, R.id.tvEntName, "field 'tvEntName'", TextView.class);
    target.btnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'btnScan'", ImageView.class);
    // One lookup serves the notice button both as a field and as a click target.
    View view = Utils.findRequiredView(source, R.id.btn_notice, "field 'btnNotice' and method 'onClick'");
    target.btnNotice = Utils.castView(view, R.id.btn_notice, "field 'btnNotice'", ImageView.class);
    btnNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.unreadTv = Utils.findRequiredViewAsType(source, R.id.unreadTv, "field 'unreadTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llEntName, "method 'onClick'");
    llEntNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The root view's listener calls onViewClicked rather than onClick, so a tap outside the two
    // clickable children goes to a different handler.
    viewSource = source;
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind() call fails here instead of reaching the already-nulled view references
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;
    target.tvEntName = null;
    target.btnScan = null;
    target.btnNotice = null;
    target.unreadTv = null;

    // Detaching the listeners drops the anonymous classes that hold the fragment, so the views no
    // longer keep it reachable.
    btnNoticeView.setOnClickListener(null);
    btnNoticeView = null;
    llEntNameView.setOnClickListener(null);
    llEntNameView = null;
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
