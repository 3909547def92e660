package com.studio.duckdetector;

import java.util.ArrayList;

/**
 * Stand-in for Modifier.Companion, the empty modifier that chains start from.
 */
public final class BaseModifier implements UiModifier {
    public static final BaseModifier INSTANCE = new BaseModifier();

    private BaseModifier() {
    }

    @Override
    public final void collect(ArrayList<ModifierElement> out) {
    }

    @Override
    public final UiModifier then(UiModifier other) {
        return other == null ? this : other;
    }
}
