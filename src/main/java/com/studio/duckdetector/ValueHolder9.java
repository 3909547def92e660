/*
 * Mutable holder with one delegate link; EMPTY is a shared instance.
 */
package com.studio.duckdetector;

public final class ValueHolder9 {
    public static final ValueHolder9 EMPTY = new ValueHolder9();

    public ValueHolder9 delegate;
}
