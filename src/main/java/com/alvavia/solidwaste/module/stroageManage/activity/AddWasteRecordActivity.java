/*
 * Wires up a bare MVP screen: createPresenter supplies its presenter, getContentViewLayoutID
 * supplies its layout, and initViewAndEvent only sets the title.
 */
package com.alvavia.solidwaste.module.stroageManage.activity;

import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.stroageManage.mvp.presenter.AddWasteRecordPresenter;
import com.alvavia.solidwaste.module.stroageManage.mvp.view.AddWasteRecordView;

/**
 * Screen for adding a produced-waste record, opened from the record list's add button.
 */
public class AddWasteRecordActivity extends BaseActivity<AddWasteRecordPresenter> implements AddWasteRecordView {

    @Override
    protected AddWasteRecordPresenter createPresenter() {
        return new AddWasteRecordPresenter();
    }

    @Override
    protected void initViewAndEvent() {
        setTitleText("新增产废记录");
    }

    /**
     * Left empty, so opening the screen sends no request to the presenter.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_waste_record;
    }
}
