package com.studio.duckdetector;

/**
 * Stand-in for Compose's MutableInteractionSource. Taps here carry no press states, so the source
 * has no members; it is remembered like the real one.
 */
public final class InteractionSource {
    private InteractionSource() {
    }

    /** A new source, kept in the slot that the caller has just read empty. */
    public static InteractionSource create(Composer composer) {
        InteractionSource source = new InteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }
}
