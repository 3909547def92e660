/*
 * Keeps a list of Selectable records whose keys are also held in tracker. The list is sorted
 * lazily on the first getEntries call, and removeEntry drops a record from both the list and
 * tracker. readRange converts two positions into container coordinates and passes them to the scan
 * record of selectionUpdateCallback.
 */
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
    public static final Saver saver = new Saver(27, new IntValue(4), new ValueConverter(2));

    /**
     * Seeded with the initialKeyValue given to the constructor.
     */
    public final AtomicLong counter;
    public final Tracker tracker = new Tracker();
    public final ArrayList<Selectable> entries = new ArrayList<>();
    /**
     * Set by getEntries after sorting; while true, later calls return entries without sorting
     * again.
     */
    public boolean sorted;

    public SensorLog selectionUpdateCallback;
    public Function1 afterSelectableUnsubscribe;
    public Function1 apply;
    public Function1 attestationCertIndices;
    public Function description;

    public Function errorMessage;

    /**
     * The state holder read by getStore, starting at Tracker.EMPTY.
     */
    public final ValueSetter subselections = StateFactory.mutableState(Tracker.EMPTY);

    public final Tracker getStore() {
        return (Tracker) subselections.getValue();
    }

    public MemoryCache(long initialKeyValue) {
        counter = new AtomicLong(initialKeyValue);
    }

    public final ArrayList getEntries(SensorEngine containerCoordinates) {
        // 首次调用时排序，之后直接返回
        if (!sorted) {
            // Sort keys come from the containerCoordinates of the first call only, since later
            // calls skip this block.
            KeySelector selector = new KeySelector(19, containerCoordinates);
            CollectionsKt.sortWith(entries, new KeyedComparator(1, selector));
            sorted = true;
        }

        return entries;
    }

    public final boolean readRange(SensorEngine layoutCoordinates, long newPosition, long previousPosition, ReadOptions adjustment, boolean isInTouchMode) {
        SensorLog callback = this.selectionUpdateCallback;
        // With no selectionUpdateCallback there is nothing to read, and the call reports true.
        if (callback != null) {
            ArrayValue selectionManager = callback.scanRecord;
            // Both positions go through the same layoutCoordinates, so updateSelection compares
            // them in one coordinate space.
            long newContainerPosition = selectionManager.convertToContainerCoordinates(layoutCoordinates, newPosition);
            long previousContainerPosition = selectionManager.convertToContainerCoordinates(layoutCoordinates, previousPosition);
            // Touch mode is set before updateSelection so that this update runs with it.
            selectionManager.setInTouchMode(isInTouchMode);
            return selectionManager.updateSelection(newContainerPosition, previousContainerPosition, false, adjustment);
        }
        return true;
    }

    public final void removeEntry(Selectable selectable){
        long key = selectable.key;
        // Only keys present in tracker are removed, so a repeat call for the same record does
        // nothing and does not notify afterSelectableUnsubscribe again.
        if (tracker.contains(key)) {
            entries.remove(selectable);
            tracker.remove(key);
            // The callback runs last, when the record is already gone from both entries and
            // tracker.
            Function1 cb = afterSelectableUnsubscribe;
            if (cb != null) {
                cb.invoke(key);
            }
        }
    }

}
