package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Immutable value holder of nine nullable strings. equals, hashCode and toString all walk the
 * fields in constructor order, so adding a field means touching all three.
 */
public final class AttestationDeviceInfo {
    public final String LambdaWrapper;
    public final String attestationCertIndex;
    public final String attestationCertIndices;
    public final String attestationExtensionCount;
    public final String context;
    public final String description;
    public final String errorMessage;
    public final String flag01;
    public final String type;

    /**
     * Parameter order differs from field declaration order; toString labels them brand, device,
     * product, manufacturer, model, serial, imei, meid, secondImei in this order.
     */
    public AttestationDeviceInfo(String flag01, String attestationCertIndex, String attestationExtensionCount, String type, String attestationCertIndices, String errorMessage, String LambdaWrapper, String description, String context) {
        this.flag01 = flag01;
        this.attestationCertIndex = attestationCertIndex;
        this.attestationExtensionCount = attestationExtensionCount;
        this.type = type;
        this.attestationCertIndices = attestationCertIndices;
        this.errorMessage = errorMessage;
        this.LambdaWrapper = LambdaWrapper;
        this.description = description;
        this.context = context;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttestationDeviceInfo)) {
            return false;
        }
        AttestationDeviceInfo attestationDeviceInfo = (AttestationDeviceInfo) obj;
        // Field-by-field comparison through Intrinsics.areEqual, so two nulls in the same
        // field count as equal.
        if (!Intrinsics.areEqual(this.flag01, attestationDeviceInfo.flag01) || !Intrinsics.areEqual(this.attestationCertIndex, attestationDeviceInfo.attestationCertIndex) || !Intrinsics.areEqual(this.attestationExtensionCount, attestationDeviceInfo.attestationExtensionCount) || !Intrinsics.areEqual(this.type, attestationDeviceInfo.type) || !Intrinsics.areEqual(this.attestationCertIndices, attestationDeviceInfo.attestationCertIndices) || !Intrinsics.areEqual(this.errorMessage, attestationDeviceInfo.errorMessage) || !Intrinsics.areEqual(this.LambdaWrapper, attestationDeviceInfo.LambdaWrapper) || !Intrinsics.areEqual(this.description, attestationDeviceInfo.description) || !Intrinsics.areEqual(this.context, attestationDeviceInfo.context)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold with null hashing to 0, kept consistent with equals over the
        // same nine fields.
        int fieldHash;
        String value = this.flag01;
        int lastHash = 0;
        if (value == null) {
            fieldHash = 0;
        } else {
            fieldHash = value.hashCode();
        }
        // Each step multiplies the running total by 31 before the next field is added, so field
        // order changes the result; two all-null objects both hash to 0.
        int result = fieldHash * 31;
        value = this.attestationCertIndex;
        if (value == null) {
            fieldHash = 0;
        } else {
            fieldHash = value.hashCode();
        }
        result = (result + fieldHash) * 31;
        value = this.attestationExtensionCount;
        if (value == null) {
            fieldHash = 0;
        } else {
            fieldHash = value.hashCode();
        }
        result = (result + fieldHash) * 31;
        value = this.type;
        if (value == null) {
            fieldHash = 0;
        } else {
            fieldHash = value.hashCode();
        }
        result = (result + fieldHash) * 31;
        value = this.attestationCertIndices;
        if (value == null) {
            fieldHash = 0;
        } else {
            fieldHash = value.hashCode();
        }
        result = (result + fieldHash) * 31;
        value = this.errorMessage;
        if (value == null) {
            fieldHash = 0;
        } else {
            fieldHash = value.hashCode();
        }
        result = (result + fieldHash) * 31;
        value = this.LambdaWrapper;
        if (value == null) {
            fieldHash = 0;
        } else {
            fieldHash = value.hashCode();
        }
        result = (result + fieldHash) * 31;
        value = this.description;
        if (value == null) {
            fieldHash = 0;
        } else {
            fieldHash = value.hashCode();
        }
        result = (result + fieldHash) * 31;
        value = this.context;
        // The last field is added without a further multiply, matching the usual result = 31 *
        // result + h pattern.
        if (value != null) {
            lastHash = value.hashCode();
        }
        return result + lastHash;
    }

    // True when at least one of the first five fields is set.
    public final boolean hasAnyValue() {
        // Only the first five fields count; serial, imei, meid and secondImei values alone leave
        // this false.
        String[] values = new String[]{this.flag01, this.attestationCertIndex, this.attestationExtensionCount, this.type, this.attestationCertIndices};
        ArrayList<String> present = new ArrayList<>();
        // Bound of 5 must match the array length above.
        for (int i = 0; i < 5; i++) {
            String value = values[i];
            if (value != null) {
                present.add(value);
            }
        }
        // Empty strings still count as present; only null is treated as missing.
        return !present.isEmpty();
    }

    @Override
    public final String toString() {
        // Labels here, not field names, are what shows in logs, e.g. flag01 prints as brand=.
        StringBuilder stringBuilder = ToStringBuilder.start("AttestationDeviceInfo(brand=", this.flag01, ", device=", this.attestationCertIndex, ", product=");
        StringBuilders.appendPair(stringBuilder, this.attestationExtensionCount, ", manufacturer=", this.type, ", model=");
        StringBuilders.appendPair(stringBuilder, this.attestationCertIndices, ", serial=", this.errorMessage, ", imei=");
        StringBuilders.appendPair(stringBuilder, this.LambdaWrapper, ", meid=", this.description, ", secondImei=");
        return StringBuilders.finish(stringBuilder, this.context, ")");
    }
}
