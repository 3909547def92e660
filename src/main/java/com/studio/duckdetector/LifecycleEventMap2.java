/*
 * Builds a table, once at class load, from each LifecycleEvent ordinal to a case number from 1 to
 * 7 for switches over that enum.
 */
package com.studio.duckdetector;

public abstract class LifecycleEventMap2 {
    public static final int[] $SwitchMap$com$studio$duckdetector$LifecycleEvent;

    static {
        // Sized from values(), so every ordinal is in range; any slot left unset stays 0 and
        // matches no case.
        int[] mapping = new int[LifecycleEvent.values().length];
        // Each slot is filled in its own try, so a missing constant leaves only that slot at 0.
        try {
            mapping[LifecycleEvent.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LifecycleEvent.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LifecycleEvent.ON_START.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LifecycleEvent.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LifecycleEvent.ON_RESUME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LifecycleEvent.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LifecycleEvent.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$studio$duckdetector$LifecycleEvent = mapping;
    }
}
