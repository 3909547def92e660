package com.studio.duckdetector;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's CompositionLocal: a key whose value content reads with Composer.consume.
 * Without a provider, the default is computed from the composer (its context, for example).
 */
public final class LocalKey {
    private final Function1 defaultValue;

    public LocalKey(Function1 defaultValue) {
        this.defaultValue = defaultValue;
    }

    final Object defaultValue(Composer composer) {
        return defaultValue.invoke(composer);
    }
}
