package com.studio.duckdetector;

/**
 * Groups of the Play Integrity Fix properties; the detector writes label and code on each
 * "CATEGORY|" line and walks ALL to keep the groups in this order.
 */
public enum PropertyCategory {
    /**
     * Declaration order is the order in which the groups are walked and shown.
     */
    SPOOF_CONTROL("Spoof Control", "spoof_control"),
    PIXEL_PROPS("Pixel Props", "pixel_props"),
    DEVICE_SPOOF("Device Spoofing", "device_spoof"),
    SECURITY_SPOOF("Security Spoofing", "security_spoof");

    /**
     * values() returns a new array on each call. ALL is one shared array, so callers must not
     * write into it.
     */
    public static final PropertyCategory[] ALL = values();

    public final String label;
    public final String code;

    PropertyCategory(String label, String code) {
        this.label = label;
        this.code = code;
    }
}
