/*
 * Has no fields, so only the event's type tells a receiver anything.
 */
package com.alvavia.solidwaste.module.common.model.entitys.eventbus;

/**
 * 刷新收集列表事件
 */

public class RefreshCollectListEvent {

    public RefreshCollectListEvent(){

    }
}
