/*
 * Wraps one Collect as a single mutable object; the no-argument constructor leaves it null until
 * setCollect is called.
 */
package com.alvavia.solidwaste.module.common.model.entitys.eventbus;

import com.alvavia.solidwaste.module.common.model.entitys.Collect;

public class AddCollectEvent {
    private Collect collect;

    public AddCollectEvent(){

    }

    public AddCollectEvent(Collect collect){
        this.collect = collect;
    }

    public Collect getCollect() {
        return collect;
    }

    public void setCollect(Collect collect) {
        this.collect = collect;
    }
}
