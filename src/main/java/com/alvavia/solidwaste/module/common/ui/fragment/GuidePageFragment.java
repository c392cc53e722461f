/*
 * One page of a guide pager. The layout id and an optional button id travel in the fragment
 * arguments. onCreateView inflates that layout and makes the button advance the guide through
 * GuideLoadUtil. Any failure yields an empty TextView instead.
 */
package com.alvavia.solidwaste.module.common.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.utils.GuideLoadUtil;

/**
 * pager中的单个页面fragment
 */

public class GuidePageFragment extends Fragment {

    private static final String LAYOUT_RES_ID = "layoutResId";
    private static final String BTN_DO_NEXT_ID = "btnDoNextId";
    private int layoutResId;//布局id
    private int btnDoNextId;//进入按钮id

    public static GuidePageFragment getInstance(int layoutResId, int btnDoNextId){
        GuidePageFragment fragment = new GuidePageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(LAYOUT_RES_ID, layoutResId);
        bundle.putInt(BTN_DO_NEXT_ID, btnDoNextId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static  GuidePageFragment getInstance(int layoutResId){
       // Button id 0 means the layout's own R.id.btnDoNext is used if present.
       return getInstance(layoutResId, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Inflating with a null parent drops the root's layout params; an unknown layout id
            // throws and lands in the catch below.
            View v = inflater.inflate(getArguments().getInt(LAYOUT_RES_ID), null);
            initEvent(v, getArguments().getInt(BTN_DO_NEXT_ID));
            return v;
        }catch (Exception e){
            e.printStackTrace();
            return new TextView(getContext());
        }
    }

    private void initEvent(View rootView, int btnDoNextId){
        if (btnDoNextId <= 0){
            View btnDoNext = rootView.findViewById(R.id.btnDoNext);
            if (btnDoNext != null){
                btnDoNext.setOnClickListener(v -> GuideLoadUtil.guideToNextPage(getActivity()));
            }
        }else {
            // An explicit id must exist: if findViewById returns null the click setup throws,
            // which onCreateView catches, showing the empty TextView.
            rootView.findViewById(btnDoNextId).setOnClickListener(v -> GuideLoadUtil.guideToNextPage(getActivity()));
        }
    }

}
