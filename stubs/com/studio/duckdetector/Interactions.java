package com.studio.duckdetector;

/**
 * Stand-in for Compose's remember { MutableInteractionSource() }.
 */
public final class Interactions {
    private Interactions() {
    }

    public static InteractionSource rememberSource(Composer composer) {
        Object source = composer.rememberedValue();
        return source == Composer.EMPTY ? InteractionSource.create(composer) : (InteractionSource) source;
    }
}
