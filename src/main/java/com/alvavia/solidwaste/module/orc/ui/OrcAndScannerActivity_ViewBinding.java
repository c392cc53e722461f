/*
 * Binds the ivTest image view of OrcAndScannerActivity from a root view, which by default is the
 * window's decor view, and clears it on unbind. A second unbind throws IllegalStateException
 * because the target reference is set to null the first time.
 */
package com.alvavia.solidwaste.module.orc.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvavia.solidwaste.R;

public class OrcAndScannerActivity_ViewBinding implements Unbinder {
  private OrcAndScannerActivity target;

  public OrcAndScannerActivity_ViewBinding(OrcAndScannerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrcAndScannerActivity_ViewBinding(OrcAndScannerActivity target, View source) {
    this.target = target;

    target.ivTest = Utils.findRequiredViewAsType(source, R.id.ivTest, "field 'ivTest'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrcAndScannerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTest = null;
  }
}
