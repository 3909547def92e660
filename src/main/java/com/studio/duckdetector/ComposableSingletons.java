package com.studio.duckdetector;

import androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo;

public final class ComposableSingletons {

    /**
     * Single shared instance; the class has no other state, so callers reuse this rather than
     * constructing new ones.
     */
    public static final com.studio.duckdetector.ComposableSingletons shared = new com.studio.duckdetector.ComposableSingletons();
    /**
     * Holds one prebuilt value taken from a static field, so every use refers to the same object.
     */
    public static final o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo content = o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo.EMPTY;
}
