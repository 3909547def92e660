/*
 * Callback type that takes three untyped arguments and returns an untyped result.
 */
package com.studio.duckdetector;

public interface ScanCallback5 extends EmptyMarkerC {
    Object apply(Object obj, Object obj2, Object obj3);
}
