/*
 * Empty marker interface that declares no methods for implementers to provide.
 */
package com.studio.duckdetector;

public interface DetectorData {
}
