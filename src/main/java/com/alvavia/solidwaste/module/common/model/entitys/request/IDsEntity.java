/*
 * Wraps single string values in request objects; the value sits in batchNumber but is read and
 * written as id.
 */
package com.alvavia.solidwaste.module.common.model.entitys.request;

import java.util.ArrayList;
import java.util.List;

public class IDsEntity {

    private String batchNumber;

    /**
     * Maps each string, nulls included, to one entity in the same order; a null list yields an
     * empty list.
     */
    public static List<IDsEntity> list2IDs(List<String> list) {
        List<IDsEntity> ids = new ArrayList<>();
        if (list == null) return ids;
        for (String s : list) {
            ids.add(new IDsEntity(s));
        }
        return ids;
    }

    public IDsEntity(String id) {
        this.batchNumber = id;
    }

    public String getId() {
        return batchNumber;
    }

    public void setId(String id) {
        this.batchNumber = id;
    }
}
