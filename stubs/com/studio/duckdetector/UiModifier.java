package com.studio.duckdetector;

import java.util.ArrayList;

/**
 * Stand-in for androidx.compose.ui.Modifier: an ordered chain of elements, outermost first.
 */
public interface UiModifier {
    /** Adds this modifier's elements to out, outermost first. */
    void collect(ArrayList<ModifierElement> out);

    default UiModifier then(UiModifier other) {
        if (other == null || other == BaseModifier.INSTANCE) {
            return this;
        }
        UiModifier outer = this;
        return out -> {
            outer.collect(out);
            other.collect(out);
        };
    }
}
