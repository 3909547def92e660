package com.studio.duckdetector;

/** Caches Build.VERSION.SDK_INT, or null when it cannot be read. */
public abstract class AndroidSdkVersion {
    public static final Integer sdkInt;

    static {
        // Read through reflection; non-positive or missing values become null.
        Integer sdk = null;
        // Catching Throwable also covers running off Android, where the Build class is absent.
        try {
            Object val = Class
                    .forName("android.os.Build$VERSION")
                    .getField("SDK_INT")
                    .get(null);
            if (val instanceof Integer) {
                sdk = (Integer) val;
            }
        } catch (Throwable ignore) {
            // leave null
        }
        // Zero or negative readings become null, so callers only ever see a positive level.
        sdkInt = (sdk != null && sdk > 0) ? sdk : null;
    }
}
