package com.alvavia.erp.baselib.net.entity;

/**
 * The business server's envelope:
 * {"code": 1, "status": 1, "success": true, "msg": "", "info": "", "total": 0, "obj": ..., "data": ..., "extend": ...}
 */
public class BaseResponseEntity<T> {

    private int code;

    private int status;

    private boolean success;

    private String msg;

    private String info;

    private int total;

    private T obj;

    private T data;

    private Object extend; // untyped: its readers turn it into their own type through JSON

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public T getObj() {
        return obj;
    }

    public void setObj(T obj) {
        this.obj = obj;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public Object getExtend() {
        return extend;
    }

    public void setExtend(Object extend) {
        this.extend = extend;
    }
}
