/*
 * Pairs a CollectEnt with the current address in one mutable object, filled either by the
 * two-argument constructor or by the setters.
 */
package com.alvavia.solidwaste.module.common.model.entitys.eventbus;

import com.alvavia.solidwaste.module.common.model.entitys.CollectEnt;

public class AddEntCollectEvent {
    private CollectEnt collectEnt;
    /**
     * 当前地址
     */
    private String currentAddress;

    /**
     * Leaves both fields null, so each getter returns null until its setter has been called.
     */
    public AddEntCollectEvent(){

    }

    public AddEntCollectEvent(CollectEnt collectEnt, String currentAddress){
        this.collectEnt = collectEnt;
        this.currentAddress = currentAddress;
    }

    public CollectEnt getCollectEnt() {
        return collectEnt;
    }

    public void setCollectEnt(CollectEnt collectEnt) {
        this.collectEnt = collectEnt;
    }

    public String getCurrentAddress() {
        return currentAddress;
    }

    public void setCurrentAddress(String currentAddress) {
        this.currentAddress = currentAddress;
    }
}
