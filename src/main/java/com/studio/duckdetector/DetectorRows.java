package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The rows of the certificate-chain sheet (DetectorContentLambda3), which the first commit calls
 * but does not hold: one row per certificate (its position in the chain, type and subject; the
 * selected row also shows issuer, serial, validity and algorithms) and the divider between rows.
 */
public final class DetectorRows {
    private DetectorRows() {
    }

    /** A certificate's row; a tap runs onSelect. dark deepens the selected row's tint. */
    public static void row(CertificateData item, int index, int count, boolean selected, Function0 onSelect, boolean dark,
            Composer composer, int changed) {
        ColorScheme colors = Theme.colors(composer);
        Typography type = Theme.typography(composer);
        // The whole row is the tap target and is always enabled, so tapping an already selected
        // row runs onSelect again.
        UiModifier modifier = ClickModifiers.clickable(SizeModifiers.FILL_MAX_WIDTH, true, null, onSelect, 6);
        if (selected) {
            // Only the selected row is tinted: primary at 24% alpha when dark, 12% when light.
            modifier = Backgrounds.background(modifier, Colors.withAlpha(dark ? 0.24F : 0.12F, colors.primary), Shapes.rounded(12));
        }
        Layouts.column(Paddings.padding(modifier, 12, 8), Arrangements.spacedBy(2), Callback2.Start, (Function2) (c, f) -> {
            // The position is shown 1-based: index 0 of 3 reads "#1/3" before the type.
            line("#" + (index + 1) + "/" + count + " " + item.type, colors.primary, type.labelLarge, composer);
            line(item.subject, colors.onSurface, type.bodySmall, composer);
            // Issuer, serial, validity and algorithms are drawn only for the selected row, so that
            // row grows taller.
            if (selected) {
                line("Issuer: " + item.issuer, colors.onSurfaceVariant, type.bodySmall, composer);
                line("Serial: " + item.serialNumber, colors.onSurfaceVariant, type.bodySmall, composer);
                line(item.validFrom + " – " + item.validUntil, colors.onSurfaceVariant, type.bodySmall, composer);
                line(item.signatureAlgorithm + ", " + item.publicKey, colors.onSurfaceVariant, type.bodySmall, composer);
            }
            return Unit.INSTANCE;
        }, composer);
    }

    /** The line between two rows; dark raises its contrast. */
    public static void divider(boolean dark, Composer composer, int changed) {
        // Same alphas as the selected tint (24% dark, 12% light), on onSurface instead of primary.
        Dividers.divider(null, 1, Colors.withAlpha(dark ? 0.24F : 0.12F, Theme.colors(composer).onSurface), composer, 0, 1);
    }

    private static void line(String text, long color, TextStyle style, Composer composer) {
        Texts.text(text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
    }
}
