/*
 * Immutable value holding a name, result text, numeric status and details. Instances are compared
 * field by field, and the string form shows the status as a label rather than a number.
 */
package com.studio.duckdetector;

import java.util.Objects;

public final class SelinuxMethodItem {
    public final String details;
    public final String name;
    public final String result;
    public final int status;

    public SelinuxMethodItem(int status, String name, String result, String details) {
        this.name = name;
        this.result = result;
        this.status = status;
        this.details = details;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelinuxMethodItem)) {
            return false;
        }
        SelinuxMethodItem selinuxMethodItem = (SelinuxMethodItem) obj;
        return Objects.equals(this.name, selinuxMethodItem.name) && Objects.equals(this.result, selinuxMethodItem.result) && this.status == selinuxMethodItem.status && Objects.equals(this.details, selinuxMethodItem.details);
    }

    @Override
    public final int hashCode() {
        // Folds name, result, status and details with the usual multiplier of 31. Name and result
        // are dereferenced directly, so hashing needs both to be non-null, while a null details
        // adds 0.
        int iHash = (this.name.hashCode() * 31 + this.result.hashCode()) * 31;
        int iHashCode = (Integer.hashCode(this.status) + iHash) * 31;
        String details = this.details;
        return iHashCode + (details == null ? 0 : details.hashCode());
    }

    @Override
    public final String toString() {
        String statusName;
        int status = this.status;
        // Status 1 prints GOOD, 2 prints BAD and 3 prints INFO; any other value, such as 0, prints
        // the literal text null.
        if (status == 1) {
            statusName = "GOOD";
        } else if (status != 2) {
            statusName = status != 3 ? "null" : "INFO";
        } else {
            statusName = "BAD";
        }
        return "SelinuxMethodItem(name=" + this.name + ", result=" + this.result + ", status=" + statusName + ", details=" + this.details + ")";
    }
}
