/*
 * Value record of one ROM finding: a ROM name, a detection method and detail text, all fixed at
 * construction.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

public final class RomFindingInfo {
    public final String romName;

    public final String detail;

    public final String method;

    /**
     * Arguments come in the order romName, method, detail, which differs from the field order.
     */
    public RomFindingInfo(String romName, String method, String detail) {
        this.romName = romName;
        this.method = method;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RomFindingInfo)) return false;

        RomFindingInfo that = (RomFindingInfo) o;

        // romName and detail are compared null-safely, while method is compared with its own
        // equals.
        return Intrinsics.areEqual(romName, that.romName)
                && method.equals(that.method)
                && Intrinsics.areEqual(detail, that.detail);
    }

    @Override
    public final int hashCode() {
        // The romName hash times 31 and the method are passed to HashUtils.combine, and the detail
        // hash is added to that result.
        int hashCode = HashUtils.combine(romName.hashCode() * 31, 31, method);
        return this.detail.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return StringBuilders.finish(
                ToStringBuilder.start("RomFindingInfo(romName=", romName, ", method=", method, ", detail="),
                detail,
                ")");
    }
}
