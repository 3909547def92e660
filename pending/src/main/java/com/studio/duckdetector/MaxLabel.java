/*
 * Keeps a label string with two TextHolder wrappers, one plain and one with " maximum" appended.
 */
package com.studio.duckdetector;

public final class MaxLabel implements ValueProvider {
    public final String value;
    public final TextHolder textHolder;
    public final TextHolder maximum;

    public MaxLabel(String str) {
        this.value = str;
        this.textHolder = new TextHolder(str);
        // For example, "Speed" gives "Speed maximum"; a null str throws NullPointerException here.
        this.maximum = new TextHolder(str.concat(" maximum"));
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
