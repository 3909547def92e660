/*
 * Immutable holder for nine device-identity strings, any of which may be null, with all fields
 * final so an instance never changes after construction. equals and hashCode both walk all nine
 * fields in the same order and treat null the same way, so equal objects always hash alike.
 * hasAnyValue looks only at the five descriptive fields and ignores serial and the three phone
 * identifiers. toString prints every field in constructor order.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AttestationDeviceInfo {
    public final String imei;
    public final String device;
    public final String model;
    public final String product;
    public final String secondImei;
    public final String meid;
    public final String serial;
    public final String brand;
    public final String manufacturer;

    /**
     * Parameter order differs from field declaration order: callers must pass brand, device,
     * product, manufacturer, model, serial, imei, meid, secondImei, and a mix-up goes unnoticed
     * because all nine are Strings.
     */
    public AttestationDeviceInfo(String brand, String device, String product, String manufacturer, String model, String serial, String imei, String meid, String secondImei) {
        this.brand = brand;
        this.device = device;
        this.product = product;
        this.manufacturer = manufacturer;
        this.model = model;
        this.serial = serial;
        this.imei = imei;
        this.meid = meid;
        this.secondImei = secondImei;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check is a shortcut only; the field comparison below would reach the same
        // answer.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttestationDeviceInfo)) {
            return false;
        }
        AttestationDeviceInfo attestationDeviceInfo = (AttestationDeviceInfo) obj;
        // Field-by-field comparison through Intrinsics.areEqual, so two nulls in the same
        // field count as equal.
        if (!Intrinsics.areEqual(this.brand, attestationDeviceInfo.brand) || !Intrinsics.areEqual(this.device, attestationDeviceInfo.device) || !Intrinsics.areEqual(this.product, attestationDeviceInfo.product) || !Intrinsics.areEqual(this.manufacturer, attestationDeviceInfo.manufacturer) || !Intrinsics.areEqual(this.model, attestationDeviceInfo.model) || !Intrinsics.areEqual(this.serial, attestationDeviceInfo.serial) || !Intrinsics.areEqual(this.imei, attestationDeviceInfo.imei) || !Intrinsics.areEqual(this.meid, attestationDeviceInfo.meid) || !Intrinsics.areEqual(this.secondImei, attestationDeviceInfo.secondImei)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the nine field hashes left to right as result = (result + fieldHash) * 31, with a
        // null field contributing 0 and int overflow wrapping silently.
        int fieldHash;
        String value = this.brand;
        // Starts at 0 so a null secondImei adds nothing; for example, if every field is null
        // except secondImei = "a", the result is "a".hashCode() = 97.
        int lastHash = 0;
        if (value == null) {
            fieldHash = 0;
        } else {
            fieldHash = value.hashCode();
        }
        // A brand hash h alone ends up multiplied by 31 eight times, since eight more
        // multiplications follow, so field position changes the result.
        int result = fieldHash * 31;
        value = this.device;
        if (value == null) {
            fieldHash = 0;
        } else {
            fieldHash = value.hashCode();
        }
        result = (result + fieldHash) * 31;
        value = this.product;
        if (value == null) {
            fieldHash = 0;
        } else {
            fieldHash = value.hashCode();
        }
        result = (result + fieldHash) * 31;
        value = this.manufacturer;
        if (value == null) {
            fieldHash = 0;
        } else {
            fieldHash = value.hashCode();
        }
        result = (result + fieldHash) * 31;
        value = this.model;
        if (value == null) {
            fieldHash = 0;
        } else {
            fieldHash = value.hashCode();
        }
        result = (result + fieldHash) * 31;
        value = this.serial;
        if (value == null) {
            fieldHash = 0;
        } else {
            fieldHash = value.hashCode();
        }
        result = (result + fieldHash) * 31;
        value = this.imei;
        if (value == null) {
            fieldHash = 0;
        } else {
            fieldHash = value.hashCode();
        }
        result = (result + fieldHash) * 31;
        value = this.meid;
        if (value == null) {
            fieldHash = 0;
        } else {
            fieldHash = value.hashCode();
        }
        result = (result + fieldHash) * 31;
        value = this.secondImei;
        if (value != null) {
            lastHash = value.hashCode();
        }
        // The last field is added without a trailing multiply, keeping the fold in line with the
        // order equals compares.
        return result + lastHash;
    }

    // True when at least one of the first five fields is set.
    public final boolean hasAnyValue() {
        // Only a null entry counts as absent; an empty string is kept and makes the result true.
        String[] values = new String[]{this.brand, this.device, this.product, this.manufacturer, this.model};
        ArrayList<String> present = new ArrayList<>();
        // The bound 5 is written out and must match the array length if a field is added to or
        // removed from the check.
        for (int i = 0; i < 5; i++) {
            String value = values[i];
            if (value != null) {
                present.add(value);
            }
        }
        return !present.isEmpty();
    }

    @Override
    public final String toString() {
        // Each label string names the field passed next, so adding a field means inserting its
        // label and value at the matching spot in this chain.
        StringBuilder stringBuilder = ToStringBuilder.start("AttestationDeviceInfo(brand=", this.brand, ", device=", this.device, ", product=");
        StringBuilders.appendPair(stringBuilder, this.product, ", manufacturer=", this.manufacturer, ", model=");
        StringBuilders.appendPair(stringBuilder, this.model, ", serial=", this.serial, ", imei=");
        StringBuilders.appendPair(stringBuilder, this.imei, ", meid=", this.meid, ", secondImei=");
        return StringBuilders.finish(stringBuilder, this.secondImei, ")");
    }
}
