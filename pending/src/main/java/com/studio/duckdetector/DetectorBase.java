/*
 * Empty abstract ScanComponentBase subclass giving detectors a shared base type.
 */
package com.studio.duckdetector;

public abstract class DetectorBase extends ScanComponentBase {}
