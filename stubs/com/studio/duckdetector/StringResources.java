package com.studio.duckdetector;

/**
 * Stand-in for Compose's stringResource, and the shared outline that puts a spacer before it.
 */
public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int id, Composer composer) {
        return composer.context.getString(id);
    }

    public static String format(int id, Object[] args, Composer composer) {
        return composer.context.getString(id, args);
    }

    /** A spacer of the given height, then the string. */
    public static String spacedString(UiModifier modifier, float height, Composer composer, int id, Composer composer2) {
        Spacers.spacer(composer, SizeModifiers.height(modifier, height));
        return stringResource(id, composer2);
    }

    /** A spacer of the given width, then the string: the same outline inside a row. */
    public static String widthSpacedString(UiModifier modifier, float width, Composer composer, int id, Composer composer2) {
        Spacers.spacer(composer, SizeModifiers.width(modifier, width));
        return stringResource(id, composer2);
    }
}
