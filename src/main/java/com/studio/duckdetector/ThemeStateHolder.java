/*
 * Immutable snapshot of a tint list and configuration that keeps only the theme's hash code, not
 * the theme itself.
 */
package com.studio.duckdetector;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ThemeStateHolder {
    public final int themeHash;
    public final ColorStateList tint;
    public final Configuration config;

    public ThemeStateHolder(ColorStateList tint, Configuration config, Resources.Theme theme) {
        super();
        this.tint = tint;
        this.config = config;

        int hash;
        // A null theme is stored as 0, the same value stored for a theme whose hashCode is 0.
        if (theme == null) {
            hash = 0;
        } else {
            hash = theme.hashCode();
        }

        this.themeHash = hash;
    }
}
