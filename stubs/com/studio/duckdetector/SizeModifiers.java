package com.studio.duckdetector;

/**
 * Stand-in for Compose's size modifiers (SizeKt), in dp.
 */
public final class SizeModifiers {
    public static final UiModifier FILL_MAX_WIDTH = fillMaxWidth(BaseModifier.INSTANCE, 1.0f);
    public static final UiModifier FILL_MAX_HEIGHT = fillMaxHeight(BaseModifier.INSTANCE, 1.0f);
    public static final UiModifier FILL_MAX_SIZE = FILL_MAX_WIDTH.then(FILL_MAX_HEIGHT);

    private SizeModifiers() {
    }

    public static UiModifier width(UiModifier modifier, float width) {
        return modifier.then(new ModifierElement(ModifierElement.WIDTH, width, 0, 0, 0, null));
    }

    public static UiModifier height(UiModifier modifier, float height) {
        return modifier.then(new ModifierElement(ModifierElement.HEIGHT, height, 0, 0, 0, null));
    }

    public static UiModifier size(UiModifier modifier, float size) {
        return height(width(modifier, size), size);
    }

    public static UiModifier fillMaxWidth(UiModifier modifier, float fraction) {
        return modifier.then(new ModifierElement(ModifierElement.FILL_WIDTH, fraction, 0, 0, 0, null));
    }

    public static UiModifier fillMaxHeight(UiModifier modifier, float fraction) {
        return modifier.then(new ModifierElement(ModifierElement.FILL_HEIGHT, fraction, 0, 0, 0, null));
    }

    /** heightIn(min, max); mask bit 1 leaves min unset and bit 2 max. */
    public static UiModifier heightIn(UiModifier modifier, float min, float max, int mask) {
        return modifier.then(new ModifierElement(ModifierElement.HEIGHT_IN,
                (mask & 1) != 0 ? Float.NaN : min, (mask & 2) != 0 ? Float.NaN : max, 0, 0, null));
    }

    /** widthIn(min, max); mask bit 1 leaves min unset and bit 2 max. */
    public static UiModifier widthIn(UiModifier modifier, float min, float max, int mask) {
        return modifier.then(new ModifierElement(ModifierElement.WIDTH_IN,
                (mask & 1) != 0 ? Float.NaN : min, (mask & 2) != 0 ? Float.NaN : max, 0, 0, null));
    }

    /** sizeIn(minWidth, minHeight, maxWidth, maxHeight); mask bits 1, 2, 4 and 8 leave each unset. */
    public static UiModifier sizeIn(UiModifier modifier, float minWidth, float minHeight, float maxWidth, float maxHeight,
            int mask) {
        return heightIn(widthIn(modifier, minWidth, maxWidth, (mask & 1) | ((mask >> 1) & 2)), minHeight, maxHeight,
                ((mask >> 1) & 1) | ((mask >> 2) & 2));
    }
}
