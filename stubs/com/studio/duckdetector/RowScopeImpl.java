package com.studio.duckdetector;

/**
 * Stand-in for Compose's RowScopeInstance, the row content's receiver: `weighted()` is the
 * outlined `Modifier.weight(1f)`.
 */
public final class RowScopeImpl implements RowScope {
    public static final RowScopeImpl INSTANCE = new RowScopeImpl();

    private RowScopeImpl() {
    }

    public final UiModifier weighted() {
        return BaseModifier.INSTANCE.then(new WeightModifier(1.0F, true));
    }
}
