/*
 * Declares an interface that adds no members to DetectorBase.
 */
package com.studio.duckdetector;

public interface DetectorContract extends DetectorBase {
}
