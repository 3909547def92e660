package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of DetectorContentLambda's titled section (body 0), with its colour, dark flag,
 * modifier and options. No file of the first commit holds its body, so it draws nothing.
 */
public final class OwnerContentLambda implements Function2 {
    public final long color;
    public final boolean dark;
    public final UiModifier modifier;
    public final ContentOptions options;

    public OwnerContentLambda(long color, boolean dark, UiModifier modifier, ContentOptions options) {
        this.color = color;
        this.dark = dark;
        this.modifier = modifier;
        this.options = options;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Returns Unit for any composer and flags, and no composable call is made.
        return Unit.INSTANCE;
    }
}
