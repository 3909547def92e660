package com.studio.duckdetector;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for Material 3's Card: a column on a shaped container.
 */
public final class Cards {
    private Cards() {
    }

    /** The content takes the column scope, the composer and flags. */
    public static void card(UiModifier modifier, CornerShape shape, ButtonColors colors, Object elevation, Object content,
            Composer composer, int changed, int defaults) {
        // Elevation draws nothing here, unlike Material's Card.
        composer.openNode(ColumnLayout.measurePolicy(Arrangements.TOP, Callback2.Start, composer, 0),
                Surfaces.shaped(modifier, colors.containerColor, shape));
        composer.content((Function2) (c, ch) -> ((Function3) content).invoke(null, c, 0), colors.contentColor);
        composer.end(true);
    }
}
