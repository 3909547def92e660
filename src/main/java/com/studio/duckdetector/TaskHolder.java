package com.studio.duckdetector;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class TaskHolder {

    /**
     * Lock object for guarding attestationCertChains.
     */
    public final Object mutex;

    public final CoroutineScope attestationCertIndices;

    /**
     * Volatile, so readers see the latest table without taking mutex.
     */
    public volatile PreferenceDataStore attestationCertChains;

    public TaskHolder(Function1 backing, CoroutineScope mapSlot) {
        this.attestationCertIndices = mapSlot;
        this.mutex = new Object();
    }
}
