/*
 * Paged request for the notice list, which adds the receiver's id to the paging fields inherited
 * from BasePageRequestEntity.
 */
package com.alvavia.solidwaste.module.notice.entity;

import com.alvavia.solidwaste.module.common.model.entitys.request.BasePageRequestEntity;

public class NoticeListRequestEntity extends BasePageRequestEntity {
    private String receiverId;

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }
}
