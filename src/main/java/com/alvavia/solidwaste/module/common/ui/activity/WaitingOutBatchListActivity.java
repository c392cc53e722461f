/*
 * Activity typed to WaitingOutBatchListPresenter and WaitingOutBatchListView that supplies
 * activity_waiting_out_batch_list as its content layout.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.mvp.presenter.WaitingOutBatchListPresenter;
import com.alvavia.solidwaste.module.common.mvp.view.WaitingOutBatchListView;

public class WaitingOutBatchListActivity extends BaseActivity<WaitingOutBatchListPresenter> implements WaitingOutBatchListView{
    @Override
    protected WaitingOutBatchListPresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViewAndEvent() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_waiting_out_batch_list;
    }

    @Override
    protected void initData() {

    }
}
