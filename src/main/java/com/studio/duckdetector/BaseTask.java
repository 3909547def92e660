/*
 * Abstract task base: subclasses must implement load, while reset does nothing unless overridden.
 */
package com.studio.duckdetector;

public abstract class BaseTask {
    public void reset() {}

    public abstract void load();
}
