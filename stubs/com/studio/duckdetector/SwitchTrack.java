package com.studio.duckdetector;

import android.widget.Switch;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Material 3's SwitchImpl, the drawn track and thumb of a Switch (the toggle itself
 * sits on the modifier): a platform switch that shows checked and enabled and takes no taps of
 * its own. Colours, thumb content and the interaction source are left to the platform, as in
 * Switches.
 */
public final class SwitchTrack {
    private SwitchTrack() {
    }

    public static void draw(UiModifier modifier, boolean checked, boolean enabled, SwitchColors colors, Function2 thumbContent,
            InteractionSource interactionSource, Composer composer, int changed) {
        Switch view = new Switch(composer.context);
        view.setChecked(checked);
        view.setEnabled(enabled);
        view.setClickable(false);
        composer.add(view, modifier);
    }
}
