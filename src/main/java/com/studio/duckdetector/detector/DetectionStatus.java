package com.studio.duckdetector.detector;

/**
 * A scan's overall verdict, in the order of DetectorResult's status codes (ordinal + 1): the
 * collector hands its name to the live-update service, which reads it back by valueOf.
 */
public enum DetectionStatus {
    /**
     * Keep this order: ordinal + 1 is the status code. Renaming a constant breaks valueOf on names
     * already passed along.
     */
    SAFE,
    WARNING,
    DANGER
}
