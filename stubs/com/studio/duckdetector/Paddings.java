package com.studio.duckdetector;

/**
 * Stand-in for Compose's padding modifiers (PaddingKt), in dp.
 */
public final class Paddings {
    private Paddings() {
    }

    public static UiModifier padding(UiModifier modifier, float all) {
        return padding(modifier, all, all, all, all, 0);
    }

    public static UiModifier padding(UiModifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical, horizontal, vertical, 0);
    }

    /** padding(horizontal, vertical); mask bit 1 leaves horizontal at 0 and bit 2 vertical. */
    public static UiModifier padding(UiModifier modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0 : horizontal;
        float v = (mask & 2) != 0 ? 0 : vertical;
        return padding(modifier, h, v, h, v, 0);
    }

    /** padding(start, top, end, bottom); mask bits 1, 2, 4 and 8 leave each side at 0. */
    public static UiModifier padding(UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.then(new ModifierElement(ModifierElement.PADDING,
                (mask & 1) != 0 ? 0 : start, (mask & 2) != 0 ? 0 : top,
                (mask & 4) != 0 ? 0 : end, (mask & 8) != 0 ? 0 : bottom, null));
    }

    /** Pads by the window's system bars (WindowInsets.systemBars). */
    public static UiModifier systemBarsPadding(UiModifier modifier) {
        return modifier.then(new ModifierElement(ModifierElement.SYSTEM_BARS, 0, 0, 0, 0, null));
    }

    /** PaddingValues(vertical = v) as the licences list passes it: mask bit 1 leaves horizontal at 0. */
    public static PaddingValues paddingValues(int mask, float vertical) {
        return new PaddingValues(0, vertical, 0, vertical);
    }
}
