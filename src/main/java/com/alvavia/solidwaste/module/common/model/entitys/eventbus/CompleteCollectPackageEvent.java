/*
 * Has no fields; the type alone is the whole message.
 */
package com.alvavia.solidwaste.module.common.model.entitys.eventbus;

/**
 * 完成集包
 */

public class CompleteCollectPackageEvent {

    public CompleteCollectPackageEvent(){

    }
}
