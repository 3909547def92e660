package com.studio.duckdetector;

/**
 * The colours of a verdict in the summary card (ScanScreenContent classId 1): the accent for the
 * icon and title, and the text colour for the description.
 */
public final class StatusColors {
    /** The critical and warning chips' colours (DuckCheckScreen): primary in a dark theme, secondary in a light one. */
    public static final long CRITICAL_PRIMARY = Colors.of(0xFFEF5350L);
    /**
     * These are the same ARGB values as alertStrong/alert and softwareStrong/software below.
     * Changing one set does not change the other.
     */
    public static final long CRITICAL_SECONDARY = Colors.of(0xFFC62828L);
    public static final long WARNING_PRIMARY = Colors.of(0xFFFFA726L);
    public static final long WARNING_SECONDARY = Colors.of(0xFFE65100L);

    /**
     * color is the icon's and title's accent, textColor the description's.
     */
    public final long color;
    public final long textColor;

    public StatusColors(long color, long textColor) {
        this.color = color;
        this.textColor = textColor;
    }

    /**
     * The hardware security level card's colours (CertificateStatusCard): red for a broken, fake
     * or missing TEE, green for hardware-backed keys, orange for software keys; the strong shade
     * in a dark theme.
     */
    public static final long alert = Colors.of(0xFFC62828L);
    public static final long alertStrong = Colors.of(0xFFEF5350L);
    public static final long hardware = Colors.of(0xFF2E7D32L);
    public static final long hardwareStrong = Colors.of(0xFF66BB6AL);
    public static final long software = Colors.of(0xFFE65100L);
    public static final long softwareStrong = Colors.of(0xFFFFA726L);
}
