/*
 * Connects FinancialInfoFragment's five value rows to their views by id under the source view.
 * unbind nulls them again. This binding wires no click listeners.
 */
package com.alvavia.solidwaste.module.customer.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvavia.commonlib.widget.HorizontalSelectItem;
import com.alvavia.solidwaste.R;

public class FinancialInfoFragment_ViewBinding implements Unbinder {
  private FinancialInfoFragment target;

  @UiThread
  public FinancialInfoFragment_ViewBinding(FinancialInfoFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a HorizontalSelectItem.
    target.financeCodeItem = Utils.findRequiredViewAsType(source, R.id.financeCodeItem, "field 'financeCodeItem'", HorizontalSelectItem.class);
    target.openingBankItem = Utils.findRequiredViewAsType(source, R.id.openingBankItem, "field 'openingBankItem'", HorizontalSelectItem.class);
    target.accountItem = Utils.findRequiredViewAsType(source, R.id.accountItem, "field 'accountItem'", HorizontalSelectItem.class);
    target.paymentItem = Utils.findRequiredViewAsType(source, R.id.paymentItem, "field 'paymentItem'", HorizontalSelectItem.class);
    target.remarkItem = Utils.findRequiredViewAsType(source, R.id.remarkItem, "field 'remarkItem'", HorizontalSelectItem.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinancialInfoFragment target = this.target;
    // target doubles as the "still bound" flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.financeCodeItem = null;
    target.openingBankItem = null;
    target.accountItem = null;
    target.paymentItem = null;
    target.remarkItem = null;
  }
}
