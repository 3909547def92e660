package com.studio.duckdetector;

/**
 * What the result notification shows for one detection status: title, description, colour and
 * the short text of a promoted notification.
 */
public final class StatusInfo {
    public final String title;
    public final String description;
    /**
     * A boxed Integer, so a status may carry no colour (null).
     */
    public final Integer color;
    public final String shortText;

    public StatusInfo(String title, String description, Integer color, String shortText) {
        this.title = title;
        this.description = description;
        this.color = color;
        this.shortText = shortText;
    }
}
