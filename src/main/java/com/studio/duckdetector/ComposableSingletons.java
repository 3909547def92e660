/*
 * Holds one shared instance of its own class and the Compose runtime's empty composition-local map
 * as constants.
 */
package com.studio.duckdetector;

import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap;

public final class ComposableSingletons {

    public static final com.studio.duckdetector.ComposableSingletons shared = new com.studio.duckdetector.ComposableSingletons();
    public static final PersistentCompositionLocalHashMap emptyLocals = PersistentCompositionLocalHashMap.EMPTY;
}
