/*
 * Filter panel for a waste search, with text inputs for code and name plus reset and confirm
 * buttons. Views are bound in onCreateView and unbound in onDestroy. Either button reports the
 * current input values to the registered SearchFilterListener and hides the soft keyboard. Reset
 * blanks both inputs first, so the listener receives empty values. The listener is also told when
 * the fragment is destroyed.
 */
package com.alvavia.solidwaste.module.common.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.KeyboardUtils;
import com.alvavia.commonlib.widget.HorizontalInputItem;
import com.alvavia.solidwaste.R;

/**
 * 危废品种搜索过滤器
 */
public class SelectWasteFilterFragment extends Fragment {

    @BindView(R.id.hiWasteCode)
    HorizontalInputItem hiWasteCode;
    @BindView(R.id.hiWasteName)
    HorizontalInputItem hiWasteName;

    private Unbinder unbinder;

    /**
     * Optional; every use is null-checked, so without a listener the fragment still works but
     * reports nothing.
     */
    private SearchFilterListener searchFilterListener;

    public void setSearchFilterListener(SearchFilterListener searchFilterListener) {
        this.searchFilterListener = searchFilterListener;
    }

    public static SelectWasteFilterFragment newInstance() {
        // The Bundle is empty, and no arguments are read back anywhere in this class.
        Bundle args = new Bundle();
        SelectWasteFilterFragment fragment = new SelectWasteFilterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's XML layout parameters are not resolved against
        // a container.
        View view = inflater.inflate(R.layout.fragment_select_waste_filter, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        // The listener is notified before the views are unbound, while the inputs still exist.
        if (searchFilterListener != null) {
            searchFilterListener.onFilterFragmentDestroy();
        }
        unbinder.unbind();
        super.onDestroy();
    }

    @OnClick({R.id.btnReset, R.id.btnConfirm})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnReset://重置
                // Reset also confirms, so the search is re-run with both filters blank instead of
                // only clearing the form.
                resetView();
                confirm();
                break;
            case R.id.btnConfirm:
                confirm();
                break;
            default:
                break;
        }
    }

    private void resetView() {
        hiWasteCode.setValue("");
        hiWasteName.setValue("");
    }

    private void confirm() {
        if (searchFilterListener != null) {
            searchFilterListener.setSearchParm(hiWasteCode.getValue(), hiWasteName.getValue());
        }
        // Runs whether or not a listener is set.
        KeyboardUtils.hideSoftInput(getActivity());
    }


    /**
     * Implemented by the host that runs the search; setSearchParm receives the raw input values as
     * typed.
     */
    public interface SearchFilterListener {
        void setSearchParm(String wasteCode, String wasteName);

        void onFilterFragmentDestroy();
    }


}
