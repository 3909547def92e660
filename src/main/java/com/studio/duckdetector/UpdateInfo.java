/*
 * Holds an available update's version number, version name and changelog entries, with equality
 * and hashing based on all three fields.
 */
package com.studio.duckdetector;

import java.util.ArrayList;

public final class UpdateInfo {
    public final ArrayList changelog;
    public final int versionCode;
    public final String versionName;

    public UpdateInfo(int versionCode, String versionName, ArrayList changelogEntries) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.changelog = changelogEntries;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof UpdateInfo) {
            UpdateInfo updateInfo = (UpdateInfo) obj;
            // A null versionName in this object throws NullPointerException here. The changelog
            // lists are equal only when they hold equal entries in the same order.
            if (this.versionCode == updateInfo.versionCode && this.versionName.equals(updateInfo.versionName)) {
                return this.changelog.equals(updateInfo.changelog);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, so equal objects get equal hashes; the changelog's
        // hash is added to the combined version hash.
        return this.changelog.hashCode() + HashUtils.combine(Integer.hashCode(this.versionCode) * 31, 31, this.versionName);
    }

    @Override
    public final String toString() {
        return "UpdateInfo(versionCode=" + this.versionCode + ", versionName=" + this.versionName + ", changelog=" + this.changelog + ")";
    }
}
