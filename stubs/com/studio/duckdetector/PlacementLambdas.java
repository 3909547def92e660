package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the placement block of a layout modifier (variant 5, the one that
 * ComposableLambdaImpl2's measure block builds): places the measured content at the top start.
 */
public final class PlacementLambdas implements Function1 {
    public final Placeable placeable;
    public final int variant;

    public PlacementLambdas(Placeable placeable, int variant) {
        this.placeable = placeable;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope) {
        ((PlacementScope) scope).place(this.placeable, 0, 0, 0.0F);
        return Unit.INSTANCE;
    }
}
