package com.studio.duckdetector;

/**
 * The native memory analysis that DetectionScreen's last case draws: its count of anomalies. No
 * check of the scan produces it, so that case is not reached.
 */
public final class ParsedMemoryContent {
    /**
     * Stored as given. Nothing here bounds the count.
     */
    public final long anomalyCount;

    public ParsedMemoryContent(long anomalyCount) {
        this.anomalyCount = anomalyCount;
    }
}
