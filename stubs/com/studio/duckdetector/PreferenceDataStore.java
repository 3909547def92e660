package com.studio.duckdetector;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * Stands in for AndroidX datastore-preferences' {@code PreferenceDataStore}, the wrapper that
 * {@code PreferenceDataStoreFactory} puts around the store (twice, as DataStoreProvider shows). The
 * first commit builds it as {@code new CacheTable(4, store)}; CacheTable.kt has no store members
 * for that tag.
 */
public final class PreferenceDataStore implements DataStore {
    public final DataStore delegate;

    public PreferenceDataStore(DataStore delegate) {
        this.delegate = delegate;
    }

    @Override
    public Flow getData() {
        return delegate.getData();
    }

    @Override
    public Object updateData(Function2 transform, Continuation continuation) {
        // The transform is passed on unchanged; the library freezes the preferences that the
        // transform returns.
        return delegate.updateData(transform, continuation);
    }
}
