/*
 * Stateless abstract base whose only member is a no-argument constructor that does nothing.
 */
package com.studio.duckdetector;

public abstract class EmptyBase {

    public EmptyBase() {
    }
}
