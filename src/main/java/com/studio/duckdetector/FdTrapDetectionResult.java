/*
 * Immutable outcome of an FD trap check: a detected flag, a numeric result code, a details text
 * and an optional error message. describeResultCode turns the code into a label. equals, hashCode
 * and toString all cover all four fields, so results with equal fields behave the same in sets and
 * as map keys.
 */
package com.studio.duckdetector;

import java.util.Objects;

/*
 * Результат выполнения FD Trap Detection.
 */
public final class FdTrapDetectionResult {
    public final int resultCode;

    public final boolean detected;

    public final String details;

    public final String error;

    public FdTrapDetectionResult(boolean detected, int resultCode, String details, String error) {
        this.detected = detected;
        this.resultCode = resultCode;
        this.details = details;
        this.error = error;
    }

    /**
     * Codes 0 to 3 have fixed names. Any other negative code, such as -1, gives ERROR, and any
     * larger code, such as 4, gives UNKNOWN.
     */
    public final String describeResultCode() {
        switch (resultCode) {
            case 0: return "CLEAN";
            case 1: return "FD_SILENT_CLOSE";
            case 2: return "DATA_CORRUPTION";
            case 3: return "PROCFS_ANOMALY";
            default: return resultCode < 0 ? "ERROR" : "UNKNOWN";
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FdTrapDetectionResult)) return false;
        FdTrapDetectionResult o = (FdTrapDetectionResult) other;
        // details is compared with equals, so it must be non-null on this object; error may be
        // null on either side.
        return detected == o.detected && resultCode == o.resultCode && details.equals(o.details) && Objects.equals(error, o.error);
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the same order as equals with factor 31, using 0 for a null
        // error, so equal results get equal hashes.
        int r = Boolean.hashCode(detected);
        r = r * 31 + Integer.hashCode(resultCode);
        r = r * 31 + details.hashCode();
        r = r * 31 + (error == null ? 0 : error.hashCode());
        return r;
    }

    @Override
    public final String toString() {
        return "FdTrapDetectionResult(detected=" + detected + ", resultCode=" + resultCode
                + ", details=" + details + ", error=" + error + ")";
    }
}
