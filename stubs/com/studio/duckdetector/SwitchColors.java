package com.studio.duckdetector;

/**
 * Stand-in for Material 3's SwitchColors from SwitchDefaults.colors(checkedThumb, checkedTrack,
 * uncheckedTrack, uncheckedBorder): the platform switch that Switches draws keeps its own
 * colours, so these are only held.
 */
public final class SwitchColors {
    public final long checkedThumbColor;
    public final long checkedTrackColor;
    public final long uncheckedTrackColor;
    public final long uncheckedBorderColor;

    public SwitchColors(long checkedThumbColor, long checkedTrackColor, long uncheckedTrackColor, long uncheckedBorderColor) {
        this.checkedThumbColor = checkedThumbColor;
        this.checkedTrackColor = checkedTrackColor;
        this.uncheckedTrackColor = uncheckedTrackColor;
        this.uncheckedBorderColor = uncheckedBorderColor;
    }

    public static SwitchColors colors(long checkedThumb, long checkedTrack, long uncheckedTrack, long uncheckedBorder, Composer composer) {
        return new SwitchColors(checkedThumb, checkedTrack, uncheckedTrack, uncheckedBorder);
    }
}
