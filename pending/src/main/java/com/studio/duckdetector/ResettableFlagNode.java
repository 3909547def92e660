package com.studio.duckdetector;

public final class ResettableFlagNode extends FlagNodeBase implements Cancellable {
    /**
     * Only forwards the initial flag; this class adds no state.
     */
    public ResettableFlagNode(boolean flag) {
        super(flag);
    }
}
