package com.studio.duckdetector;

/**
 * Stand-in for Compose's DrawModifierNode: a node that draws, given the content draw scope.
 */
public interface DrawHandler {
    void onFrame(FrameContext frameCtx);
}
