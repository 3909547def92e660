package com.studio.duckdetector;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for AndroidX datastore-preferences' {@code edit}. StateSyncCoroutine calls it as
 * {@code ScanRunner.run(store, block, continuation)}.
 */
public final class PreferencesKt {
    private PreferencesKt() {
    }

    /** Runs block on a mutable copy of the stored preferences and stores the copy. */
    public static Object edit(DataStore store, Function2 block, Continuation continuation) {
        return store.updateData((stored, k) -> {
            Preferences mutable = new Preferences((Preferences) stored);
            block.invoke(mutable, k);
            return mutable;
        }, continuation);
    }
}
