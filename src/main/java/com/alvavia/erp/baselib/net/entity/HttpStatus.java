/*
 * Holds the result codes the callbacks compare with an entity's code or status; PASSWORD_ERROR
 * alone is a String.
 */
package com.alvavia.erp.baselib.net.entity;

public interface HttpStatus {
    /**
     * 当后台返回LOGIN_OUTED，表明用户登陆过期或者退出
     */
    int LOGIN_OUTED = -1;

    /**
     * 操作接口成功
     */
    int SUCCESS = 1;
    /**
     * 操作接口失败
     */
    int FAIL = 0;
    /**
     * 操作接口失败
     */
    int ERROR = -3;
    /**
     * 密码错误
     */
    String PASSWORD_ERROR = "-4";


}
