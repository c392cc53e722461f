/*
 * Holds one mutable pair of strings, key and value, both set by the constructor and replaceable
 * through setters. It is Serializable, so it can go through Java serialization.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

import java.io.Serializable;

public class KeyValue implements Serializable {
    private String key;
    private String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
