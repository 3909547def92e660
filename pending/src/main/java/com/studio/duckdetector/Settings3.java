/*
 * Holds a single shared ArgumentList constant, created once at class load with the default option.
 */
package com.studio.duckdetector;

public abstract class Settings3 {
    public static final ArgumentList provider = new ArgumentList(-1131826196, false, ArgumentOption.DEFAULT);
}
