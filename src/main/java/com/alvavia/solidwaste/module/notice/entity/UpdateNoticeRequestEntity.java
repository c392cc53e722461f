/*
 * Request body for NoticeDetailPresenter.updateHasread, carrying only the notice id.
 */
package com.alvavia.solidwaste.module.notice.entity;

public class UpdateNoticeRequestEntity {
    private String noticeId;

    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }
}
