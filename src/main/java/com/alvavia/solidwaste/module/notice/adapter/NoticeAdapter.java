/*
 * Binds each NoticeEntity to one row of the layout passed to the constructor, filling the title,
 * content and date and toggling an unread marker.
 */
package com.alvavia.solidwaste.module.notice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.notice.entity.NoticeEntity;

public class NoticeAdapter extends BaseQuickAdapter<NoticeEntity, BaseViewHolder> {
    public NoticeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeEntity item) {
        // Only the first ten characters of createTime are shown: for example, 2024-03-08 10:15:00
        // becomes 2024-03-08. A createTime shorter than ten characters throws.
        helper.setText(R.id.tv_notice_title,item.getTitle())
                .setText(R.id.tv_notice_content,item.getContent())
                .setText(R.id.tv_notice_time,item.getCreateTime().substring(0,10));
        // statusTv is shown only when hasRead is 0. Any other value hides it explicitly, because a
        // recycled row may still show the marker from an earlier item.
        if(item.getHasRead()== 0)
            helper.setVisible(R.id.statusTv,true);
        else
            helper.setVisible(R.id.statusTv,false);
    }
}
