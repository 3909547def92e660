package com.studio.duckdetector;

/**
 * Stand-in for Compose's SelectionAdjustment, how a dragged selection snaps (to characters,
 * words, paragraphs). The files in the build only pass it on.
 */
public interface ReadOptions {
}
