package com.studio.duckdetector;

import java.io.File;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * DataStoreDelegate class that supplies a DataStore instance or creates one for its file.
 */
public final class DataStoreDelegate implements Function0 {

    // Owner holding the registry and the lazily created store.
    public final DataStoreImpl dataStore;

    // Selects which value invoke() produces.
    public final int variant;

    /**
     * Constructor for DataStoreDelegate.
     *
     * @param dataStore The owner holding the registry and the lazily created store.
     * @param variant Selects which value invoke() produces.
     */
    public DataStoreDelegate(DataStoreImpl dataStore, int variant) {
        this.variant = variant;
        this.dataStore = dataStore;
    }

    /**
     * For variant 0 creates a new store for the registry's file, otherwise returns the lazily created one.
     *
     * @return The store value.
     */
    @Override
    public Object invoke() {
        try {
            // Any nonzero variant skips file registration and returns the field of the shared,
            // lazily created store.
            if (this.variant != 0) return ((FileStorageConnection) this.dataStore.storageConnection.getValue()).coordinator;
            // Resolve the canonical store file through the registry.
            FileStorage storage = this.dataStore.storage;
            File file = (File) storage.produceFile.invoke();
            // The canonical form makes different paths to one file, such as ones through "..",
            // compare equal.
            Object canonicalFile = file.getCanonicalFile();
            // The lock makes the contains check and the add one atomic step, so two threads cannot
            // both register the same file.
            synchronized (FileStorage.activeFilesLock) {
                // Canonical path used to detect two active stores on the same file.
                Object path = ((File) canonicalFile).getAbsolutePath();
                Set activeFiles = FileStorage.activeFiles;
                if (activeFiles.contains(path)) {
                    StringBuilder message = new StringBuilder();
                    message.append("There are multiple DataStores active for the same file: ");
                    message.append(path);
                    message.append(". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).");
                    throw new IllegalStateException(message.toString());
                }
                activeFiles.add(path);
            }
            return new FileStorageConnection((File) canonicalFile, (InterProcessCoordinator) storage.coordinatorProducer.invoke((File) canonicalFile), new FileTask(7, (File) canonicalFile));
        } catch (Throwable undeclared) {
            // Checked exceptions, such as the IOException from getCanonicalFile, reach the caller
            // unwrapped.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown as is; the return type only lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }
}
