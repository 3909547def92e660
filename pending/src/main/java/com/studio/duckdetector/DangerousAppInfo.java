package com.studio.duckdetector;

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
        // Null fields are compared through EqualityUtils, but hashCode calls
        // packageName.hashCode() and detectionMethods.hashCode() directly, so those two fields
        // must not be null.
        if (!EqualityUtils.areEqual(packageName, that.packageName))
            return false;
        if (!EqualityUtils.areEqual(name, that.name))
            return false;
        return EqualityUtils.areEqual(detectionMethods, that.detectionMethods);
    }

    @Override
    public final int hashCode() {
        // packageName is multiplied by 31 before name is mixed in, so swapping packageName and
        // name changes the hash.
        int result = HashUtils.combineHash(packageName.hashCode() * 31, 31, name);
        return detectionMethods.hashCode() + result;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.finish(StringBuilderFactory.create("DangerousAppInfo(packageName=", packageName, ", name=", name, ", detectionMethods="), detectionMethods, ")");
    }
}
