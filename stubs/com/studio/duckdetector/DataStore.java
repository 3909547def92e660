package com.studio.duckdetector;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * Stands in for AndroidX datastore-core's {@code DataStore}, which Maven Central does not serve
 * under a name this build can use. The first commit names its {@code data} reader
 * {@code DataSource}.
 */
public interface DataStore {
    /** The stored value. */
    Flow getData();

    /** Replaces the stored value with what transform makes of it; returns the new value. */
    Object updateData(Function2 transform, Continuation continuation);
}
