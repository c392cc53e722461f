/*
 * Lists the six states of a collect (in-storage) record, each pairing a wire code with a display
 * name. The code string often differs from the constant name, e.g. PROD_WAIT_ENSURE carries
 * "WAIT_CONFIRM". Matching against stored codes must therefore use getCode rather than name().
 */
package com.alvavia.solidwaste.module.common.model.entitys;

/**
 * 入库（收集）状态值
 */

public enum CollectStatus {

    //待上传省系统（产生企业）
    WAIT_UPLOAD("WAIT_UPLOAD","待上传省系统"),
    //待确认
    PROD_WAIT_ENSURE("WAIT_CONFIRM","待确认"),
    //产生企业退回
    COLLECT_REFUSE("BACK","产生企业退回"),
    //待收集（已确认）
    COLLECT_WAIT_IN("CONFIRMED","已确认"),
    //已收集（已入库）
    COLLECT_IN("PUT_STORAGE","已入库"),
    //即时编辑
    EDIT("EDIT","编辑");

    private String code, name;
    CollectStatus(String code, String name){
        this.code = code;
        this.name = name;
    }

    /**
     * 返回状态码
     */
    public String getCode(){ return this.code; }

    /**
     * 返回状态名称
     */
    public String getName(){
        return this.name;
    }
}
