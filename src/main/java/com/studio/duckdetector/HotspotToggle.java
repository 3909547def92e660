/*
 * A single-method interface whose implementers report a boolean flag.
 */
package com.studio.duckdetector;

public interface HotspotToggle {
    boolean isHotspotEnabled();
}
