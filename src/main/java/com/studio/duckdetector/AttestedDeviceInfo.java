/*
 * Holds six nullable device identity strings as an immutable value with field-by-field equality.
 * equals and hashCode both cover the same six fields, and toString prints them plus fixed null
 * imei and meid entries.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

public final class AttestedDeviceInfo {
    public final String brand;
    public final String device;
    public final String product;
    public final String manufacturer;
    public final String model;
    public final String serialNumber;

    /**
     * Stores each argument as given, with no null checks or validation, so any field may be null.
     */
    public AttestedDeviceInfo(String brand, String device, String product, String manufacturer, String model, String serialNumber) {
        this.brand = brand;
        this.device = device;
        this.product = product;
        this.manufacturer = manufacturer;
        this.model = model;
        this.serialNumber = serialNumber;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AttestedDeviceInfo)) {
            return false;
        }
        AttestedDeviceInfo other = (AttestedDeviceInfo) o;
        // Fields are compared null-safely, so two nulls count as equal; instances are equal only
        // when all six match.
        return Intrinsics.areEqual(brand, other.brand) && Intrinsics.areEqual(device, other.device) && Intrinsics.areEqual(product, other.product) && Intrinsics.areEqual(manufacturer, other.manufacturer) && Intrinsics.areEqual(model, other.model) && Intrinsics.areEqual(serialNumber, other.serialNumber);
    }

    @Override
    public final int hashCode() {
        // A null field contributes 0, and each later field is added after multiplying the running
        // result by 31.
        int result = brand == null ? 0 : brand.hashCode();
        result = (result * 31) + (device == null ? 0 : device.hashCode());
        result = (result * 31) + (product == null ? 0 : product.hashCode());
        result = (result * 31) + (manufacturer == null ? 0 : manufacturer.hashCode());
        result = (result * 31) + (model == null ? 0 : model.hashCode());
        result = (result * 31) + (serialNumber == null ? 0 : serialNumber.hashCode());
        // imei and meid are always null and contribute 0
        return ((result * 31) + 0) * 31 + 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = ToStringBuilder.start("AttestedDeviceInfo(brand=", brand, ", device=", device, ", product=");
        StringBuilders.appendPair(sb, product, ", manufacturer=", manufacturer, ", model=");
        sb.append(model).append(", serialNumber=").append(serialNumber);
        // imei and meid are written as literal null text rather than read from any field.
        sb.append(", imei=null, meid=null)");
        return sb.toString();
    }
}
