package com.studio.duckdetector;

import android.content.Context;

import java.io.File;
import java.util.Collections;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Holds one lazily built store per process, shared through a static delegate so every caller gets
 * the same instance.
 */
public abstract class DataStoreProvider {
    public static final KProperty[] PROPERTIES = new KProperty[] {
        new PropertyReference1Impl(DataStoreProvider.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)
    };
    
    public static final TaskHolder dataStoreDelegate;
    
    static {
        // The library's default produceMigrations: no data migrations.
        Function1 produceMigrations = context -> Collections.emptyList();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
        dataStoreDelegate = new TaskHolder(produceMigrations, scope);
    }
    
    // Builds the data store once, guarded by the delegate's lock.
    public static final PreferenceDataStore getDataStore(Context context) {
        TaskHolder dataStoreDelegate2 = dataStoreDelegate;
        
        // Reads the field without the lock first so callers after the first build skip
        // synchronization.
        PreferenceDataStore dataStore2 = dataStoreDelegate2.dataStore;
        if (dataStore2 == null) {
            synchronized (dataStoreDelegate2.mutex) {
                // Checks again inside the lock because another thread may have built the store
                // while this one waited.
                if (dataStoreDelegate2.dataStore == null) {
                    // Uses the application context so the stored instance never keeps a caller's
                    // activity alive.
                    Context applicationContext = context.getApplicationContext();
                    CoroutineScope scope = dataStoreDelegate.scope;
                    // preferencesDataStoreFile: files/datastore/<name>.preferences_pb. The store's
                    // name is not in the first commit; "duck_detector_sync" follows the
                    // SharedPreferences name. TaskRunner3 case 14 (pending) checks the extension.
                    Function0 produceFile = () -> new File(applicationContext.getFilesDir(), "datastore/duck_detector_sync.preferences_pb");
                    FileStorage storage = new FileStorage(produceFile);
                    // The library's init tasks run the data migrations, of which there are none,
                    // and its corruption handler is the no-op one, so the store takes neither.
                    DataStoreImpl storeImpl = new DataStoreImpl(storage, scope);
                    PreferenceDataStore innerStore = new PreferenceDataStore(storeImpl);
                    // Wraps the built store in a second PreferenceDataStore, as the library's factory
                    // does, before publishing it to the field.
                    dataStoreDelegate.dataStore = new PreferenceDataStore(innerStore);
                }
                dataStore2 = dataStoreDelegate2.dataStore;
            }
        }
        return dataStore2;
    }
}
