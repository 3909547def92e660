/*
 * Holds one property check: a property name, a description, lists of values judged dangerous or
 * warning, and an optional expected safe value. A five-argument constructor stores these as given.
 * A six-argument one swaps in defaults chosen by a bitmask before delegating. Equality, hashing
 * and text output each cover all five fields.
 */
package com.studio.duckdetector;

import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class PropertyCheck {
    public final String description;
    public final String expectedSafeValue;
    public final List dangerousValues;
    public final List warningValues;
    public final String property;

    // Set bits in defaultsMask mark the arguments that fall back to their defaults
    public PropertyCheck(String property, String description, List dangerousValues, List warningValues, String expectedSafeValue, int defaultsMask) {
        // Bit 4 selects the dangerous list, 8 the warning list and 0x10 the safe value; for
        // example, mask 0x0C empties both lists but keeps expectedSafeValue. No bit is checked for
        // property or description, so those always pass through.
        this(property, description,
                (defaultsMask & 4) != 0 ? CollectionsKt.emptyList() : dangerousValues,
                (defaultsMask & 8) != 0 ? CollectionsKt.emptyList() : warningValues,
                (defaultsMask & 0x10) != 0 ? null : expectedSafeValue);
    }

    /**
     * Nothing is null-checked here, yet hashCode calls hashCode on property and both lists, so
     * those must be non-null; expectedSafeValue may be null.
     */
    public PropertyCheck(String property, String description, List dangerousValues, List warningValues, String expectedSafeValue) {
        this.property = property;
        this.description = description;
        this.dangerousValues = dangerousValues;
        this.warningValues = warningValues;
        this.expectedSafeValue = expectedSafeValue;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PropertyCheck)) {
            return false;
        }
        PropertyCheck propertyCheck = (PropertyCheck) obj;
        // Objects.equals treats two nulls as equal, so checks that both lack a safe value can
        // still match.
        if (!Objects.equals(this.property, propertyCheck.property) || !Objects.equals(this.description, propertyCheck.description) || !Objects.equals(this.dangerousValues, propertyCheck.dangerousValues) || !Objects.equals(this.warningValues, propertyCheck.warningValues) || !Objects.equals(this.expectedSafeValue, propertyCheck.expectedSafeValue)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each field is folded in with a multiplier of 31, so field order affects the result.
        int partial = ((this.dangerousValues.hashCode() + HashUtils.combine(this.property.hashCode() * 31, 31, this.description)) * 31) + this.warningValues.hashCode();
        String safeValue = this.expectedSafeValue;
        // A null safe value adds 0 instead of throwing.
        return (safeValue == null ? 0 : safeValue.hashCode()) + (partial * 31);
    }

    public final String toString() {
        List dangerous = this.dangerousValues;
        List warnings = this.warningValues;
        StringBuilder sbStart = StringBuilders.of("PropertyCheck(property=", this.property, ", description=", this.description, ", dangerousValues=");
        sbStart.append(dangerous);
        sbStart.append(", warningValues=");
        sbStart.append(warnings);
        sbStart.append(", expectedSafeValue=");
        return StringBuilders.finish(sbStart, this.expectedSafeValue, ")");
    }
}
