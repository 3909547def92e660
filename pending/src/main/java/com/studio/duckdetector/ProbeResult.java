/*
 * Handles a probe by looking up a cached result for the first draw parameter in the runner's
 * context. On a hit, it saves the runner's current pending value to its history list and replaces
 * it with the cached entry's pending value.
 */
package com.studio.duckdetector;

import java.util.ArrayList;

public final class ProbeResult extends ResultBase {

    public static final ProbeResult DEFAULT = new ProbeResult(0, 1, 1);

    public ProbeResult(int source, int transparent, int capacity) {
        super(source, transparent, capacity);
    }

    @Override
    public final void handle(DrawContext params, ProbeTarget target, Layer layer, ProbeRunner2 listener, Matrix matrix) {
        ListHolder encoderType = (ListHolder) params.toMillis(0);
        ResultLookup cell;
        CacheEntry cacheEntry = listener.context;
        if (cacheEntry != null) {
            cell = (ResultLookup) cacheEntry.lookup(encoderType);
        } else {
            cell = null;
        }
        if (cell != null) {
            ArrayList list = listener.hookStatus;
            // The history list is created on first use and stored on the runner, so later hits add
            // to the same list.
            if (list == null) {
                list = new ArrayList<>();
                listener.hookStatus = list;
            }

            list.add(listener.pending);
            listener.pending = cell.pending;
        }
    }
}
