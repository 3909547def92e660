package com.studio.duckdetector;

import java.util.Locale;

public abstract class LocaleConstants {
    public static final int DEFAULT_VALUE;

    static {
        // Assigned here, so it is not inlined as a compile-time constant.
        DEFAULT_VALUE = 0;
        // Pseudo-locale instances; the results are not kept
        new Locale("en", "XA");
        new Locale("ar", "XB");
    }
}
