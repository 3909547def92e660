/*
 * Holds a context, owner, enabled flag, scale and a callback, and on both start and stop hands the
 * scheduler a new HolderTask bound to this holder.
 */
package com.studio.duckdetector;

public final class DuckStateHolder
        extends StateHolderBase
        implements StateListener,
        StateObserver {

    public final HolderContext context;
    /**
     * Unlike the other fields this one is not final, and the constructor leaves it null.
     */
    public HolderCallback callback;
    public final HolderOwner owner;
    public final boolean enabled;
    public final float scale;

    public DuckStateHolder(HolderContext context,
                           boolean enabled,
                           float scale,
                           HolderOwner owner) {
        this.context = context;
        this.enabled = enabled;
        this.scale = scale;
        this.owner = owner;
    }

    @Override
    public final void onStart() {
        StateScheduler.
                schedule(this,
                      new HolderTask(this, 0));
    }

    @Override
    public final void onStop() {
        // Queues the same task as onStart, so start and stop trigger identical work.
        StateScheduler.
                schedule(this,
                      new HolderTask(this, 0));
    }
}
