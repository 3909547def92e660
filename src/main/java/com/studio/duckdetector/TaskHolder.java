package com.studio.duckdetector;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds a coroutine scope and a lock object that guards the volatile PreferenceDataStore, which
 * stays null until something assigns it.
 */
public final class TaskHolder {

    /**
     * Lock object for guarding dataStore.
     */
    public final Object mutex;

    public final CoroutineScope scope;

    public volatile PreferenceDataStore dataStore;

    public TaskHolder(Function1 produceMigrations, CoroutineScope scope) {
        this.scope = scope;
        this.mutex = new Object();
    }
}
