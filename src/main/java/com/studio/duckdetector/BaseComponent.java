/*
 * Empty abstract base type with no state or behavior of its own.
 */
package com.studio.duckdetector;

public abstract class BaseComponent {
    public BaseComponent() {
    }
}
