package com.studio.duckdetector;

/**
 * Stand-in for Compose's rememberComposableLambda: a pass runs every body afresh, so the lambda
 * itself serves as the composable.
 */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static Object remember(int key, Object block, Composer composer) {
        return block;
    }
}
