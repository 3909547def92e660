/*
 * Wraps one autofill type integer as an immutable value whose equality and hash depend only on
 * that integer.
 */
package com.studio.duckdetector;

public final class AutofillDataType {
    public final int autofillType;


    public AutofillDataType(int autofillType) {
        this.autofillType = autofillType;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof AutofillDataType) {
            return this.autofillType == ((AutofillDataType)o).autofillType;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(autofillType);
    }

    @Override
    public final String toString() {
        // The printed label reads AndroidContentDataType with field androidAutofillType, which
        // differs from this class's own name.
        return "AndroidContentDataType(androidAutofillType=" + this.autofillType + ")";
    }
}
