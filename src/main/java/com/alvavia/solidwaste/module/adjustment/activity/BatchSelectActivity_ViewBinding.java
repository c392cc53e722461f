/*
 * Connects BatchSelectActivity's annotated fields and its click handler to the views in its
 * layout. The constructor looks up each required view under a root view, by default the window's
 * decor view, casts it to the field's type and stores it on the target. The six clickable views
 * get debouncing listeners that all forward to onViewClicked, and are also kept in this class's
 * fields. unbind reverses this by clearing the target's fields and the listeners, and throws if it
 * is called a second time.
 */
package com.alvavia.solidwaste.module.adjustment.activity;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.commonlib.widget.ClearEditText;
import com.alvavia.commonlib.widget.HorizontalSelectItem;
import com.alvavia.erp.baselib.widget.StatesView;
import com.alvavia.solidwaste.R;

public class BatchSelectActivity_ViewBinding implements Unbinder {
  private BatchSelectActivity target;

  /**
   * These six View fields hold the clickable views so unbind can detach their listeners; this one
   * holds the begin-date text view.
   */
  private View view2131297285;

  private View view2131297306;

  private View view2131296684;

  private View view2131296361;

  private View view2131296345;

  private View view2131296355;

  public BatchSelectActivity_ViewBinding(BatchSelectActivity target) {
    // Uses the activity's decor view as the search root, so every bound id must exist in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public BatchSelectActivity_ViewBinding(final BatchSelectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field when the id is missing or of
    // another type, so layout changes must keep these ids and view types.
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.etWasteMame = Utils.findRequiredViewAsType(source, R.id.etWasteMame, "field 'etWasteMame'", ClearEditText.class);
    target.etWasteCode = Utils.findRequiredViewAsType(source, R.id.etWasteCode, "field 'etWasteCode'", ClearEditText.class);
    target.etBatchCode = Utils.findRequiredViewAsType(source, R.id.etBatchCode, "field 'etBatchCode'", ClearEditText.class);
    target.etTransferNo = Utils.findRequiredViewAsType(source, R.id.etTransferNo, "field 'etTransferNo'", ClearEditText.class);
    // Views that are both a field and a click target are looked up once as a plain View, cast for
    // the field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.tvBeginDate, "field 'tvBeginDate' and method 'onViewClicked'");
    target.tvBeginDate = Utils.castView(view, R.id.tvBeginDate, "field 'tvBeginDate'", TextView.class);
    view2131297285 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEndDate, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    view2131297306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbOutState = Utils.findRequiredViewAsType(source, R.id.cbOutState, "field 'cbOutState'", Switch.class);
    view = Utils.findRequiredView(source, R.id.hsStorageSite, "field 'hsStorageSite' and method 'onViewClicked'");
    target.hsStorageSite = Utils.castView(view, R.id.hsStorageSite, "field 'hsStorageSite'", HorizontalSelectItem.class);
    view2131296684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.statesView = Utils.findRequiredViewAsType(source, R.id.statesView, "field 'statesView'", StatesView.class);
    target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.cbSelectAll, "field 'cbSelectAll'", CheckBox.class);
    target.tvSelectStatic = Utils.findRequiredViewAsType(source, R.id.tvSelectStatic, "field 'tvSelectStatic'", TextView.class);
    // Buttons that only have a click handler are not stored on the target, only in this class's
    // view fields.
    view = Utils.findRequiredView(source, R.id.btnReset, "method 'onViewClicked'");
    view2131296361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onViewClicked'");
    view2131296345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onViewClicked'");
    view2131296355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BatchSelectActivity target = this.target;
    // The target is nulled before anything else, so a second call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any later use of these fields in the activity sees null.
    target.rc = null;
    target.drawerLayout = null;
    target.etWasteMame = null;
    target.etWasteCode = null;
    target.etBatchCode = null;
    target.etTransferNo = null;
    target.tvBeginDate = null;
    target.tvEndDate = null;
    target.cbOutState = null;
    target.hsStorageSite = null;
    target.statesView = null;
    target.cbSelectAll = null;
    target.tvSelectStatic = null;

    // Removing the listeners drops their references to the target.
    view2131297285.setOnClickListener(null);
    view2131297285 = null;
    view2131297306.setOnClickListener(null);
    view2131297306 = null;
    view2131296684.setOnClickListener(null);
    view2131296684 = null;
    view2131296361.setOnClickListener(null);
    view2131296361 = null;
    view2131296345.setOnClickListener(null);
    view2131296345 = null;
    view2131296355.setOnClickListener(null);
    view2131296355 = null;
  }
}
