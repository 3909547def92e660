/*
 * Declares a single transform from any object to any object.
 */
package com.studio.duckdetector;

public interface Transformer extends FunctionMarker {
    Object transform(Object value);
}
