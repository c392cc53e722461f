/*
 * Connects CompanyInfoFragment's annotated fields to views found by id under the source view. The
 * district item and the detail layout send clicks to the fragment's onViewClicked. unbind reverses
 * the whole setup once: it nulls the fragment's view fields, detaches both click listeners, and
 * throws if called a second time.
 */
package com.alvavia.solidwaste.module.customer.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.commonlib.widget.HorizontalSelectItem;
import com.alvavia.solidwaste.R;

public class CompanyInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, and that null marks the binding as already cleared.
   */
  private CompanyInfoFragment target;

  /**
   * Kept only so unbind can remove this view's click listener after the fragment's own field has
   * been nulled.
   */
  private View districtItemView;

  private View moreDetailLayoutView;

  @UiThread
  public CompanyInfoFragment_ViewBinding(final CompanyInfoFragment target, View source) {
    this.target = target;

    // Reused as scratch for both clickable views. Each is looked up once as a plain View, so the
    // same instance is cast into the field and given the listener.
    View view;
    // Throws if the id is missing under source or the view has another type, so a layout without
    // one of these ids fails here at bind time.
    target.documentNoItem = Utils.findRequiredViewAsType(source, R.id.documentNoItem, "field 'documentNoItem'", HorizontalSelectItem.class);
    target.abbreviationItem = Utils.findRequiredViewAsType(source, R.id.abbreviationItem, "field 'abbreviationItem'", HorizontalSelectItem.class);
    target.codeItem = Utils.findRequiredViewAsType(source, R.id.codeItem, "field 'codeItem'", HorizontalSelectItem.class);
    target.typeItem = Utils.findRequiredViewAsType(source, R.id.typeItem, "field 'typeItem'", HorizontalSelectItem.class);
    view = Utils.findRequiredView(source, R.id.districtItem, "field 'districtItem' and method 'onViewClicked'");
    target.districtItem = Utils.castView(view, R.id.districtItem, "field 'districtItem'", HorizontalSelectItem.class);
    districtItemView = view;
    // The anonymous listener captures target, which holds a reference to the fragment. That is why
    // unbind clears the listener. The debouncing base class suppresses rapid repeat clicks before
    // they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.postcodeItem = Utils.findRequiredViewAsType(source, R.id.postcodeItem, "field 'postcodeItem'", HorizontalSelectItem.class);
    target.addressItem = Utils.findRequiredViewAsType(source, R.id.addressItem, "field 'addressItem'", HorizontalSelectItem.class);
    view = Utils.findRequiredView(source, R.id.moreDetailLayout, "field 'moreDetailLayout' and method 'onViewClicked'");
    target.moreDetailLayout = Utils.castView(view, R.id.moreDetailLayout, "field 'moreDetailLayout'", ConstraintLayout.class);
    moreDetailLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.nameItem = Utils.findRequiredViewAsType(source, R.id.nameItem, "field 'nameItem'", HorizontalSelectItem.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyInfoFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the state check above works on any later call.
    this.target = null;

    target.documentNoItem = null;
    target.abbreviationItem = null;
    target.codeItem = null;
    target.typeItem = null;
    target.districtItem = null;
    target.postcodeItem = null;
    target.addressItem = null;
    target.moreDetailLayout = null;
    target.nameItem = null;

    // Detaching the listeners drops the captured fragment reference from the views. Both view
    // fields are assumed non-null here because the constructor always sets them.
    districtItemView.setOnClickListener(null);
    districtItemView = null;
    moreDetailLayoutView.setOnClickListener(null);
    moreDetailLayoutView = null;
  }
}
