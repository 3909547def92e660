package com.studio.duckdetector;

import java.io.File;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * DataStoreDelegate class that supplies a DataStore instance or creates one for its file.
 */
public final class DataStoreDelegate implements Function0 {

    // Owner holding the registry and the lazily created store.
    public final DataStoreImpl key;

    // Selects which value invoke() produces.
    public final int state;

    /**
     * Constructor for DataStoreDelegate.
     *
     * @param key The owner holding the registry and the lazily created store.
     * @param state Selects which value invoke() produces.
     */
    public DataStoreDelegate(DataStoreImpl key, int state) {
        this.state = state;
        this.key = key;
    }

    /**
     * For state 0 creates a new store for the registry's file, otherwise returns the lazily created one.
     *
     * @return The store value.
     */
    @Override
    public Object invoke() {
        try {
            // Any nonzero state skips file registration and returns the field of the shared,
            // lazily created store.
            if (this.state != 0) return ((FileStorageConnection) this.key.storageConnection.getValue()).coordinator;
            // Resolve the canonical store file through the registry.
            FileStorage dStoreRegistry = this.key.storage;
            File dstoreDirPassed = (File) dStoreRegistry.produceFile.invoke();
            // The canonical form makes different paths to one file, such as ones through "..",
            // compare equal.
            Object luaElement = dstoreDirPassed.getCanonicalFile();
            // The lock makes the contains check and the add one atomic step, so two threads cannot
            // both register the same file.
            synchronized (FileStorage.activeFilesLock) {
                // Canonical path used to detect two active stores on the same file.
                Object hwKey = ((File) luaElement).getAbsolutePath();
                Set attestationExtensionCount = FileStorage.activeFiles;
                if (attestationExtensionCount.contains(hwKey)) {
                    StringBuilder arrayList = new StringBuilder();
                    arrayList.append("There are multiple DataStores active for the same file: ");
                    arrayList.append(hwKey);
                    arrayList.append(". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).");
                    throw new IllegalStateException(arrayList.toString());
                }
                attestationExtensionCount.add(hwKey);
            }
            return new FileStorageConnection((File) luaElement, (InterProcessCoordinator) dStoreRegistry.coordinatorProducer.invoke((File) luaElement), new FileTask(7, (File) luaElement));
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
