package com.alvavia.erp.baselib.net.entity;

/**
 * An answer judged by its status alone: {"status": 1, "msg": ""}
 */
public class RegionResponseEntity {

    private int status;

    private String msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
