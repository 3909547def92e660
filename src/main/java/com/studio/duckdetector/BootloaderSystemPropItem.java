/*
 * Immutable record of one bootloader-related system property: its name, its value and a numeric
 * status code, with value-based equality, hashing and a readable form.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

public final class BootloaderSystemPropItem {
    public final String name;
    public final String value;
    /**
     * Codes 1 to 4 print as GOOD, BAD, WARNING and INFO in toString.
     */
    public final int status;

    public BootloaderSystemPropItem(String name, String value, int status) {
        this.name = name;
        this.value = value;
        this.status = status;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; otherwise the other object must be this type with
        // matching name, value and status.
        if (this != obj) {
            if (obj instanceof BootloaderSystemPropItem) {
                BootloaderSystemPropItem that = (BootloaderSystemPropItem) obj;
                if (Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.value, that.value) && this.status == that.status) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name must be non-null here, since its hashCode is called directly.
        int nameValueHash = HashUtils.combine(this.name.hashCode() * 31, 31, this.value);
        return Integer.hashCode(this.status) + nameValueHash;
    }

    @Override
    public final String toString() {
        String statusString;
        // The builder already holds the text up to "status=", so only the status label and ")"
        // remain.
        StringBuilder sb = ToStringBuilder.start("BootloaderSystemPropItem(name=", this.name, ", value=", this.value, ", status=");
        switch (this.status) {
            case 1:
                statusString = "GOOD";
                break;
            case 2:
                statusString = "BAD";
                break;
            case 3:
                statusString = "WARNING";
                break;
            case 4:
                statusString = "INFO";
                break;
            // Any other code, such as 0 or 5, prints the literal text "null" rather than the
            // number.
            default:
                statusString = "null";
                break;
        }
        sb.append(statusString);
        sb.append(")");
        return sb.toString();
    }
}
