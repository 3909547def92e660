package com.studio.duckdetector;

/**
 * Stand-in for Compose's Android CompositionLocals: LocalContext gives the host's context.
 */
public final class AndroidLocals {
    public static final LocalKey localContext = new LocalKey(c -> ((Composer) c).context);

    private AndroidLocals() {
    }
}
