/*
 * Binds the views of WasteSelectAndEditActivity to its fields and sends clicks on nine of them to
 * the activity's single onClick(View), which must tell them apart by view id. The constructor
 * looks up each required view in the source hierarchy and casts it to the field's widget type. For
 * each clickable view it keeps a private reference so unbind can detach the listener later. unbind
 * then nulls every field and listener, and may run only once per binding.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.commonlib.widget.HorizontalInputItem;
import com.alvavia.commonlib.widget.HorizontalSelectItem;
import com.alvavia.solidwaste.R;

/**
 *  废物选择新增和修改页面的视图绑定
 */
public class WasteSelectAndEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private WasteSelectAndEditActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set when
   * this runs or the required lookups fail.
   */
  public WasteSelectAndEditActivity_ViewBinding(WasteSelectAndEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each description string names the field (and method) and is used in the error raised when an
   * id is missing or the view is not of the expected type.
   */
  public WasteSelectAndEditActivity_ViewBinding(final WasteSelectAndEditActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are first looked up as plain View, then cast, so the same instance can
    // receive the listener and be stored.
    view = Utils.findRequiredView(source, R.id.hsDisposeType, "field 'hsDisposeType' and method 'onClick'");
    target.hsDisposeType = Utils.castView(view, R.id.hsDisposeType, "field 'hsDisposeType'", HorizontalSelectItem.class);
    // Kept only so unbind can remove the click listener; without it the view would keep a listener
    // pointing at the activity.
    view3633 = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap reaches target.onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hsWasteName, "field 'hsWasteName' and method 'onClick'");
    target.hsWasteName = Utils.castView(view, R.id.hsWasteName, "field 'hsWasteName'", HorizontalSelectItem.class);
    view3653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that are only read or written, such as this one and the input items below, get no
    // listener and so need no stored view field.
    target.hsWasteCode = Utils.findRequiredViewAsType(source, R.id.hsWasteCode, "field 'hsWasteCode'", HorizontalSelectItem.class);
    target.hsHarmfulComponents = Utils.findRequiredViewAsType(source, R.id.hsHarmfulComponents, "field 'hsHarmfulComponents'", HorizontalInputItem.class);
    target.hsEmergencyMeasure = Utils.findRequiredViewAsType(source, R.id.hsEmergencyMeasure, "field 'hsEmergencyMeasure'", HorizontalInputItem.class);
    target.hsEmergencyEquipment = Utils.findRequiredViewAsType(source, R.id.hsEmergencyEquipment, "field 'hsEmergencyEquipment'", HorizontalInputItem.class);
    view = Utils.findRequiredView(source, R.id.hsPattern, "field 'hsPattern' and method 'onClick'");
    target.hsPattern = Utils.castView(view, R.id.hsPattern, "field 'hsPattern'", HorizontalSelectItem.class);
    view3668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hsFeatures, "field 'hsFeatures' and method 'onClick'");
    target.hsFeatures = Utils.castView(view, R.id.hsFeatures, "field 'hsFeatures'", HorizontalSelectItem.class);
    view3662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hsContainerType, "field 'hsContainerType' and method 'onClick'");
    target.hsContainerType = Utils.castView(view, R.id.hsContainerType, "field 'hsContainerType'", HorizontalSelectItem.class);
    view3655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hsMaterialType, "field 'hsMaterialType' and method 'onClick'");
    target.hsMaterialType = Utils.castView(view, R.id.hsMaterialType, "field 'hsMaterialType'", HorizontalSelectItem.class);
    view3664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hiContainerCount = Utils.findRequiredViewAsType(source, R.id.hiContainerCount, "field 'hiContainerCount'", HorizontalInputItem.class);
    target.tvParcelListTitle = Utils.findRequiredViewAsType(source, R.id.tv_parcel_list_title, "field 'tvParcelListTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnParcelList, "field 'btnParcelList' and method 'onClick'");
    target.btnParcelList = Utils.castView(view, R.id.btnParcelList, "field 'btnParcelList'", Button.class);
    view3639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The RecyclerView is bound only; the activity sets up its adapter and layout manager.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    view3645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view3648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the activity and the stored views so they are not kept alive after the screen is
   * destroyed.
   */
  @Override
  public void unbind() {
    WasteSelectAndEditActivity target = this.target;
    // Reads the field into a local first so a second call fails fast with a clear message instead
    // of a NullPointerException on the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below so the binding is marked as used up even if a later step
    // throws.
    this.target = null;

    target.hsDisposeType = null;
    target.hsWasteName = null;
    target.hsWasteCode = null;
    target.hsHarmfulComponents = null;
    target.hsEmergencyMeasure = null;
    target.hsEmergencyEquipment = null;
    target.hsPattern = null;
    target.hsFeatures = null;
    target.hsContainerType = null;
    target.hsMaterialType = null;
    target.hiContainerCount = null;
    target.tvParcelListTitle = null;
    target.btnParcelList = null;
    target.rv = null;
    target.btnCancel = null;
    target.btnConfirm = null;

    // Each stored view has its listener removed and is then dropped; the nine pairs here match the
    // nine listeners set in the constructor.
    view3633.setOnClickListener(null);
    view3633 = null;
    view3653.setOnClickListener(null);
    view3653 = null;
    view3668.setOnClickListener(null);
    view3668 = null;
    view3662.setOnClickListener(null);
    view3662 = null;
    view3655.setOnClickListener(null);
    view3655 = null;
    view3664.setOnClickListener(null);
    view3664 = null;
    view3639.setOnClickListener(null);
    view3639 = null;
    view3645.setOnClickListener(null);
    view3645 = null;
    view3648.setOnClickListener(null);
    view3648 = null;
  }

  /**
   * These nine fields hold the views that got click listeners and are only used by unbind.
   */
  private View view3664;

  private View view3662;

  private View view3655;

  private View view3653;

  private View view3668;

  private View view3633;

  private View view3648;

  private View view3645;

  private View view3639;
}
