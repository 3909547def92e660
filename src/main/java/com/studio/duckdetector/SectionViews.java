package com.studio.duckdetector;

/**
 * The two screens that the main content switches between; the round buttons of the bottom bar
 * pick one.
 */
public enum SectionViews {
    Main,
    /**
     * For this value the root content shows SettingsContent instead of the main screen.
     */
    Settings
}
