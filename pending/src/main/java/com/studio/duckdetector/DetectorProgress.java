package com.studio.duckdetector;

/**
 * Running state of a detector: its name and its progress (current of total).
 */
public final class DetectorProgress extends DetectionState {
    public final String detectorName;
    public final int attestationCertIndex;
    public final int attestationExtensionCount;


    /**
     * The two counts are shown as current and total progress of the named detector.
     */
    public DetectorProgress(String detectorName, int attestationCertIndex, int attestationExtensionCount) {
        this.detectorName = detectorName;
        this.attestationCertIndex = attestationCertIndex;
        this.attestationExtensionCount = attestationExtensionCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, so equality never needs a separate null check.
        if (!(o instanceof DetectorProgress)) {
            return false;
        }
        DetectorProgress other = (DetectorProgress) o;
        if (!ObjectChecks.areEqual(detectorName, other.detectorName)) {
            return false;
        }
        if (attestationCertIndex != other.attestationCertIndex) {
            return false;
        }
        return attestationExtensionCount == other.attestationExtensionCount;
    }

    @Override
    public final int hashCode() {
        // Hash uses the same three fields that equals compares, so equal progress values hash
        // alike.
        int i = this.detectorName.hashCode() * 31;
        int combined = HashCodes.mix(attestationCertIndex, i, 31);
        return Integer.hashCode(attestationExtensionCount) + combined;
    }

    @Override
    public final String toString() {
        // The two counts appear labelled current and total, not by their field names.
        return StringBuilders.finish(new StringBuilder("Running(detectorName=")
                .append(detectorName)
                .append(", current=")
                .append(attestationCertIndex)
                .append(", total="),
                attestationExtensionCount,
                ")");
    }
}
