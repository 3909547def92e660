package com.studio.duckdetector;

/**
 * Stand-in for Compose's Android CompositionLocals: localContext is LocalContext, the context
 * of the view that shows the content, which the Composer provides at its root.
 */
public final class AndroidLocals {
    public static final ObjectWrapper localContext = new ObjectWrapper(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });

    private AndroidLocals() {
    }
}
