package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one field's attested and system values with its match and availability flags; equal field
 * sets give equal hashes.
 */
public final class IdFieldComparison {

    /** Label of the compared field. */
    public final String fieldName;

    /** Attested value (may be null). */
    public final String attestedValue;

    /** Value read from the system (may be null). */
    public final String systemValue;

    /** True if the two values match. */
    public final boolean matches;

    /** True if the field is considered available to compare. */
    public final boolean available;

    public IdFieldComparison(
            String fieldName,
            String attestedValue,
            String systemValue,
            boolean matches,
            boolean available
    ) {
        this.fieldName = fieldName;
        this.attestedValue = attestedValue;
        this.systemValue = systemValue;
        this.matches = matches;
        this.available = available;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IdFieldComparison)) {
            return false;
        }
        IdFieldComparison other = (IdFieldComparison) o;
        // fieldName is dereferenced directly, so it must be non-null here and in hashCode, while
        // the two values may be null.
        return fieldName.equals(other.fieldName)
                && Intrinsics.areEqual(attestedValue, other.attestedValue)
                && Intrinsics.areEqual(systemValue, other.systemValue)
                && matches == other.matches
                && available == other.available;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by adding its hash and multiplying by 31, so order matters; a
        // null string adds 0.
        int result = fieldName.hashCode() * 31;
        String attested = this.attestedValue;
        result = (result + (attested == null ? 0 : attested.hashCode())) * 31;
        String system = this.systemValue;
        // The boolean is folded in by HashUtils.combine with multiplier 31; available is added last
        // without a further multiply.
        int combined = HashUtils.combine(
                (result + (system != null ? system.hashCode() : 0)) * 31, 31, this.matches);
        return Boolean.hashCode(available) + combined;
    }

    @Override
    public String toString() {
        return "IdFieldComparison(fieldName=" + fieldName +
                ", attestedValue=" + attestedValue +
                ", systemValue=" + systemValue +
                ", matches=" + matches +
                ", available=" + available + ")";
    }
}
