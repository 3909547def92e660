package com.studio.duckdetector;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/**
 * Holds one lazily built store per process, shared through a static delegate so every caller gets
 * the same instance.
 */
public abstract class DataStoreProvider {
    public static final RuleMarker[] PROPERTIES = new RuleMarker[] {
        new ReflectiveCall(DataStoreProvider.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;")
    };
    
    public static final TaskHolder dataStoreDelegate;
    
    static {
        CacheBacking initializer = new CacheBacking(16);
        ContextElement defaultContext = ContextDefaults.DEFAULT;
        CacheSlot slot = SlotFactory.create(ContextCombiner.combine(ContextSources.PRIMARY, new JobHandle(null)));
        dataStoreDelegate = new TaskHolder(initializer, slot);
    }
    
    // Builds the data store once, guarded by the delegate's lock.
    public static final CacheTable getDataStore(Context context) {
        TaskHolder dataStoreDelegate2 = dataStoreDelegate;
        RuleMarker property = PROPERTIES[0];
        
        // Reads the field without the lock first so callers after the first build skip
        // synchronization.
        CacheTable dataStore2 = dataStoreDelegate2.attestationExtensionCount;
        if (dataStore2 == null) {
            synchronized (dataStoreDelegate2.lock) {
                // Checks again inside the lock because another thread may have built the store
                // while this one waited.
                if (dataStoreDelegate2.attestationExtensionCount == null) {
                    // Uses the application context so the stored instance never keeps a caller's
                    // activity alive.
                    Context applicationContext = context.getApplicationContext();
                    ServiceHolder type = ServiceHolder.type;
                    CacheSlot slot = dataStoreDelegate.slot;
                    Binding binding = new Binding(14, applicationContext, dataStoreDelegate);
                    StorageWrapper wrapper = new StorageWrapper(new TaskRunner3(14, binding));
                    SegmentArray arrays = new SegmentArray(13);
                    List triggers = Collections.singletonList(new MigrationTask(type, null, 10));
                    Dispatcher dispatcher = new Dispatcher(wrapper, triggers, arrays, slot);
                    CacheTable attestationExtensionCount2 = new CacheTable(4, dispatcher);
                    // Wraps the built table in a second table before publishing it to the field.
                    dataStoreDelegate.attestationExtensionCount = new CacheTable(4, attestationExtensionCount2);
                }
                dataStore2 = dataStoreDelegate2.attestationExtensionCount;
            }
        }
        return dataStore2;
    }
}
