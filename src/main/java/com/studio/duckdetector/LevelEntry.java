package com.studio.duckdetector;

/**
 * One chip of the hardware security level card (CertificateStatusCard): a security level and the
 * label that the verdict badge shows when the device attests at that level.
 */
public final class LevelEntry {
    public final SecurityLevel level;
    /**
     * What the verdict badge reads when the device attests at this level.
     */
    public final String label;

    public LevelEntry(SecurityLevel level, String label) {
        this.level = level;
        this.label = label;
    }
}
