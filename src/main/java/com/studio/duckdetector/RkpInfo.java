package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents information about the Remote Key Provisioning (RKP) status of a device.
 *
 * @property isRkpProvisioned Indicates if the device is provisioned for Remote Key Provisioning (RKP).
 * @property certificateValidityDays An optional value representing the number of days
 *                                   the certificate remains valid. A `null` value indicates
 *                                   the validity information is unavailable.
 * @property provisioningType Represents the type of provisioning applied to the device:
 *                            1 = RKP, 2 = FACTORY_PROVISIONED, 3 = UNKNOWN.
 * @property rkpServerSigned Indicates if the data is signed by the RKP server.
 */
public final class RkpInfo {
    /**
     * Kept as a nullable Integer so "validity unknown" (null) stays distinct from a real count
     * such as 0.
     */
    public final boolean isRkpProvisioned;
    public final Integer certificateValidityDays;
    public final int provisioningType;
    public final boolean rkpServerSigned;

    public RkpInfo(boolean isRkpProvisioned, Integer certificateValidityDays, int provisioningType, boolean rkpServerSigned) {
        this.isRkpProvisioned = isRkpProvisioned;
        this.certificateValidityDays = certificateValidityDays;
        this.provisioningType = provisioningType;
        this.rkpServerSigned = rkpServerSigned;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RkpInfo)) {
            return false;
        }
        RkpInfo other = (RkpInfo) o;
        // The nullable validity days are compared through Equality.areEqual, so two null values
        // count as equal. The other fields are primitives and use ==.
        return isRkpProvisioned == other.isRkpProvisioned
                && Intrinsics.areEqual(certificateValidityDays, other.certificateValidityDays)
                && provisioningType == other.provisioningType
                && rkpServerSigned == other.rkpServerSigned;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, so reordering them changes
        // every hash. For example, true gives 1231 * 31 = 38161 before the next field is added.
        int result = Boolean.hashCode(isRkpProvisioned) * 31;
        // A null validity contributes 0, which matches how equals treats two nulls as equal.
        result = (result + (certificateValidityDays == null ? 0 : certificateValidityDays.hashCode())) * 31;
        result = (Integer.hashCode(provisioningType) + result) * 31;
        return Boolean.hashCode(rkpServerSigned) + result;
    }

    @Override
    public final String toString() {
        // Only codes 1 to 3 have names. Any other provisioningType value prints as "null", even
        // though the field itself is an int.
        return "RkpInfo(isRkpProvisioned=" + isRkpProvisioned + ", certificateValidityDays=" + certificateValidityDays + ", provisioningType=" + (provisioningType == 1 ? "RKP" : provisioningType == 2 ? "FACTORY_PROVISIONED" : provisioningType == 3 ? "UNKNOWN" : "null") + ", rkpServerSigned=" + rkpServerSigned + ")";
    }
}
