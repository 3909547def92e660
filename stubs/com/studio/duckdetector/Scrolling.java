package com.studio.duckdetector;

/**
 * Stand-in for Compose's scroll modifiers and rememberScrollState.
 */
public final class Scrolling {
    private Scrolling() {
    }

    /**
     * The enabled flag is ignored, unlike Compose, where false stops user scrolling.
     */
    public static UiModifier verticalScroll(UiModifier modifier, ScrollState state, boolean enabled) {
        return modifier.then(new ModifierElement(ModifierElement.VERTICAL_SCROLL, 0, 0, 0, 0, state));
    }

    public static UiModifier horizontalScroll(UiModifier modifier, ScrollState state, boolean enabled) {
        return modifier.then(new ModifierElement(ModifierElement.HORIZONTAL_SCROLL, 0, 0, 0, 0, state));
    }

    public static ScrollState rememberScrollState(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == Composer.EMPTY) {
            state = new ScrollState();
            composer.updateRememberedValue(state);
        }
        return (ScrollState) state;
    }
}
