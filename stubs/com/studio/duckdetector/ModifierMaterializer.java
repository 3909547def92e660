package com.studio.duckdetector;

/**
 * Stand-in for Compose's materializeModifier: this chain holds no composed elements, so it is
 * used as it is.
 */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static UiModifier materialize(Composer composer, UiModifier modifier) {
        return modifier;
    }
}
