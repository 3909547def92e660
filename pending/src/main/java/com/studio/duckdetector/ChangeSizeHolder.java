/*
 * Wraps one FlagValue so it can be passed where a FindingMarker is expected.
 */
package com.studio.duckdetector;

public final class ChangeSizeHolder implements FindingMarker {
    public final FlagValue flag01;

    public ChangeSizeHolder(FlagValue flag) {
        flag01 = flag;
    }
}
