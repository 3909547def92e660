package com.studio.duckdetector;

/**
 * Stand-in for Compose's MutatePriority, the priority a scroll runs under.
 */
public enum LabelText {
    Default,
}
