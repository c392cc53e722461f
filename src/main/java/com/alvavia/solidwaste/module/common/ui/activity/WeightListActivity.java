/*
 * Screen that shows the weight list by placing a new WeightListFragemt into flContainer, with no
 * presenter and no title bar.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.ui.fragment.WeightListFragemt;

public class WeightListActivity extends BaseActivity {

    @Override
    protected BasePresenter createPresenter() {
        // There is no presenter; the page's logic lives in the fragment.
        return null;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_weight_list;
    }

    @Override
    protected void initViewAndEvent() {
        WeightListFragemt fragemt =new WeightListFragemt();
        // replace, not add, so flContainer holds only this fragment; the commit runs
        // asynchronously, after initViewAndEvent returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer,fragemt).commit();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean isNeedTitleBar() {
        // Returns false so no title bar is shown for this screen.
        return false;
    }
}
