/*
 * Holds one CollectPackage in a single mutable object that a reader fetches with
 * getCollectPackage.
 */
package com.alvavia.solidwaste.module.common.model.entitys.eventbus;

import com.alvavia.solidwaste.module.common.model.entitys.CollectPackage;

public class AddWasteCollectEvent {

    /**
     * 集包信息
     */
    private CollectPackage collectPackage;

    /**
     * Leaves collectPackage null, so getCollectPackage returns null until setCollectPackage or the
     * other constructor supplies one.
     */
    public AddWasteCollectEvent(){

    }

    public AddWasteCollectEvent(CollectPackage collectPackage){
        this.collectPackage = collectPackage;
    }

    public CollectPackage getCollectPackage() {
        return collectPackage;
    }

    public void setCollectPackage(CollectPackage collectPackage) {
        this.collectPackage = collectPackage;
    }
}
