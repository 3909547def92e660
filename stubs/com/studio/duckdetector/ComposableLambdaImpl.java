package com.studio.duckdetector;

/**
 * Stand-in for Compose's ComposableLambdaImpl as composableLambdaInstance(key, tracked, block)
 * builds it for a file's ComposableSingletons: the lambda's key, whether it is tracked, and the
 * block it runs. Nothing runs one yet, so it only holds them.
 */
public final class ComposableLambdaImpl {
    public final int key;
    public final boolean tracked;
    public final Object block;

    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }
}
