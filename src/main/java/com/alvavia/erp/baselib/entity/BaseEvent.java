package com.alvavia.erp.baselib.entity;

/**
 * An EventBus message: the request id that tells the receiver whose answer it is, whether it
 * succeeded, and its object.
 */
public class BaseEvent<T> {

    private long requestId;

    private boolean success;

    private T obj;

    public long getRequestId() {
        return requestId;
    }

    public void setRequestId(long requestId) {
        this.requestId = requestId;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public T getObj() {
        return obj;
    }

    public void setObj(T obj) {
        this.obj = obj;
    }
}
