/*
 * Holds a package name, a name and a detection-methods string in final fields, with equality over
 * all three and a readable toString.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

public final class DangerousAppInfo {
    public final String packageName;
    public final String name;
    public final String detectionMethods;

    public DangerousAppInfo(String packageName, String name, String detectionMethods) {
        this.packageName = packageName;
        this.name = name;
        this.detectionMethods = detectionMethods;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DangerousAppInfo)) return false;
        DangerousAppInfo that = (DangerousAppInfo) other;
        // Intrinsics.areEqual tolerates nulls, so two null values in the same field count as
        // equal.
        if (!Intrinsics.areEqual(packageName, that.packageName))
            return false;
        if (!Intrinsics.areEqual(name, that.name))
            return false;
        return Intrinsics.areEqual(detectionMethods, that.detectionMethods);
    }

    @Override
    public final int hashCode() {
        // Requires packageName and detectionMethods to be non-null; the hash starts from
        // packageName's hash times 31 and HashUtils.combine folds name in.
        int result = HashUtils.combine(packageName.hashCode() * 31, 31, name);
        return detectionMethods.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Yields text shaped like DangerousAppInfo(packageName=p, name=n, detectionMethods=d).
        return StringBuilders.finish(ToStringBuilder.start("DangerousAppInfo(packageName=", packageName, ", name=", name, ", detectionMethods="), detectionMethods, ")");
    }
}
