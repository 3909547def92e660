package com.studio.duckdetector;

/**
 * What the scan's flow tells its collector (DetectionTask): a check starts (DetectorProgress), a
 * check's result (CompletedProgress), or all checks are done (DetectionFinished).
 */
public abstract class DetectionEvent {
}
