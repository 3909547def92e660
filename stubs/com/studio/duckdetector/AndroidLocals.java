package com.studio.duckdetector;

/**
 * Stand-in for Compose's Android CompositionLocals: localContext is LocalContext, the context
 * of the view that shows the content.
 */
public final class AndroidLocals {
    public static final LocalKey localContext = new LocalKey(c -> ((Composer) c).context);

    private AndroidLocals() {
    }
}
