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

    // Set bits in i mark the arguments that fall back to their defaults
    public PropertyCheck(String str, String str2, List list, List list2, String str3, int i) {
        // Bit 4 replaces the dangerous list, bit 8 the warning list and bit 0x10 clears the
        // expected safe value. Lower bits change nothing here.
        this(str, str2,
                (i & 4) != 0 ? CollectionsKt.emptyList() : list,
                (i & 8) != 0 ? CollectionsKt.emptyList() : list2,
                (i & 0x10) != 0 ? null : str3);
    }

    /**
     * The expected safe value may be null. hashCode and toString both accept a null there.
     */
    public PropertyCheck(String property, String description, List dangerousValues, List warningValues, String str) {
        this.property = property;
        this.description = description;
        this.dangerousValues = dangerousValues;
        this.warningValues = warningValues;
        this.expectedSafeValue = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PropertyCheck)) {
            return false;
        }
        PropertyCheck propertyCheck = (PropertyCheck) obj;
        // The lists compare by List.equals, so element order matters.
        if (!Objects.equals(this.property, propertyCheck.property) || !Objects.equals(this.description, propertyCheck.description) || !Objects.equals(this.dangerousValues, propertyCheck.dangerousValues) || !Objects.equals(this.warningValues, propertyCheck.warningValues) || !Objects.equals(this.expectedSafeValue, propertyCheck.expectedSafeValue)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // This needs non-null property, description and lists, because each is dereferenced
        // directly. It hashes the same five fields that equals compares, so equal checks give
        // equal hashes.
        int iHashCode = ((this.dangerousValues.hashCode() + HashUtils.combine(this.property.hashCode() * 31, 31, this.description)) * 31) + this.warningValues.hashCode();
        String str = this.expectedSafeValue;
        // A null expected safe value adds 0, the same as Objects.hashCode would give.
        return (str == null ? 0 : str.hashCode()) + (iHashCode * 31);
    }

    public final String toString() {
        List list = this.dangerousValues;
        List list2 = this.warningValues;
        StringBuilder sbStart = StringBuilders.of("PropertyCheck(property=", this.property, ", description=", this.description, ", dangerousValues=");
        sbStart.append(list);
        sbStart.append(", warningValues=");
        sbStart.append(list2);
        sbStart.append(", expectedSafeValue=");
        return StringBuilders.finish(sbStart, this.expectedSafeValue, ")");
    }
}
