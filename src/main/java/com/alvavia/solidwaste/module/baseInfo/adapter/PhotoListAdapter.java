/*
 * Shows photo file entities as thumbnails by loading each item's URL into the row's ivPhoto view
 * through Glide. convert runs for each bound row and starts a new load into that same view, so a
 * recycled row receives the image of its current item.
 */
package com.alvavia.solidwaste.module.baseInfo.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.erp.baselib.MyApp;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.FileEntity;

/**
 * 企业信息 —— 照片列表的适配器
 */

public class PhotoListAdapter extends BaseQuickAdapter<FileEntity, BaseViewHolder> {
    public PhotoListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileEntity item) {
        ImageView ivPhoto = helper.getView(R.id.ivPhoto);
        // The request uses the application context, so it follows the app lifecycle rather than
        // the screen's. Decoding is capped at a 100pt square converted to pixels and fitted
        // centre; a loading icon shows meanwhile and an error image if the load fails.
        Glide.with(MyApp.getInstance())
                .load(item.getUrl())
                .apply(new RequestOptions()
                        .priority(Priority.HIGH)
                        .error(com.alvavia.solidwaste.R.mipmap.img_load_error)
                        .placeholder(com.alvavia.solidwaste.R.mipmap.ic_loading)
                        .fitCenter()
                        .override(AdaptScreenUtils.pt2Px(100), AdaptScreenUtils.pt2Px(100)))
                .into(ivPhoto);
    }
}
