package com.studio.duckdetector;

/**
 * Stand-in for Compose's remember { MutableInteractionSource() }.
 */
public final class Interactions {
    private Interactions() {
    }

    public static InteractionSource rememberSource(Composer composer) {
        Object source = composer.rememberedValue();
        if (source == Composer.EMPTY) {
            source = InteractionSource.create(composer);
            composer.updateRememberedValue(source);
        }
        return (InteractionSource) source;
    }
}
