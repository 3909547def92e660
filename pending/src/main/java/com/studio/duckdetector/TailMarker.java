/*
 * A handler that shows as "<tail>" and whose enable and disable overrides only set or clear one
 * public flag.
 */
package com.studio.duckdetector;

public final class TailMarker extends BaseHandler {
    public boolean tailFlag;

    @Override
    public final void enableTail() {
        this.tailFlag = true;
    }

    @Override
    public final void disableTail() {
        this.tailFlag = false;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }
}
