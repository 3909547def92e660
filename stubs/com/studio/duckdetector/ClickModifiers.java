package com.studio.duckdetector;

/**
 * Stand-in for Compose's clickable and toggleable modifiers: a tap runs the action.
 */
public final class ClickModifiers {
    private ClickModifiers() {
    }

    public static UiModifier clickable(UiModifier modifier, boolean enabled, String label, Object onClick, int mask) {
        // The label is dropped, unlike Compose, which gives it to accessibility.
        return modifier.then(new ModifierElement(ModifierElement.CLICK, enabled || (mask & 1) != 0 ? 1 : 0, 0, 0, 0, onClick));
    }

    /** clickable(interactionSource, indication, enabled, label, role, onClick); mask bit 4 leaves enabled on. */
    public static UiModifier clickable(UiModifier modifier, Object interactionSource, Object indication, boolean enabled,
            String label, Object onClick, int mask) {
        return clickable(modifier, enabled || (mask & 4) != 0, label, onClick, 0);
    }
}
