/*
 * Groups three Handle references with a Settings2, a DialogBuilder2 and a Session in public final
 * fields, set once by the constructor.
 */
package com.studio.duckdetector;

public final class ComponentBundle {
    public final Handle firstHandle;
    public final Handle secondHandle;
    public final Settings2 settings;
    public final DialogBuilder2 listener;
    public final Session session;
    public final Handle thirdHandle;

    /**
     * Stores arguments unchecked; the three Handle parameters share a type, so swapped arguments
     * compile silently.
     */
    public ComponentBundle(Handle firstHandle, Handle secondHandle, Settings2 settings, DialogBuilder2 listener, Session session, Handle thirdHandle) {
        this.firstHandle = firstHandle;
        this.secondHandle = secondHandle;
        this.settings = settings;
        this.listener = listener;
        this.session = session;
        this.thirdHandle = thirdHandle;
    }
}
