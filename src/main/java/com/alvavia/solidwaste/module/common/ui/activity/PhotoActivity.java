/*
 * Shows one image from a URL under a title, both read from intent extras. Glide loads it at high
 * priority with a loading placeholder and an error image. The screen has no presenter, and its
 * data step is empty.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import android.widget.ImageView;

import butterknife.BindView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.solidwaste.R;

public class PhotoActivity extends BaseActivity {
    @BindView(R.id.ivPhoto)
    ImageView ivPhoto;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_photo;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViewAndEvent() {
        String title = getIntent().getStringExtra("INTENT_FILE_NAME");
        String imgUrl = getIntent().getStringExtra("INTENT_FILE_URL");
        setTitleText(title);
        // The override caps the decoded size to the visible area: full screen width, and screen
        // height minus the action bar and 50 pt converted to pixels, with fitCenter scaling the
        // image to fit inside that box.
        Glide.with(this)
                .load(imgUrl)
                .apply(new RequestOptions().priority(Priority.HIGH).error(R.mipmap.img_load_error).placeholder(R.mipmap.ic_loading).fitCenter()
                        .override(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight() - BarUtils.getActionBarHeight() - AdaptScreenUtils.pt2Px(50)))
                .into(ivPhoto);
    }

    @Override
    protected void initData() {

    }

}
