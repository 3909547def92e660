package com.studio.duckdetector;

/**
 * The one-method interface that Callback2 implements with an empty body. The first commit names
 * it ErrorReporter there, a name its other files give a holder of throw helpers, and shows
 * nothing more of it.
 */
public interface NoOpHandle {
    void noOp();
}
