package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A graphicsLayer block that makes its layer as opaque as the float state says. Variants 0 and
 * 1 are the main and settings layers of DuckScreenContent's cross-fade, 2 and 3 the content of
 * the language and consent dialogs (ConsentPromptHandler), which the welcome's icon pulse shares.
 */
public final class AlphaLayerBlock implements Function1 {
    public final Property alpha;
    public final int variant;

    public AlphaLayerBlock(Property alpha, int variant) {
        this.alpha = alpha;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope) {
        ((LayerScope) scope).alpha = ((Number) alpha.getValue()).floatValue();
        return Unit.INSTANCE;
    }
}
