package com.studio.duckdetector;

/**
 * The stateless icon contents that SettingsContentLambda's icon buttons (cases 1 and 3) show.
 * They are composable singletons of the settings file: ICON_CONTENT fits SwitchLambda case 6 (the
 * close icon), SECONDARY_ICON_CONTENT is not known. SwitchLambda does not build yet, and the page
 * reaches neither button, so both stay unset until it does.
 */
public final class SettingsLambdas {
    public static Object ICON_CONTENT;
    public static Object SECONDARY_ICON_CONTENT;

    private SettingsLambdas() {
    }
}
