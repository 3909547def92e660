package com.studio.duckdetector;

/**
 * The overlay kind that DetectorCheckLambda case 0 filters out ({@code it !is LambdaMarker}); the
 * first commit names no member of it.
 */
public interface LambdaMarker {
}
