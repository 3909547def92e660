package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A row of the "Detected Properties" list (DetectionState2, the list kind): the property's name over
 * its value, the value in the colour of its status (1 safe, 2 warning, 3 danger, 4 neutral). The
 * flag is the one the list was given; dark takes the lighter tones.
 */
public final class PropertyRows {
    private PropertyRows() {
    }

    /**
     * dark picks the Strong tones. Any status outside 1 to 3 falls to onSurfaceVariant, the same
     * as 4.
     */
    static long statusColor(int status, boolean dark, Composer composer) {
        return status == 3 ? (dark ? StatusColors.alertStrong : StatusColors.alert)
                : status == 2 ? (dark ? StatusColors.softwareStrong : StatusColors.software)
                : status == 1 ? (dark ? StatusColors.hardwareStrong : StatusColors.hardware)
                : Theme.colors(composer).onSurfaceVariant;
    }

    public static void propertyRow(SecurityPropItem item, boolean dark, Composer composer, int changed) {
        // The colour scheme is read once outside the column. Typography is read inside it.
        ColorScheme colors = Theme.colors(composer);
        // Computed before the column so the value text uses the status colour while the name keeps
        // onSurface.
        long color = statusColor(item.status, dark, composer);
        Layouts.column(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), Arrangements.TOP, Callback2.Start,
                (Function2) (c, f) -> {
                    Typography typography = Theme.typography(composer);
                    Texts.text(item.property, null, colors.onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            typography.bodySmall, composer, 0, 0, 131066);
                    Texts.text(item.value, null, color, 0L, null, FontWeight.MEDIUM, 0L, null, 0L, 0, false, 0, 0,
                            typography.bodySmall, composer, 0, 0, 131066);
                    return Unit.INSTANCE;
                }, composer);
    }
}
