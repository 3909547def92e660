/*
 * Holds override values. mergeOverrides always records the raw pair, then copies each into
 * resolvedStart and lastSeverity, swapping them when strict is set.
 */
package com.studio.duckdetector;

public final class ScanOverrides {
    public boolean applied;
    public boolean strict;
    public int startOffset;
    public int endOffset;
    public int resolvedStart;
    public int lastSeverity;
    public int lastDepth;
    public int maxDepth;

    public final void mergeOverrides(int severity, int depth) {
        this.applied = true;
        this.startOffset = severity;
        this.lastDepth = depth;
        if (this.strict) {
            // Integer.MIN_VALUE means no value, so that field keeps its old value: with strict,
            // depth 5 and severity MIN_VALUE, resolvedStart becomes 5 and lastSeverity stays
            // unchanged.
            if (depth != Integer.MIN_VALUE) {
                this.resolvedStart = depth;
            }
            if (severity != Integer.MIN_VALUE) {
                this.lastSeverity = severity;
            }
        } else {
            if (severity != Integer.MIN_VALUE) {
                this.resolvedStart = severity;
            }
            if (depth != Integer.MIN_VALUE) {
                this.lastSeverity = depth;
            }
        }
    }
}
