/*
 * Holds an employee id and name, set by the constructor and only read afterwards.
 */
package com.google.user;

public class Employee {

    private String id;
    private String name;

    public Employee(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
