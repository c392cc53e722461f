/*
 * Looks up the preview screen's print button and PDF container in the window's view tree and
 * assigns them to PrintPreviewActivity's fields, then clears them again on unbind.
 */
package com.alvavia.solidwaste.module.hardware.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvavia.solidwaste.R;

public class PrintPreviewActivity_ViewBinding implements Unbinder {
  private PrintPreviewActivity target;

  public PrintPreviewActivity_ViewBinding(PrintPreviewActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public PrintPreviewActivity_ViewBinding(PrintPreviewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the message.
    target.btnPrint = Utils.findRequiredViewAsType(source, R.id.btnPrint, "field 'btnPrint'", Button.class);
    target.llPafContent = Utils.findRequiredViewAsType(source, R.id.llPafContent, "field 'llPafContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PrintPreviewActivity target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPrint = null;
    target.llPafContent = null;
  }
}
