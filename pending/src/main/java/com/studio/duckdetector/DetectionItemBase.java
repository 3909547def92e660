/*
 * Holds one immutable detection finding: its severity, its category, the class, object and method
 * it concerns, and a detail text. Equality and hashing cover every field, so findings with
 * identical values match in hash-based collections. Text output is delegated to ItemStrings.
 */
package com.studio.duckdetector;

import java.io.Serializable;

public abstract class DetectionItemBase implements HasSeverity, Serializable {

    public final Class targetClass;

    public final String detail;

    // never set to anything but false
    public final boolean flagged;
    public final int severity;

    public final String methodName;

    public final Object target;

    /**
     * The shift is arithmetic, so rawCategory 5 and 4 both give 2, and -3 gives -2.
     */
    public final int category;

    /**
     * targetClass, target, methodName and detail must be non-null, because equals and hashCode
     * call methods on each of them.
     */
    public DetectionItemBase(int severity, int rawCategory, Class targetClass, Object target, String methodName, String detail) {
        this.targetClass = targetClass;
        this.target = target;
        this.methodName = methodName;
        this.detail = detail;
        this.flagged = false;
        this.severity = severity;
        // the lowest bit of the raw value is dropped
        this.category = rawCategory >> 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DetectionItemBase) {
                DetectionItemBase other = (DetectionItemBase) obj;
                if (this.flagged == other.flagged && this.severity == other.severity && this.category == other.category && this.target.equals(other.target) && this.targetClass.equals(other.targetClass) && this.methodName.equals(other.methodName) && this.detail.equals(other.detail)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int getSeverity() {
        return this.severity;
    }

    @Override
    public final int hashCode() {
        int i = this.target.hashCode() * 31;
        // The boolean term adds 1231 or 1237, the values Boolean.hashCode returns for true and
        // false.
        return ((HashUtils.combine(HashUtils.combine((this.targetClass.hashCode() + i) * 31, 31, this.methodName), 31, this.detail) + (this.flagged ? 1231 : 1237)) * 31 + this.severity) * 31 + this.category;
    }

    @Override
    public final String toString() {
        return ItemStrings.describe(this);
    }
}
