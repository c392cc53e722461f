/*
 * One page of a guide sequence. getInstance stores a layout resource id and an optional button id
 * in the arguments. onCreateView inflates that layout and binds the button to
 * GuideLoadUtil.guideToNextPage, which marks the guide as seen and leaves the activity.
 */
package com.alvavia.commonlib.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvavia.commonlib.R;
import com.alvavia.commonlib.utils.GuideLoadUtil;

/**
 * 引导页Fragment
 *
 */

public class GuidePageFragment extends Fragment {

    private static final String LAYOUT_RES_ID = "layoutResId";
    private static final String BTN_DO_NEXT_ID = "btnDoNextId";

    private int layoutResId;
    private int btnDoNextId;

    public static GuidePageFragment getInstance(int layoutResId){
        // A button id of 0 means the layout's own R.id.btnDoNext is used.
        return getInstance(layoutResId,0);
    }

    public static GuidePageFragment getInstance(int layoutResId,int btnDoNextId){
        GuidePageFragment f = new GuidePageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(LAYOUT_RES_ID,layoutResId);
        bundle.putInt(BTN_DO_NEXT_ID,btnDoNextId);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try{
            // Any failure here, including a missing custom button in initEvent, is caught and
            // replaced by an empty TextView.
            View view = inflater.inflate(getArguments().getInt(LAYOUT_RES_ID),null);
            initEvent(view,getArguments().getInt(BTN_DO_NEXT_ID));
            return view;
        }catch (Exception e){
            e.printStackTrace();
            return new TextView(getContext());
        }
    }

    private void initEvent(View view,int btndonext_id) {
        // For 0 or less the default button is optional; a positive id must exist in the layout,
        // otherwise the null view throws and onCreateView falls back.
        if(btndonext_id <= 0){
            View btnDoNext = view.findViewById(R.id.btnDoNext);
            if(btnDoNext != null){
                btnDoNext.setOnClickListener(v -> {
                    GuideLoadUtil.guideToNextPage(getActivity());
                });
            }
        } else {
            View v = view.findViewById(btndonext_id);
            v.setOnClickListener((vw) -> {
                GuideLoadUtil.guideToNextPage(getActivity());
            });
        }
    }
}
