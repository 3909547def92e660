/*
 * Reads the Android SDK level once, at class initialization, through reflection, so the class
 * still loads where android.os.Build is absent and sdkInt is null.
 */
package com.studio.duckdetector;

import java.lang.reflect.Field;

public abstract class BuildSdkVersion {
    public static final Integer sdkInt = readVersion();

    // Reads Build.VERSION.SDK_INT reflectively; null when unavailable or not positive.
    private static Integer readVersion() {
        try {
            Class<?> cls = Class.forName("android.os.Build$VERSION");
            Field field = cls.getField("SDK_INT");
            Object obj = field.get(null);
            return obj instanceof Integer && ((Integer) obj).intValue() > 0 ? (Integer) obj : null;
        } catch (Throwable ignored) {
            return null;
        }
    }
}
