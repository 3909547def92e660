package com.studio.duckdetector;

/**
 * Stand-in for the draw node of Compose's default indication as DetectorSuspendLambda2 body 1
 * uses it: the interaction source it watches, and the pressed, hovered and focused flags that
 * its collector sets (the node draws its overlay from them).
 */
public interface TrackingScreen {
    InteractionSource getRepository();

    void showInteractions(boolean pressed, boolean hovered, boolean focused);
}
