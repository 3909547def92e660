package com.studio.duckdetector;

/**
 * Stand-in for Compose's clickable and toggleable modifiers: a tap runs the action.
 */
public final class ClickModifiers {
    private ClickModifiers() {
    }

    public static UiModifier clickable(UiModifier modifier, boolean enabled, String label, Object onClick, int mask) {
        return modifier.then(new ModifierElement(ModifierElement.CLICK, enabled || (mask & 1) != 0 ? 1 : 0, 0, 0, 0, onClick));
    }
}
