/*
 * Builds, once when the class loads, a table from LifecycleEvent ordinals to the case numbers 1 to
 * 7 used by switch statements over that enum.
 */
package com.studio.duckdetector;

public abstract class LifecycleEventMap {
    // maps each lifecycle event ordinal to its switch case index
    public static final int[] $SwitchMap$com$studio$duckdetector$LifecycleEvent;

    static {
        int[] is = new int[LifecycleEvent.values().length];
        // Each lookup catches NoSuchFieldError, so if a constant is absent at run time its slot
        // stays 0 and class setup still completes.
        try {
            is[LifecycleEvent.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LifecycleEvent.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[LifecycleEvent.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[LifecycleEvent.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[LifecycleEvent.ON_STOP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[LifecycleEvent.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[LifecycleEvent.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$studio$duckdetector$LifecycleEvent = is;
    }
}
