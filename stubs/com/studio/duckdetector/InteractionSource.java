package com.studio.duckdetector;

/**
 * Stand-in for Compose's MutableInteractionSource. Views report their own presses, so it holds
 * nothing.
 */
public final class InteractionSource {
}
