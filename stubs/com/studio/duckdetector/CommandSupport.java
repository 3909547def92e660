package com.studio.duckdetector;

import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the other composable that takes a scoped content lambda, which PathCommand's third
 * variant restarts and the first commit does not identify. Nothing tells it apart from
 * ContentFunctions.call, so it hands on to that.
 */
public final class CommandSupport {
    private CommandSupport() {
    }

    public static void run(Function3 content, Composer composer, int changed) {
        ContentFunctions.call(content, composer, changed);
    }
}
