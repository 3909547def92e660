/*
 * Concrete ScanBase subclass that just passes its integer type upward.
 */
package com.studio.duckdetector;

public final class DetectionCode extends ScanBase {

    public DetectionCode(int type) {
        super(type);
    }
}
