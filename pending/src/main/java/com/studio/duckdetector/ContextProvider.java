/*
 * Single-method interface through which callers obtain a DetectorContext via getContext.
 */
package com.studio.duckdetector;

public interface ContextProvider {
    DetectorContext getContext();
}
