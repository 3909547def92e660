package com.studio.duckdetector;

/**
 * Holds the lazily built PrivacyTip icon, so the screens that show it build its paths once.
 */
public final class PrivacyTipIcon {
    /**
     * Starts null. It holds whatever icon the screens store in it.
     */
    public static VectorIcon cached;
}
