/*
 * Holds two shared flag values, each built once at class load around its source's singleton
 * instance.
 */
package com.studio.duckdetector;

public abstract class Flags
{
    public static final FlagValue primary;
    public static final FlagValue secondary;
    
    static {
        primary = new FlagValue(PrimaryFlagSource.INSTANCE);
        secondary = new FlagValue(SecondaryFlagSource.INSTANCE);
    }
}
