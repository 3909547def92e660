package com.studio.duckdetector;

import android.widget.Switch;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Material 3's Switch as a platform switch: a tap hands the new checked value to
 * onCheckedChange. Colours are left to the platform. The mask keeps the real bit layout, where 16
 * leaves enabled at its default, true.
 */
public final class Switches {
    private Switches() {
    }

    /**
     * The colors argument is ignored here, unlike Material 3's Switch, which applies it.
     */
    public static void toggle(boolean checked, Object onCheckedChange, UiModifier modifier, boolean enabled, Object colors,
            Composer composer, int changed, int mask) {
        Switch view = new Switch(composer.context);
        view.setChecked(checked);
        view.setEnabled(enabled || (mask & 16) != 0);
        view.setOnCheckedChangeListener((button, isChecked) -> ((Function1) onCheckedChange).invoke(isChecked));
        composer.add(view, modifier);
    }
}
