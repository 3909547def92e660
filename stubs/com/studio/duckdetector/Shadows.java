package com.studio.duckdetector;

/**
 * Stand-in for Compose's shadow modifier: the view takes the elevation, and Android draws the
 * shadow along the outline that the shape's clip gives it. The shadow colours are not kept.
 */
public final class Shadows {
    private Shadows() {
    }

    /** shadow(elevation, shape, clip, ambientColor, spotColor); the mask leaves clip off. */
    public static UiModifier shadow(UiModifier modifier, float elevation, CornerShape shape, long ambientColor, long spotColor, int mask) {
        return modifier.then(new ModifierElement(ModifierElement.SHADOW, elevation, 0, 0, 0, shape));
    }
}
