/*
 * Holds one labelled device-state row; equality, hash and text form all use label, value and
 * status.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceStateItem {
    public final String label;
    public final String value;
    public final int status;

    public DeviceStateItem(String label, String value, int status) {
        this.label = label;
        this.value = value;
        this.status = status;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once; otherwise all three fields must match, with
        // label and value compared null-safely.
        if (this != obj) {
            if (obj instanceof DeviceStateItem) {
                DeviceStateItem other = (DeviceStateItem) obj;
                if (Intrinsics.areEqual(this.label, other.label) && Intrinsics.areEqual(this.value, other.value) && this.status == other.status) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Label must be non-null here because its hashCode is called directly.
        int result = HashUtils.combine(this.label.hashCode() * 31, 31, this.value);
        return Integer.hashCode(this.status) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = ToStringBuilder.start("BootloaderDeviceStateItem(label=", this.label, ", value=", this.value, ", status=");
        // Status 1 prints POSITIVE, 2 NEGATIVE and 3 NEUTRAL; any other code, such as 0, prints
        // the text null.
        sb.append(this.status != 1 ? this.status != 2 ? this.status != 3 ? "null" : "NEUTRAL" : "NEGATIVE" : "POSITIVE");
        sb.append(")");
        return sb.toString();
    }
}
