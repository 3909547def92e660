package com.studio.duckdetector;

/**
 * Stand-in for Compose's ScopeUpdateScope, the result of endRestartGroup. Every recomposition
 * starts from the root here, so the restart block is kept but never needed.
 */
public final class ScopeUpdateScope {
    public Object block;

    public final void updateScope(Object block) {
        this.block = block;
    }
}
