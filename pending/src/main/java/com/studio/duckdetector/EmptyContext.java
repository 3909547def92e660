/*
 * Supplies a stateless, empty HanTestCallback whose operations are all no-ops. Lookups find
 * nothing, copying onto another callback yields that callback, and folding returns the starting
 * accumulator.
 */
package com.studio.duckdetector;

import java.io.Serializable;

public final class EmptyContext implements HanTestCallback, Serializable {
    /**
     * Shared instance; since equals is inherited from Object, comparisons go by identity.
     */
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override public final <E extends ContextElement> E get(EntryKey key) { return null; }

    @Override
    public final HanTestCallback copy(HanTestCallback c_ref) {
        // The empty callback adds nothing, so the argument comes back unchanged.
        return c_ref;
    }

    @Override
    public final <R> R dispatch(BinaryFunction func, R acc) {
        // func is never invoked, so the fold result is exactly acc.
        return acc;
    }

    @Override
    public final HanTestCallback withParams(EntryKey topParams) {
        return this;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

}
