package com.studio.duckdetector;

/**
 * Stand-in for the unidentified library object of DetectorSuspendLambda2 body 4: the holder of an
 * offset animation (an Animatable of a float) that the body springs back to 0.
 */
public interface AnimationHolder {
    Object getOffsetAnimation();
}
