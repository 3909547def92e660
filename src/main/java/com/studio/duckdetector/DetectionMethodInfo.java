/*
 * Holds one detection method's name, icon and findings list in final fields; equality, hashing and
 * the text form all derive from these three values in the same order.
 */
package com.studio.duckdetector;

import java.util.List;
import java.util.Objects;

public final class DetectionMethodInfo {

    public final String name;

    public final VectorIcon icon;

    public final List findings;

    public DetectionMethodInfo(String name, VectorIcon icon, List findings) {
        this.name = name;
        this.icon = icon;
        this.findings = findings;

    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DetectionMethodInfo)) {
            return false;
        }
        DetectionMethodInfo other = (DetectionMethodInfo) obj;
        // Objects.equals accepts null on either side, so two instances whose names are both null
        // still match here.
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }

        if (!Objects.equals(this.icon, other.icon)) {
            return false;
        }
        if (!Objects.equals(this.findings, other.findings)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the field hashes as (name*31 + icon)*31 + findings; each field is dereferenced, so
        // all three must be non-null.
        int result = this.name.hashCode();
        result = result * 31 + this.icon.hashCode();
        result = result * 31 + this.findings.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Produces text such as DetectionMethodInfo(name=X, icon=Y, findings=[...]).
        return  "DetectionMethodInfo(" +
                "name=" + name +
                ", icon=" + icon +
                ", findings=" + findings +')';
    }

}
