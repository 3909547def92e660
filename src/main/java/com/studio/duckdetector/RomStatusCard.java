package com.studio.duckdetector;

import java.util.ArrayList;

/**
 * The custom-ROM check's card (PropSpoofCheck): a surface tinted in the verdict's colour whose
 * content is RomCheckLambda's row (the stock or custom-ROM title, the method count, and the
 * methods that found a ROM); RomCheckLambda's card variant is its restart block.
 */
public final class RomStatusCard {
    private RomStatusCard() {
    }

    /** The card of a custom-ROM result, from its ROM records. */
    public static void show(DetectorResult result, Composer composer) {
        ArrayList methods = RomFindingParser.methods(RomFindingParser.parse(result.details));
        show(methods, StatusCard.colors(result.status).color, methods.size(), result.status == 1, composer, 0);
    }

    public static void show(ArrayList methods, long color, int count, boolean stockRom, Composer composer, int changed) {
        composer.startRestartGroup(-1405227562);
        Surfaces.surface(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), ((ShapeSet) composer.consume(ThemeLocals.shapes)).medium,
                Colors.withAlpha(0.1F, color), 0L, 0.0F, 0.0F, null,
                ComposableLambdas.remember(-1126424178, new RomCheckLambda(stockRom, methods, color, count), composer),
                composer, 12582918, 120);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RomCheckLambda(methods, color, count, stockRom, changed));
        }
    }
}
