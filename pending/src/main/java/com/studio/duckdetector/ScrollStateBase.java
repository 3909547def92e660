/*
 * Abstract CoreScrollState subclass that adds only a public no-argument constructor.
 */
package com.studio.duckdetector;

public abstract class ScrollStateBase extends CoreScrollState {

    public ScrollStateBase() {
    }
}
