package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A row of the deep-detection list (DeepDetectionItem: a method, its result "DETECTED" or "OK",
 * the details), as ComposeContentLambda calls it: variant 0 draws the result chip's label and
 * variant 1 is the row's restart block. No card of the first commit hosts the rows yet.
 * The first commit holds no body for either method, so the row's layout and colours are chosen.
 */
public final class DetectionItemViews {
    private DetectionItemViews() {
    }

    /** The result's colour: DETECTED in the warning colour, anything else in green; dark takes the lighter tones. */
    public static long itemColor(String label, boolean dark, Composer composer) {
        // The literal is the receiver, so a null label does not throw. A null label, like every
        // label other than "DETECTED", gets the hardware tones.
        return "DETECTED".equals(label) ? (dark ? StatusColors.softwareStrong : StatusColors.software)
                : (dark ? StatusColors.hardwareStrong : StatusColors.hardware);
    }

    /** The method over its details, then the result chip on a tint of its colour. */
    public static void renderItem(DeepDetectionItem item, boolean dark, Composer composer, int changed) {
        // This key pairs with the endRestartGroup below. The chip's lambda is remembered under its
        // own key, -1370520391.
        composer.startRestartGroup(-1370527206);
        ColorScheme colors = Theme.colors(composer);
        long color = itemColor(item.type, dark, composer);
        Layouts.row(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), Arrangements.START, Callback2.CenterVertically,
                (Function2) (c, f) -> {
                    // The weight of 1 lets the text column take the free width, so the chip stays
                    // at the row's end.
                    Layouts.column(new WeightModifier(1.0F, true), Arrangements.TOP, Callback2.Start, (Function2) (c1, f1) -> {
                        Typography type = Theme.typography(composer);
                        Texts.text(item.method, null, colors.onSurface, 0L, null, FontWeight.MEDIUM, 0L, null, 0L, 0, false, 0, 0,
                                type.bodyMedium, composer, 0, 0, 131066);
                        Texts.text(item.details, null, colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                type.bodySmall, composer, 0, 0, 131066);
                        return Unit.INSTANCE;
                    }, composer);
                    Spacers.spacer(composer, SizeModifiers.width(BaseModifier.INSTANCE, 8));
                    // The chip is the result colour at 15% alpha behind content in the full
                    // colour, with 4-unit rounded corners.
                    Surfaces.surface(BaseModifier.INSTANCE, Shapes.rounded(4), Colors.withAlpha(0.15F, color), color, 0.0F, 0.0F,
                            null, ComposableLambdas.remember(-1370520391, new ComposeContentLambda(item, dark), composer), composer,
                            0, 0);
                    return Unit.INSTANCE;
                }, composer);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // When restarted, the block redraws the row with the same item, dark and changed
            // values.
            scope.block = new ComposeContentLambda(item, dark, changed);
        }
    }
}
