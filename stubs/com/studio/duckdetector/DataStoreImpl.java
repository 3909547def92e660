package com.studio.duckdetector;

import java.io.IOException;
import java.io.UncheckedIOException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.Flow;

/**
 * Stands in for AndroidX datastore-core's {@code DataStoreImpl}; the first commit names it
 * {@code Dispatcher} (DataStoreProvider) and {@code StoreOwner} (DataStoreDelegate, which holds its
 * two lazy values). It keeps the value in memory once read from the file and writes each update to
 * the file before keeping it. This app runs the store in one process, so updates are serialized on
 * the coordinator instead of the library's actor and file lock.
 */
public final class DataStoreImpl implements DataStore {
    public final FileStorage storage;
    public final Lazy storageConnection;
    public final Lazy coordinator;
    private Preferences value;

    public DataStoreImpl(FileStorage storage, CoroutineScope scope) {
        this.storage = storage;
        this.storageConnection = LazyKt.lazy(new DataStoreDelegate(this, 0));
        this.coordinator = LazyKt.lazy(new DataStoreDelegate(this, 1));
        // As in the library, the file is given up when the store's scope ends, so that a new
        // store may open it.
        JobKt.getJob(scope.getCoroutineContext()).invokeOnCompletion(cause -> {
            if (storageConnection.isInitialized()) {
                ((FileStorageConnection) storageConnection.getValue()).close();
            }
            return Unit.INSTANCE;
        });
    }

    private Preferences current() throws IOException {
        synchronized (coordinator.getValue()) {
            if (value == null) {
                value = ((FileStorageConnection) storageConnection.getValue()).readData();
            }
            return value;
        }
    }

    /** Emits the stored value, reading the file on first use. */
    @Override
    public Flow getData() {
        // Emits one value and completes; the library's data flow stays open and emits each new
        // value after an update.
        return (collector, continuation) -> {
            try {
                return collector.emit(current(), continuation);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        };
    }

    /** The app's transforms (PreferencesKt.edit blocks) never suspend, so their result is the new value. */
    @Override
    public Object updateData(Function2 transform, Continuation continuation) {
        synchronized (coordinator.getValue()) {
            try {
                Preferences next = (Preferences) transform.invoke(current(), continuation);
                ((FileStorageConnection) storageConnection.getValue()).writeData(next);
                value = next;
                return next;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
