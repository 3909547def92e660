/*
 * Value object for an app found on the device, keyed by package name and app name, with a list of
 * methods that starts empty and is filled by callers.
 */
package com.studio.duckdetector;

import java.util.ArrayList;
import java.util.Objects;

public final class Finding {
    public final String packageName;
    public final String appName;
    public final ArrayList methods;

    public Finding(String packageName, String appName) {
        // The list is mutable and is part of equals and hashCode, so adding methods after a
        // Finding is stored in a hash-based collection changes its hash.
        ArrayList list = new ArrayList();
        this.packageName = packageName;
        this.appName = appName;
        this.methods = list;
    }

    @Override
    public final boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }
        if(!(object0 instanceof Finding)) {
            return false;
        }
        return Objects.equals(this.packageName, ((Finding)object0).packageName) && Objects.equals(this.appName, ((Finding)object0).appName) && Objects.equals(this.methods, ((Finding)object0).methods);
    }

    @Override
    public final int hashCode() {
        // packageName.hashCode() is called directly, so packageName must be non-null here,
        // although equals accepts null names.
        return this.methods.hashCode() + HashUtils.combine(this.packageName.hashCode() * 0x1F, 0x1F, this.appName);
    }

    @Override
    public final String toString() {
        return StringBuilders.of("DetectedApp(packageName=", this.packageName, ", appName=", this.appName, ", methods=").append(this.methods).append(")").toString();
    }
}
