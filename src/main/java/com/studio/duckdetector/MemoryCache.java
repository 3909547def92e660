package com.studio.duckdetector;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * 内存缓存，维护记录列表及其索引
 */
public final class MemoryCache {
    public static final Saver defaultConfig = new Saver(27, new IntValue(4), new ValueConverter(2));

    public final AtomicLong counter;
    public final Tracker tracker = new Tracker();
    public final ArrayList<Selectable> entries = new ArrayList<>();
    public boolean loaded;

    public SensorLog sensorLog;
    public Function1 context;
    public Function1 apply;
    public Function1 attestationCertIndices;
    public Function description;

    public Function errorMessage;

    public final ValueSetter cacheTimestamp = StateFactory.mutableState(Tracker.EMPTY);

    public final Tracker getStore() {
        return (Tracker) cacheTimestamp.getValue();
    }

    /**
     * initialKeyValue is the starting value of counter.
     */
    public MemoryCache(long initialKeyValue) {
        counter = new AtomicLong(initialKeyValue);
    }

    public final ArrayList getEntries(SensorEngine description) {
        // 首次调用时排序，之后直接返回
        if (!loaded) {
            KeySelector selector = new KeySelector(19, description);
            CollectionsKt.sortWith(entries, new KeyedComparator(1, selector));
            loaded = true;
        }

        return entries;
    }

    public final boolean readRange(SensorEngine scope, long startKey, long endKey, ReadOptions options, boolean softDelete) {
        SensorLog log = this.sensorLog;
        // With no sensorLog there is nothing to read, and the call reports true.
        if (log != null) {
            ArrayValue scan = log.scanRecord;
            long startEntry = scan.resolveKey(scope, startKey);
            long endEntry = scan.resolveKey(scope, endKey);
            // Both keys are resolved before remove runs, so the range bounds come from the state
            // prior to removal.
            scan.remove(softDelete);
            return scan.apply(startEntry, endEntry, false, options);
        }
        return true;
    }

    public final void removeEntry(Selectable udo){
        long key = udo.key;
        // Only keys present in tracker are removed, so a repeat call for the same record does
        // nothing and does not notify context again.
        if (tracker.contains(key)) {
            entries.remove(udo);
            tracker.remove(key);
            Function1 cb = context;
            if (cb != null) {
                cb.invoke(key);
            }
        }
    }

}
