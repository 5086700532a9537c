/*
 * An immutable named entry whose name is fixed at construction.
 */
package com.renvavo.nextmod.modle;

public class Portal {

    private final String name;

    public Portal(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
