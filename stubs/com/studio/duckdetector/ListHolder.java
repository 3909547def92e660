package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the restart block of InfiniteTransition's run(): it composes the transition again
 * with the flags it had.
 */
public final class ListHolder implements Function2 {
    public final ComposableRenderer transition;
    public final int changed;

    public ListHolder(ComposableRenderer transition, int changed, int variant) {
        this.transition = transition;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        transition.compose(Composer.updateChangedFlags(changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
