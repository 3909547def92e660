/*
 * Subclasses map a ScanConfig3 to ResultListener items and a boolean.
 */
package com.studio.duckdetector;

public abstract class DetectionProvider2 {
    public abstract ResultListener[] resolveItems(ScanConfig3 context);
    public abstract boolean process(ScanConfig3 scanContext);

}
