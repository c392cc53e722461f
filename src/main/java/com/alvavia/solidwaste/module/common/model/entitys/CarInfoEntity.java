/*
 * Serializable vehicle record with an id, clCph and carMaxNum, all kept as text and reached
 * through plain getters and setters.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

import java.io.Serializable;

public class CarInfoEntity implements Serializable {
    private String id;
    private String clCph;
    private String carMaxNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClCph() {
        return clCph;
    }

    public void setClCph(String clCph) {
        this.clCph = clCph;
    }

    public String getCarMaxNum() {
        return carMaxNum;
    }

    public void setCarMaxNum(String carMaxNum) {
        this.carMaxNum = carMaxNum;
    }
}
