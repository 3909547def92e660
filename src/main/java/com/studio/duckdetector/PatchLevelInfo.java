/*
 * Value holder for three nullable patch levels, compared field by field through java.util.Objects,
 * so null matches null.
 */
package com.studio.duckdetector;

/**
 * The attested patch levels of the TEE card (yyyymm or yyyymmdd, as the KeyDescription holds
 * them; null when not attested).
 */
public final class PatchLevelInfo {
    public final Integer osPatchLevel;
    public final Integer vendorPatchLevel;
    public final Integer bootPatchLevel;

    public PatchLevelInfo(Integer osPatchLevel, Integer vendorPatchLevel, Integer bootPatchLevel) {
        this.osPatchLevel = osPatchLevel;
        this.vendorPatchLevel = vendorPatchLevel;
        this.bootPatchLevel = bootPatchLevel;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to another PatchLevelInfo whose three levels match pairwise; two instances
        // with every level null are equal.
        return other instanceof PatchLevelInfo
                && java.util.Objects.equals(osPatchLevel, ((PatchLevelInfo) other).osPatchLevel)
                && java.util.Objects.equals(vendorPatchLevel, ((PatchLevelInfo) other).vendorPatchLevel)
                && java.util.Objects.equals(bootPatchLevel, ((PatchLevelInfo) other).bootPatchLevel);
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects hash alike, and
        // Objects.hash accepts nulls.
        return java.util.Objects.hash(osPatchLevel, vendorPatchLevel, bootPatchLevel);
    }

    @Override
    public final String toString() {
        return "PatchLevelInfo(osPatchLevel=" + osPatchLevel + ", vendorPatchLevel=" + vendorPatchLevel
                + ", bootPatchLevel=" + bootPatchLevel + ")";
    }
}
