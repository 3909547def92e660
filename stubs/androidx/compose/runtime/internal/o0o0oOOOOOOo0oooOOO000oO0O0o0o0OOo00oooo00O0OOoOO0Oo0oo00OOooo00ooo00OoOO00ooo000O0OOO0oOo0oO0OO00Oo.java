package androidx.compose.runtime.internal;

/**
 * Stand-in for the locals-map class that the files name by this (shrunk) name: the same map as
 * PersistentCompositionLocalHashMap, so a value of this type fits locals declared as either.
 */
public final class o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo extends PersistentCompositionLocalHashMap {
    public static final o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo EMPTY = new o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo();
}
