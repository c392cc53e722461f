package com.alvavia.solidwaste.module.customer.entity;

/**
 * An id and a name: used for the employees (salesmen) and for the industry categories.
 */
public class EmployeeEntity {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
