package com.studio.duckdetector;

/**
 * Stand-in for Compose's TwoWayConverter, which turns an animated value into its vector form and
 * back.
 */
public interface RequestState {
}
