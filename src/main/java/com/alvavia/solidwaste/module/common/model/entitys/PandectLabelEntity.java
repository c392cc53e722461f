/*
 * Wraps one label string, set at construction and replaceable through its setter; there is no
 * no-argument constructor.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

public class PandectLabelEntity {
    private String label;

    public PandectLabelEntity(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
