package com.studio.duckdetector;

/**
 * The colours of a verdict in the summary card (ScanScreenContent classId 1): the accent for the
 * icon and title, and the text colour for the description.
 */
public final class StatusColors {
    public final long color;
    public final long textColor;

    public StatusColors(long color, long textColor) {
        this.color = color;
        this.textColor = textColor;
    }
}
