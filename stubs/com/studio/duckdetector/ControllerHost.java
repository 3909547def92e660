package com.studio.duckdetector;

/**
 * Stand-in for the unidentified holder that EdgeToEdgeController's first variant reads: it hands
 * out a nullable callback, which that variant calls with Unit.
 */
public interface ControllerHost {
    Object getLightBarsSource();
}
