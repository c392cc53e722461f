/*
 * Holds one notice parsed from the server. Because it is Serializable, the whole object can go
 * into an Intent or Bundle extra.
 */
package com.alvavia.solidwaste.module.notice.entity;

import java.io.Serializable;

/**
 * 公告. hasRead 0 means unread.
 */
public class NoticeEntity implements Serializable {
    private String id;
    private String title;
    private String content;
    private String createTime;
    private int hasRead;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getHasRead() {
        return hasRead;
    }

    /**
     * The read flag is the only field with a setter, so it is the only value that can change after
     * parsing.
     */
    public void setHasRead(int hasRead) {
        this.hasRead = hasRead;
    }
}
