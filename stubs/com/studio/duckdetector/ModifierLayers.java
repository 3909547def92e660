package com.studio.duckdetector;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's graphicsLayer(block). Each pass builds the views anew, so the block runs
 * once here and its alpha goes to the view.
 */
public final class ModifierLayers {
    private ModifierLayers() {
    }

    public static UiModifier layer(UiModifier modifier, Function1 block) {
        LayerScope scope = new LayerScope();
        block.invoke(scope);
        return modifier.then(new ModifierElement(ModifierElement.ALPHA, scope.alpha, 0, 0, 0, null));
    }
}
