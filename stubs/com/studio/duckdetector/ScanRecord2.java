package com.studio.duckdetector;

/**
 * Stand-in for Compose's AnimationSpec as the infinite transition's value states take it.
 */
public interface ScanRecord2 {
}
