/*
 * A request holding the inherited entId and one tid string, both null until set.
 */
package com.alvavia.solidwaste.module.common.model.entitys.request;

public class ListStorageParcelInfoByBatchCodeEntity extends BaseRequestEntity {
    private String tid;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
