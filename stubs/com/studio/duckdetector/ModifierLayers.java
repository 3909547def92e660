package com.studio.duckdetector;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's graphicsLayer modifier and BoxScope.align.
 */
public final class ModifierLayers {
    private ModifierLayers() {
    }

    /** Runs the layer block now (every pass builds the views anew) and keeps the alpha it set. */
    public static UiModifier layer(UiModifier modifier, Function1 block) {
        float[] alpha = {1.0f};
        // Only the alpha the block sets is kept here; Compose's graphicsLayer applies every
        // property the block sets.
        block.invoke((FloatSink) a -> alpha[0] = a);
        return modifier.then(new ModifierElement(ModifierElement.ALPHA, alpha[0], 0, 0, 0, null));
    }

    /** Places the child within its box by the alignment, whatever the box's own alignment. */
    public static UiModifier aligned(BoxAlignment alignment) {
        return new ModifierElement(ModifierElement.ALIGN, alignment.horizontalBias, alignment.verticalBias, 0, 0, null);
    }
}
