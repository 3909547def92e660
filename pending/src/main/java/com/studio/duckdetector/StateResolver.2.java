/*
 * Resolves a value into a StateHolder whose attestationExtensionCount field wraps the resolver's
 * current cache.
 */
package com.studio.duckdetector;

public final class StateResolver
        extends BaseHandler
        implements ValueProvider {

    public Cache state;

    @Override
    public final Object resolve(Object o) {
        StateHolder holder;
        if (o instanceof StateHolder) {
            holder = (StateHolder) o;
        } else {
            holder = null;
        }
        // Any argument that is not a StateHolder, null included, gets a fresh holder instead of
        // failing.
        if (holder == null) {
            holder = new StateHolder();
        }
        Cache cache = state;
        holder.attestationExtensionCount = new StateWrapper(cache);
        return holder;
    }
}
