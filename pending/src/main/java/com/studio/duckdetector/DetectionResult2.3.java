/*
 * Immutable value holder that stores two lists, a long, a flag and four collaborator objects given
 * to its constructor, with scanRecord always zero.
 */
package com.studio.duckdetector;

import java.util.List;

public final class DetectionResult2 implements SuspendFunction3 {
    /**
     * Both lists are kept under the wider Object type, so readers must cast them back to List
     * before use.
     */
    public final Object leftList;
    public final Object rightList;
    public final long sensorLog;
    public final boolean enabled;
    public final int scanRecord;
    public final ScanResult description;
    public final Config errorMessage;
    public final BooleanHolder context;
    public final Property hookStatus;

    public DetectionResult2(
            List leftList, List rightList, long sensorLog, ScanResult description,
            boolean enabled, Config errorMessage, BooleanHolder context, Property hookStatus
    ) {
        this.leftList = leftList;
        this.rightList = rightList;
        this.sensorLog = sensorLog;
        this.description = description;
        this.enabled = enabled;
        this.errorMessage = errorMessage;
        this.context = context;
        this.hookStatus = hookStatus;
        // No constructor parameter feeds scanRecord, so every instance carries zero here.
        this.scanRecord = 0;
    }

}
