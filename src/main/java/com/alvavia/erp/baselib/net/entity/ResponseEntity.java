/*
 * Generic reply wrapper read from service JSON: a numeric code, a success flag and a message, plus
 * the payload, held either as one T in obj or as a list of T in data.
 */
package com.alvavia.erp.baselib.net.entity;

import java.util.List;

/**
 * The envelope of the newer services: {"code": 200, "success": true, "msg": "", "obj": ..., "data": [...]}
 */
public class ResponseEntity<T> {

    private int code;

    private boolean success;

    private String msg;

    /**
     * obj and data share the type parameter, so a reply that carries a list of records is read as
     * ResponseEntity of the record type, not of a list; whichever one the reply omits stays null.
     */
    private T obj;

    private List<T> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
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

    public T getObj() {
        return obj;
    }

    public void setObj(T obj) {
        this.obj = obj;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
