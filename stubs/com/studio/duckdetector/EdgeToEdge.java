package com.studio.duckdetector;

/**
 * Stand-in for the defaults of AndroidX EdgeToEdge: the navigation-bar scrims of the default
 * style and the implementation, picked once per process by SDK level.
 */
public final class EdgeToEdge {

    /**
     * White at 0xE6 alpha, behind dark icons.
     */
    public static final int lightScrim = 0xE6FFFFFF;

    /**
     * Near-black at half alpha, behind light icons.
     */
    public static final int darkScrim = 0x801B1B1B;

    /**
     * Null until assigned, while AndroidX picks its implementation on first use.
     */
    public static EdgeToEdgeBase adapter;
}
