package com.studio.duckdetector;

/**
 * Stand-in for one Compose vector PathNode: an SVG path command letter (upper case absolute,
 * lower case relative) and its numbers.
 */
public class PathNode {
    public final char command;
    public final float[] args;

    public PathNode(char command, float... args) {
        this.command = command;
        this.args = args;
    }
}
