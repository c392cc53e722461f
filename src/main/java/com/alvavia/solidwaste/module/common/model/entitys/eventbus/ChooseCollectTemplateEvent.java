/*
 * Carries the CollectEnt chosen as a template, set by the constructor or setCollectEnt; the
 * no-argument constructor leaves it null.
 */
package com.alvavia.solidwaste.module.common.model.entitys.eventbus;

import com.alvavia.solidwaste.module.common.model.entitys.CollectEnt;

public class ChooseCollectTemplateEvent {

    private CollectEnt collectEnt;

    public ChooseCollectTemplateEvent(){
    }

    public ChooseCollectTemplateEvent(CollectEnt collectEnt){
        this.collectEnt =collectEnt;
    }

    /**
     * Returns the stored reference itself, not a copy.
     */
    public CollectEnt getCollectEnt() {
        return collectEnt;
    }

    public void setCollectEnt(CollectEnt collectEnt) {
        this.collectEnt = collectEnt;
    }
}
