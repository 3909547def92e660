/*
 * Holds an immutable pair of packed unit values for first-line and rest-line indentation, compared
 * by value. A shared zero instance covers the no-indent case.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

public final class TextIndent {
    /**
     * Both components are built from integer 0, so this instance means no indent on any line.
     */
    public static final TextIndent attestationExtensionCount = new TextIndent(UnitValues.fromInt(0), UnitValues.fromInt(0));
    public final long flag01;
    public final long attestationCertIndex;

    public TextIndent(long flag01, long attestationCertIndex) {
        this.flag01 = flag01;
        this.attestationCertIndex = attestationCertIndex;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TextIndent)) {
            return false;
        } else {
            TextIndent other = (TextIndent) o;
            long flag01 = other.flag01;
            // The longs are boxed for this call, so equality is by numeric value of each
            // component, with firstLine checked before restLine.
            if (!Intrinsics.areEqual(this.flag01, flag01)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(attestationCertIndex, other.attestationCertIndex)) {
                    return false;
                }
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        UnitType[] attestationCertIndex = PackedUnits.attestationCertIndex;
        // Combines as 31 * hash(first) + hash(rest), so equal pairs always hash alike, but swapped
        // components usually differ.
        int i = Long.hashCode(flag01) * 31;
        return i + Long.hashCode(this.attestationCertIndex);
    }

    @Override
    public final String toString() {
        // Each packed value is rendered through PackedUnits.describe rather than printed as a raw
        // long.
        return "TextIndent(firstLine="
                + PackedUnits.describe(flag01)
                + ", restLine="
                + PackedUnits.describe(attestationCertIndex)
                + ")";
    }
}
