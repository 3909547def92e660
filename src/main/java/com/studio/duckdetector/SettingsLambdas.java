package com.studio.duckdetector;

/**
 * The stateless icon contents that SettingsContentLambda's icon buttons (cases 1 and 3) show.
 * They are composable singletons of the settings file: ICON_CONTENT is SwitchLambda case 6 (the
 * close icon, on the special thanks' close button). SECONDARY_ICON_CONTENT is not named in the
 * first commit; it is taken to be SwitchLambda case 0, the one icon of the settings composables
 * that nothing else shows, on the button that opens the special thanks.
 */
public final class SettingsLambdas {
    /**
     * Both are stateless singletons, built once when the class loads and shared by every
     * composition that shows these icons.
     */
    public static Object ICON_CONTENT = new SwitchLambda(6);
    public static Object SECONDARY_ICON_CONTENT = new SwitchLambda(0);

    private SettingsLambdas() {
    }
}
