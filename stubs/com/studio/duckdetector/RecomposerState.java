package com.studio.duckdetector;

/**
 * Stand-in for Compose's Recomposer.State, whose ShutDown DetectorCheckLambda case 3 waits for.
 */
public enum RecomposerState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
