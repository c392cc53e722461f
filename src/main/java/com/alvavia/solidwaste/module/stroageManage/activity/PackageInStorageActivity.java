/*
 * Uses the same bare setup as AddWasteRecordActivity. The overridden hooks supply the presenter,
 * layout and title, and initData does nothing, so the screen opens without loading any data.
 */
package com.alvavia.solidwaste.module.stroageManage.activity;

import android.content.Context;
import android.content.Intent;

import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.stroageManage.mvp.presenter.PackageInStoragePresenter;
import com.alvavia.solidwaste.module.stroageManage.mvp.view.PackageInStorageView;

/**
 * Screen for putting packages into storage, opened from the package list's in-storage button.
 * actionStart is the way to open it.
 */
public class PackageInStorageActivity extends BaseActivity<PackageInStoragePresenter> implements PackageInStorageView {

    /**
     * Sends an explicit Intent with no extras, so the screen has no input to read and opens the
     * same way from any caller.
     */
    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, PackageInStorageActivity.class));
    }

    @Override
    protected PackageInStoragePresenter createPresenter() {
        return new PackageInStoragePresenter();
    }

    @Override
    protected void initViewAndEvent() {
        setTitleText("包装入库");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_package_in_storage;
    }
}
