/*
 * Immutable value holding a certificate issue count, an attested-entity string and a certificate
 * index, which grades the count into risk bands and flags counts above 1000. Equality compares the
 * three fields, and hashCode and toString also fold in a constant true provisioning flag.
 */
package com.studio.duckdetector;

import java.util.Objects;

public final class ProvisioningInfo {
    public final Integer certsIssued;
    public final String validatedAttestedEntity;
    public final int certificateIndex;

    public ProvisioningInfo(Integer certsIssued,
                            String validatedAttestedEntity,
                            int certificateIndex) {
        this.certsIssued = certsIssued;
        this.validatedAttestedEntity = validatedAttestedEntity;
        this.certificateIndex = certificateIndex;
    }

    public final Integer getCertsIssued() {
        return certsIssued;
    }

    /**
     * Null count gives UNKNOWN; otherwise 49 is NORMAL, 50 to 199 ELEVATED, up to 999 HIGH, and
     * 1000 or more CRITICAL.
     */
    public final RiskLevel getRiskLevel() {
        Integer n = certsIssued;
        if (n == null) return RiskLevel.UNKNOWN;
        if (n < 50) return RiskLevel.NORMAL;
        if (n < 200) return RiskLevel.ELEVATED;
        if (n < 1000) return RiskLevel.HIGH;
        return RiskLevel.CRITICAL;
    }

    /**
     * Strictly greater, so a count of exactly 1000 is CRITICAL yet not over the limit.
     */
    public final boolean isOverIssuedLimit() {
        return certsIssued != null && certsIssued > 1000;
    }

    @Override
    public final String toString() {
        return "ProvisioningInfo(certsIssued=" + certsIssued + ", " +
               "validatedAttestedEntity=" + validatedAttestedEntity + ", " +
               "certificateIndex=" + certificateIndex + ", isRkpProvisioned=true)";
    }

    @Override
    public final int hashCode() {
        int result = (certsIssued == null ? 0 : certsIssued.hashCode());
        result = result * 31 + (validatedAttestedEntity == null ? 0 : validatedAttestedEntity.hashCode());
        result = result * 31 + certificateIndex;
        // The constant term shifts every hash alike, so equal objects still hash equally.
        return result * 31 + Boolean.hashCode(true);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProvisioningInfo)) return false;
        ProvisioningInfo o = (ProvisioningInfo) other;
        return Objects.equals(certsIssued, o.certsIssued) && Objects.equals(validatedAttestedEntity, o.validatedAttestedEntity) && certificateIndex == o.certificateIndex;
    }
}
