/*
 * Holds four heap byte counts and a float ratio as an immutable value, with field-by-field
 * equality, a matching hash and a debug string. A static helper renders a byte count in MB, KB or
 * bytes for display.
 */
package com.studio.duckdetector;

/**
 * Value class holding heap memory metrics.
 */
public final class HeapMetrics {

    public final long allocatedBytes;

    public final long freeKeptBytes;

    public final long arenaBytes;

    public final long mmapBytes;

    public final float entropyRatio;

    public HeapMetrics(long allocatedBytes,
            long freeKeptBytes,
            long arenaBytes,
            long mmapBytes,
            float entropyRatio) {
        this.allocatedBytes = allocatedBytes;
        this.freeKeptBytes = freeKeptBytes;
        this.arenaBytes = arenaBytes;
        this.mmapBytes = mmapBytes;
        this.entropyRatio = entropyRatio;
    }

    /**
     * Formats a byte count into a human-readable string that picks a reasonable
     * unit. Uses powers of 1024 so that 1048576 displays as "1.00 MB".
     *
     * Examples:
     *   formatBytes(1_024L)         → "1.00 KB"
     *   formatBytes(1_048_576L)     → "1.00 MB"
     *   formatBytes(419_430_400L)   → "400.00 MB"
     *   formatBytes(512L)           → "512 bytes"
     */
    public static String formatBytes(long bytes) {
        final long MB = 1_048_576L;
        final long KB = 1_024L;
        // Thresholds are checked largest first. For example, 1536 fails the MB test and passes the
        // KB test, giving "1.50 KB". The format uses the default locale, so the decimal separator
        // may differ.
        if (bytes >= MB) {
            double mb = (double) bytes / MB;
            return String.format("%.2f MB", mb);
        } else if (bytes >= KB) {
            double kb = (double) bytes / KB;
            return String.format("%.2f KB", kb);
        } else {
            // Values under 1024, including zero and negatives, are printed unscaled; -5 gives "-5
            // bytes".
            return bytes + " bytes";
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HeapMetrics)) return false;
        HeapMetrics other = (HeapMetrics) o;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
        // equals consistent with Float.hashCode.
        return allocatedBytes == other.allocatedBytes
                && freeKeptBytes == other.freeKeptBytes
                && arenaBytes == other.arenaBytes
                && mmapBytes == other.mmapBytes
                && Float.compare(entropyRatio, other.entropyRatio) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the same five fields that equals compares, so equal instances always produce equal
        // hashes.
        int result = Long.hashCode(allocatedBytes);
        result = 31 * result + Long.hashCode(freeKeptBytes);
        result = 31 * result + Long.hashCode(arenaBytes);
        result = 31 * result + Long.hashCode(mmapBytes);
        result = 31 * result + Float.hashCode(entropyRatio);
        return result;
    }

    @Override
    public final String toString() {
        // Prints raw field values rather than formatBytes output.
        return "HeapMetrics("
                + "allocatedBytes=" + allocatedBytes
                + ", freeKeptBytes=" + freeKeptBytes
                + ", arenaBytes=" + arenaBytes
                + ", mmapBytes=" + mmapBytes
                + ", entropyRatio=" + entropyRatio
                + ")";
    }
}
