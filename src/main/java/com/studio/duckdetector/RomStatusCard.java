package com.studio.duckdetector;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The custom-ROM check's card (PropSpoofCheck): the check's name over a surface tinted in the verdict's colour whose
 * content is RomCheckLambda's row (the stock or custom-ROM title, the method count, and the
 * methods that found a ROM); RomCheckLambda's card variant is its restart block.
 */
public final class RomStatusCard {
    private RomStatusCard() {
    }

    /** The card of a custom-ROM result, from its ROM records: the check's name over the ROM row. */
    public static void show(DetectorResult result, Composer composer) {
        // The details are parsed once for each composition of the card, and only the distinct
        // methods are kept.
        ArrayList methods = RomFindingParser.methods(RomFindingParser.parse(result.details));
        Cards.card(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), ((ShapeSet) composer.consume(ThemeLocals.shapes)).medium,
                ButtonDefaults.cardColors(Theme.colors(composer).surfaceVariant, composer), null,
                (Function3) (scope, c, f) -> {
                    Layouts.column(Paddings.padding(SizeModifiers.FILL_MAX_WIDTH, 16), Arrangements.spacedBy(8), Callback2.Start,
                            (Function2) (c2, f2) -> {
                                Texts.text(result.name, null, 0L, 0L, null, FontWeight.BOLD, 0L, null, 0L, 0, false, 0, 0,
                                        Theme.typography(composer).titleMedium, composer, 0, 0, 131066);
                                // Status 1 is passed as the stock-ROM flag, and the count is
                                // always the list's size.
                                show(methods, StatusCard.colors(result.status).color, methods.size(), result.status == 1, composer, 0);
                                return Unit.INSTANCE;
                            }, composer);
                    return Unit.INSTANCE;
                }, composer, 0, 0);
    }

    public static void show(ArrayList methods, long color, int count, boolean stockRom, Composer composer, int changed) {
        // This key must pair with endRestartGroup below. A non-null scope means the block can
        // recompose alone, and then it replays this call.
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
