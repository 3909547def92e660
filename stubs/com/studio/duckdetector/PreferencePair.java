package com.studio.duckdetector;

/**
 * Stand-in for AndroidX datastore-preferences' Preferences.Pair. Callback2.readFrom adds an empty
 * array of pairs, so none is ever made.
 */
public final class PreferencePair {
}
