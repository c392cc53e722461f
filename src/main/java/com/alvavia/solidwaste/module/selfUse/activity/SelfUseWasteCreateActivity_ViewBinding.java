/*
 * Binds SelfUseWasteCreateActivity's date field, project field and remark box from a root view.
 * Taps on the two fields and the submit button go to onClick(View), which switches on the view id.
 * unbind clears the fields and detaches all three listeners.
 */
package com.alvavia.solidwaste.module.selfUse.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.commonlib.widget.HorizontalSelectItem;
import com.alvavia.solidwaste.R;

public class SelfUseWasteCreateActivity_ViewBinding implements Unbinder {
  private SelfUseWasteCreateActivity target;

  private View hsProjectNameView;
  private View hsBillTimeView;
  private View submitBtnView;

  public SelfUseWasteCreateActivity_ViewBinding(SelfUseWasteCreateActivity target) {
    // Searches under the window's decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SelfUseWasteCreateActivity_ViewBinding(final SelfUseWasteCreateActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw with this description, which names the field and
    // method involved.
    view = Utils.findRequiredView(source, R.id.hsProjectName, "field 'hsProjectName' and method 'onClick'");
    target.hsProjectName = Utils.castView(view, R.id.hsProjectName, "field 'hsProjectName'", HorizontalSelectItem.class);
    hsProjectNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hsBillTime, "field 'hsBillTime' and method 'onClick'");
    target.hsBillTime = Utils.castView(view, R.id.hsBillTime, "field 'hsBillTime'", HorizontalSelectItem.class);
    hsBillTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", EditText.class);
    // The submit button has no field on the activity; its view is kept only so unbind can clear
    // its listener.
    view = Utils.findRequiredView(source, R.id.submitBtn, "method 'onClick'");
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelfUseWasteCreateActivity target = this.target;
    // Repeated unbind calls fail here, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hsProjectName = null;
    target.hsBillTime = null;
    target.tvRemark = null;

    hsProjectNameView.setOnClickListener(null);
    hsProjectNameView = null;
    hsBillTimeView.setOnClickListener(null);
    hsBillTimeView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
