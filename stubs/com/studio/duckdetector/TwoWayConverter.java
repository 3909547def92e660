package com.studio.duckdetector;

/**
 * Stand-in for Compose's TwoWayConverter: turns a value into an AnimationVector and back (the
 * two directions are ValueConverter's paired cases). The files in the build only hold one.
 */
public interface TwoWayConverter {
}
