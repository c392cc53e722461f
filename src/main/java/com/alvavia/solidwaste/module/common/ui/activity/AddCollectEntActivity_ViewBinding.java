/*
 * Connects AddCollectEntActivity's @BindView fields to views in its layout and disconnects them
 * again. The constructor looks up each field's id in the given root view and casts the result to
 * the field's type; the one-argument form uses the window's decor view as that root. unbind clears
 * the same fields and the target, so each binding can be undone only once.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvavia.solidwaste.R;

public class AddCollectEntActivity_ViewBinding implements Unbinder {
  private AddCollectEntActivity target;

  public AddCollectEntActivity_ViewBinding(AddCollectEntActivity target) {
    // Delegates with the whole window as the search root, so every id must already be in the
    // content view set for the activity.
    this(target, target.getWindow().getDecorView());
  }

  public AddCollectEntActivity_ViewBinding(AddCollectEntActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name in its message if the id is absent or the view
    // has another type.
    target.etProdEntName = Utils.findRequiredViewAsType(source, R.id.etProdEntName, "field 'etProdEntName'", EditText.class);
    target.tvCollectAddress = Utils.findRequiredViewAsType(source, R.id.tvCollectAddress, "field 'tvCollectAddress'", TextView.class);
    target.etUnitAddress = Utils.findRequiredViewAsType(source, R.id.etUnitAddress, "field 'etUnitAddress'", EditText.class);
    target.etProdUser = Utils.findRequiredViewAsType(source, R.id.etProdUser, "field 'etProdUser'", EditText.class);
    target.etProdTel = Utils.findRequiredViewAsType(source, R.id.etProdTel, "field 'etProdTel'", EditText.class);
    target.etCert = Utils.findRequiredViewAsType(source, R.id.etCert, "field 'etCert'", EditText.class);
    target.clCert = Utils.findRequiredViewAsType(source, R.id.clCert, "field 'clCert'", ConstraintLayout.class);
    target.tvCollectType = Utils.findRequiredViewAsType(source, R.id.tvCollectType, "field 'tvCollectType'", TextView.class);
    target.btnScreen = Utils.findRequiredViewAsType(source, R.id.btnScreen, "field 'btnScreen'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    AddCollectEntActivity target = this.target;
    // A second unbind throws instead of silently passing, because the first call has already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etProdEntName = null;
    target.tvCollectAddress = null;
    target.etUnitAddress = null;
    target.etProdUser = null;
    target.etProdTel = null;
    target.etCert = null;
    target.clCert = null;
    target.tvCollectType = null;
    target.btnScreen = null;
  }
}
