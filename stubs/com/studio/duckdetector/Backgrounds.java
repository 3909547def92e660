package com.studio.duckdetector;

/**
 * Stand-in for Compose's background, border and clip modifiers.
 */
public final class Backgrounds {
    private Backgrounds() {
    }

    public static UiModifier background(UiModifier modifier, long color, CornerShape shape) {
        return modifier.then(new ModifierElement(ModifierElement.BACKGROUND, 0, 0, 0, 0, new Object[]{color, shape}));
    }

    public static UiModifier border(UiModifier modifier, float width, long color, CornerShape shape) {
        return modifier.then(new ModifierElement(ModifierElement.BORDER, width, 0, 0, 0, new Object[]{color, shape}));
    }

    public static UiModifier clip(UiModifier modifier, CornerShape shape) {
        return modifier.then(new ModifierElement(ModifierElement.CLIP, 0, 0, 0, 0, shape));
    }
}
