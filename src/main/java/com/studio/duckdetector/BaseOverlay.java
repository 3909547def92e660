/*
 * Holds a status code that is fixed when a subclass is constructed.
 */
package com.studio.duckdetector;

public abstract class BaseOverlay {
    public final int statusCode;

    public BaseOverlay(final int statusCode) {
        this.statusCode = statusCode;
    }

}
