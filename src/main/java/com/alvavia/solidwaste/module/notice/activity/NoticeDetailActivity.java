/*
 * Shows one notification passed in through the Intent and reports it as read. actionStart puts the
 * NoticeEntity in the extras, initViewAndEvent reads it back and fills the three text views, and
 * initData asks the presenter to mark it read by its id. Once that succeeds, a successful
 * BaseEvent tagged REQUEST_NoticeDetailActivity is posted on the default EventBus for subscribers
 * elsewhere.
 */
package com.alvavia.solidwaste.module.notice.activity;

import com.alvavia.commonlib.constant.CommonConstants;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.alvavia.erp.baselib.entity.BaseEvent;
import com.alvavia.erp.baselib.mvp.base.BaseActivity;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.notice.entity.NoticeEntity;
import com.alvavia.solidwaste.module.notice.mvp.presenter.NoticeDetailPresenter;
import com.alvavia.solidwaste.module.notice.mvp.view.NoticeDetailView;

import org.greenrobot.eventbus.EventBus;

public class NoticeDetailActivity extends BaseActivity<NoticeDetailPresenter> implements NoticeDetailView {


    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.ContentTv)
    TextView ContentTv;
    @BindView(R.id.timeTv)
    TextView timeTv;
    /**
     * Initialised so the field is non-null until initViewAndEvent assigns the entity from the
     * Intent.
     */
    private NoticeEntity mNoticeEntity = new NoticeEntity();

    public static void actionStart(Context context, NoticeEntity noticeEntity) {
        Intent intent = new Intent(context, NoticeDetailActivity.class);
        // Stored under the key "noticeEntity", which initViewAndEvent reads back with
        // getSerializable.
        intent.putExtra("noticeEntity", noticeEntity);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_notice_detail;
    }

    @Override
    protected void initViewAndEvent() {
        if (getIntent() != null) {
            // Swaps in the entity that actionStart stored; the text views and the read-status
            // request both use it.
            mNoticeEntity = (NoticeEntity) getIntent().getExtras().getSerializable("noticeEntity");
        }
        setTitleText("详情");
        titleTv.setText(mNoticeEntity.getTitle());
        ContentTv.setText(mNoticeEntity.getContent());
        timeTv.setText(mNoticeEntity.getCreateTime());


    }

    @Override
    protected void initData() {
        //请求接口修改该消息的状态
        updateHasRead(mNoticeEntity.getId());
    }

    private void updateHasRead(String messageId) {
        mvpPresenter.updateHasread(messageId);
    }

    private void setHasRead() {
        // The event carries only the success flag and the request id, no notice data.
        BaseEvent event = new BaseEvent<>();
        event.setSuccess(true);
        event.setRequestId(CommonConstants.REQUEST_NoticeDetailActivity);
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected NoticeDetailPresenter createPresenter() {
        return new NoticeDetailPresenter();
    }


    @Override
    public void updateHasReadSuccess() {
        // Reached only after the read-status update succeeds, so the event is posted only then.
        setHasRead();
    }

    @Override
    public void onError(String s) {
        ToastUtils.showShort(s);
    }
}
