package com.studio.duckdetector;

import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for AndroidX datastore-core's {@code FileStorage}; the first commit names it
 * {@code StorageWrapper} (DataStoreProvider) and {@code DataStoreRegistry} (DataStoreDelegate,
 * which holds its createConnection), and TaskRunner3 case 7 reads its registry as
 * {@code CacheHolder}.
 */
public final class FileStorage {
    /** Absolute paths of the files that an open store uses. */
    public static final Set<String> activeFiles = new HashSet<>();
    public static final Object activeFilesLock = new Object();

    public final Function0 produceFile;
    /** The library's default: one coordinator per file, for a store used by one process. */
    public final Function1 coordinatorProducer = file -> new InterProcessCoordinator();

    public FileStorage(Function0 produceFile) {
        this.produceFile = produceFile;
    }
}
