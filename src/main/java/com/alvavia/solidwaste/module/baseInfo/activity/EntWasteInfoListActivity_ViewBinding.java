/*
 * Binds the search field, list and StatesView of EntWasteInfoListActivity by id and wires the back
 * button to its onClick, undoing all of it in unbind.
 */
package com.alvavia.solidwaste.module.baseInfo.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavia.erp.baselib.widget.StatesView;
import com.alvavia.solidwaste.R;

public class EntWasteInfoListActivity_ViewBinding implements Unbinder {
  private EntWasteInfoListActivity target;

  private View btnBackView;

  public EntWasteInfoListActivity_ViewBinding(EntWasteInfoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EntWasteInfoListActivity_ViewBinding(final EntWasteInfoListActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StatesView.class);
    // The back button is kept in btnBackView because it is not a field of the activity, yet unbind
    // must still detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    btnBackView = view;
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession before passing
    // one on to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    EntWasteInfoListActivity target = this.target;
    // A repeated unbind throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rv = null;
    target.stateView = null;

    // Removing the listener stops the button from calling into the released activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
