/*
 * An event object carrying one int index, set at construction and changeable later; no range is
 * checked on it.
 */
package com.alvavia.solidwaste.module.common.model.entitys.eventbus;

public class MainActivityNavigationRequestChangeEvent {
    private int index;

    public MainActivityNavigationRequestChangeEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
