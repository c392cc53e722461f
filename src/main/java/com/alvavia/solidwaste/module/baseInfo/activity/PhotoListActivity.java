/*
 * Shows a two-column grid of FileEntity attachments handed over as the serializable
 * INTENT_PHOTO_LIST extra, and opens PhotoActivity with a tapped file's URL. Everything is set up
 * in initViewAndEvent; there is no presenter and initData does nothing.
 */
package com.alvavia.solidwaste.module.baseInfo.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.erp.baselib.mvp.base.BasePresenter;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.baseInfo.adapter.PhotoListAdapter;
import com.alvavia.solidwaste.module.common.model.entitys.FileEntity;
import com.alvavia.solidwaste.module.common.ui.activity.PhotoActivity;
import com.alvavia.solidwaste.utils.AntiShakeUtils;

import java.util.ArrayList;
import java.util.List;

public class PhotoListActivity extends BaseActivity {
    private PhotoListAdapter photoListAdapter;
    @BindView(R.id.rv)
    RecyclerView rv;

    private List<FileEntity> photoList = new ArrayList<>();

    @Override
    protected void initViewAndEvent() {
        setTitleText("附件信息");
        // The extra replaces the empty list from the field initializer; the click handler below
        // indexes this list by the adapter position.
        photoList = (List<FileEntity>) getIntent().getSerializableExtra("INTENT_PHOTO_LIST");

        photoListAdapter = new PhotoListAdapter(R.layout.item_photo);
        rv.setLayoutManager(new GridLayoutManager(this, 2));
        rv.setAdapter(photoListAdapter);
        photoListAdapter.setNewData(photoList);

        photoListAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(view)) {
                return;
            }
            Intent intent = new Intent(PhotoListActivity.this, PhotoActivity.class);
            // PhotoActivity receives a fixed title under INTENT_FILE_NAME and the file URL under
            // INTENT_FILE_URL.
            intent.putExtra("INTENT_FILE_NAME", "查看图片");
            FileEntity fileEntity = photoList.get(position);

            intent.putExtra("INTENT_FILE_URL", fileEntity.getUrl());
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_photo_list;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used by this screen.
        return null;
    }
}
