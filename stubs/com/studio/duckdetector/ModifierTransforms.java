package com.studio.duckdetector;

/**
 * Stand-in for Compose's Modifier.rotate(degrees) and Modifier.scale(scale), both graphics-layer
 * transforms: the view is drawn turned or scaled about its centre, its layout size unchanged.
 */
public final class ModifierTransforms {
    private ModifierTransforms() {
    }

    public static UiModifier rotate(UiModifier modifier, float degrees) {
        return modifier.then(new ModifierElement(ModifierElement.ROTATE, degrees, 0, 0, 0, null));
    }

    public static UiModifier scale(UiModifier modifier, float scale) {
        return modifier.then(new ModifierElement(ModifierElement.SCALE, scale, 0, 0, 0, null));
    }
}
