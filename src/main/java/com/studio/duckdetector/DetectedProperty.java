/*
 * Immutable record of a detected property key, its value and category, with field-wise equality so
 * instances can be compared or used as hash keys.
 */
package com.studio.duckdetector;

/**
 * 检测到的属性
 */
final public class DetectedProperty {
    public final String property; // 属性键
    public final String value; // 属性值
    public final PropertyCategory category; // 属性类别

    public DetectedProperty(String property, String value, PropertyCategory category) {
        this.property = property;
        this.value = value;
        this.category = category;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof DetectedProperty))
            return false;

        // A null property or value here throws NullPointerException instead of comparing.
        if (!property.equals(((DetectedProperty) other).property)) {
            return false;
        }

        if (!value.equals(((DetectedProperty) other).value)) {
            return false;
        }

        // Category is compared by reference, not by equals.
        if (category != ((DetectedProperty) other).category) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the three field hashes with multiplier 31, consistent with equals because both use
        // the same fields.
        return (property.hashCode() * 31 + value.hashCode()) * 31 + category.hashCode();
    }

    @Override
    public final String toString() {
        return "DetectedProperty(property=" + property + ", value=" + value + ", category=" + category + ")";
    }
}
