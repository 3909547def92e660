package com.studio.duckdetector;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's Modifier.drawBehind: the block draws under the view's content.
 */
public final class DrawModifiers {
    private DrawModifiers() {
    }

    public static UiModifier drawBehind(UiModifier modifier, Function1 onDraw) {
        return modifier.then(new ModifierElement(ModifierElement.DRAW_BEHIND, 0, 0, 0, 0, onDraw));
    }
}
