package com.studio.duckdetector;

import android.widget.Space;

/**
 * Stand-in for Compose's Spacer: an empty view that takes the size its modifier gives it, and
 * none in a direction that the modifier leaves open (a platform Space).
 */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Composer composer, UiModifier modifier) {
        composer.add(new Space(composer.context), modifier);
    }

    /** The library's own call shape, Spacer(modifier, composer, changed). */
    public static void spacer(UiModifier modifier, Composer composer, int changed) {
        spacer(composer, modifier);
    }
}
