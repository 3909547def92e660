package com.studio.duckdetector;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's saver helpers: the default (auto) saver keeps a value as it is, and save
 * hands a value to a saver's save step in the given scope.
 */
public final class SaverSupport {
    public static final Saver DEFAULT_SAVER = new Saver(0, new SwitchLambda(26), value -> value);

    private SaverSupport() {
    }

    public static Object save(Object value, Saver saver, SaveScope scope) {
        return saver.save.invoke(scope, value);
    }
}
